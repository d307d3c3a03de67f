/*
 * Serves one file to any number of clients on PORT. The constructor starts an accept loop only
 * when the file exists and is non-empty. Each accepted socket is added to mList and handled by a
 * Service on a cached thread pool. Service first reads the client's FileTransfer header and
 * trailing bytes into the receive cache, then sends its own header and the file. Progress reaches
 * postCall on the main thread while isRunning holds. stopServer clears that flag and closes every
 * socket.
 */
package cn.torretia.newmymvpkotlin.tool.transmitnew;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.torretia.newmymvpkotlin.myinterface.DataCall;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyServerSocket {
    /**
     * Shared by the accept thread, the Service threads and stopServer.
     */
    private final List<java.net.Socket> mList = new ArrayList<>();
    private ServerSocket server = null;
    private ExecutorService mExecutorService = null; //线程池

    public static final int PORT = 9999;//监听的端口号

    private final DataCall<Message> postCall;

    public MyServerSocket(String sendFileUrl, DataCall<Message> postCall) {
        this.postCall = postCall;
        File file = new File(sendFileUrl);
        if (file.exists() && file.length() > 0) {
            new Thread(() -> {
                try {
                    server = new ServerSocket(PORT);
                    mExecutorService = Executors.newCachedThreadPool();
                   while (isRunning){
                       Socket client = server.accept();
                       mList.add(client);
                       mExecutorService.execute(new Service(client, sendFileUrl)); //启动一个新的线程来处理连接
                   }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Closing server makes the blocked accept throw, which ends the accept thread; closing the
     * clients ends their Services' reads and writes the same way. If no server was started, server
     * is null and the exception is caught before mList is touched.
     */
    public void stopServer() {
        try {
            isRunning = false;
            server.close();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).close();
            }
            mList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    boolean isRunning = true;

    private static ObjectInputStream openTransferStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!FileTransfer.class.getName().equals(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * Message codes: -1 carries the client's equipment name, a positive what is a chunk size, and
     * 0 marks a finished send.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isRunning) {
                postCall.postData(msg);
            }
            return false;
        }
    });

    class Service implements Runnable {
        private final Socket socket;
        private String sendFileUrl;

        public Service(Socket socket, String sendFileUrl) {
            this.socket = socket;
            this.sendFileUrl = sendFileUrl;
        }

        @Override
        public void run() {
            try {
                // Must finish first, since the client sends its header before reading anything.
                read();

                File file = new File(sendFileUrl);
                OutputStream outs = socket.getOutputStream(); //输出流
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(outs);

                FileTransfer ft = new FileTransfer(file.getName(), file.length(), android.os.Build.MODEL);
                objectOutputStream.writeObject(ft);

                FileInputStream fis = new FileInputStream(file); //输入流
                // Sends up to 102400 bytes per chunk; a 250000-byte file goes out as 102400,
                // 102400 and 45200, followed by message 0 when read returns -1.
                byte[] b = new byte[1024 * 100];
                int len;
                while (isRunning) {
                    if ((len = fis.read(b)) > 0) {
                        outs.write(b, 0, len);
                        mHandler.sendEmptyMessage(len);
                    } else {
                        mList.remove(socket);
                        socket.close();
                        mHandler.sendEmptyMessage(0);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Posts the client's equipment name, then copies the rest of the input into the receive
         * cache until end of stream, reporting each chunk like ClientThread. Any failure is
         * printed and run continues with the send.
         */
        private void read() {
            try {
                InputStream ins = socket.getInputStream();
                ObjectInputStream objectInputStream = openTransferStream(ins);
                FileTransfer ft = (FileTransfer) objectInputStream.readObject();
                String equipmentName = ft.getEquipmentName();
                Message message = new Message();
                message.obj = equipmentName;
                message.what = -1;
                mHandler.sendMessage(message);

                // Keeping only the last path component places the file directly in the receive
                // cache directory.
                File file = new File(TransmitQrTool.INSTANCE.getReceiveCacheDir(), new File(ft.getFileName()).getName());
                FileOutputStream fos = new FileOutputStream(file);

                byte[] b = new byte[1024 * 100];
                int len;
                while ((len = ins.read(b)) > 0) {
                    fos.write(b, 0, len);

                    Message msg = new Message();
                    msg.obj = file.getPath() + "," + ft.getEquipmentName();
                    msg.what = len;
                    mHandler.sendMessage(msg);
                }
                socket.close();
                ins.close();
                objectInputStream.close();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
