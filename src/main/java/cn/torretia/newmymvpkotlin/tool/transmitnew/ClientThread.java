/*
 * Receives one file from a MyServerSocket peer on a worker thread. It connects, sends its own
 * FileTransfer header, reads the server's header and posts it as what 0. It then copies the rest
 * of the socket into the receive cache, posting each chunk size with "path,equipmentName", and
 * posts what 1 once the stream ends. Messages reach postCall on the main thread only while
 * isRunning holds.
 */
package cn.torretia.newmymvpkotlin.tool.transmitnew;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.torretia.newmymvpkotlin.myinterface.DataCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.Socket;

public class ClientThread extends Thread {
    private final DataCall<Message> postCall;
    private String ip = "";

    public ClientThread(String ip, DataCall<Message> postCall) {
        this.ip = ip;
        this.postCall = postCall;
    }

    /**
     * Only stops forwarding messages; the transfer loop keeps reading until the socket ends.
     */
    public void stopService() {
        isRunning = false;
    }

    private boolean isRunning = true;

    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isRunning) {
                postCall.postData(msg);
            }
            return false;
        }
    });

    @Override
    public void run() {
        try {
            // Any connection, stream or class failure ends the thread through the catch below
            // without posting a message.
            Socket socket = new Socket(ip, MyServerSocket.PORT);
            post(socket);
            InputStream ins = socket.getInputStream();
            ObjectInputStream objectInputStream = openTransferStream(ins);
            FileTransfer ft = (FileTransfer) objectInputStream.readObject();

            Message message = new Message();
            message.obj = ft;
            message.what = 0;
            mHandler.sendMessage(message);

            // Keeping only the last path component of the sender's name places the file directly
            // in the receive cache directory.
            File file = new File(TransmitQrTool.INSTANCE.getReceiveCacheDir(), new File(ft.getFileName()).getName());
            FileOutputStream fos = new FileOutputStream(file);

            byte[] b = new byte[1024 * 100];
            int len;
            // Loops until read returns -1 at end of stream. Each message carries the chunk's byte
            // count, up to 102400, in what.
            while ((len = ins.read(b)) > 0) {
                fos.write(b, 0, len);

                Message msg = new Message();
                msg.obj = file.getPath() + "," + ft.getEquipmentName();
                msg.what = len;
                mHandler.sendMessage(msg);
            }
            //释放资源
            socket.close();
            ins.close();
            objectInputStream.close();
            fos.close();
            Message msg = new Message();
            msg.obj = file.getPath() + "," + ft.getEquipmentName();
            msg.what = 1;
            mHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * readObject can only produce a FileTransfer; any other class name fails with
     * InvalidClassException.
     */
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
     * Sends a header with an empty name, size 1 and this device's model, which the server's
     * Service.read consumes first.
     */
    private void post(Socket socket) {
        try {
            OutputStream out = socket.getOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(out);
            FileTransfer header = new FileTransfer("", 1L, Build.MODEL);
            objectOutputStream.writeObject(header);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
