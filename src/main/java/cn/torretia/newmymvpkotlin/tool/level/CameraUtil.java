/*
 * Runs the legacy Camera on a SurfaceView. setSurfaceView registers holder callbacks that open the
 * camera when the surface appears, start the preview, and release the camera when the surface goes
 * away. The zoom methods read and write the open camera's parameters, and setCamera uses them to
 * size the optional SeekBar. getTakePictureImg captures a picture, a worker thread writes it under
 * DCIM/Camera, and handler hands the path to dataCall. isFRONT is shared by surfaceCreated and
 * setIsFRONT, which switches between front and back cameras.
 */
package cn.torretia.newmymvpkotlin.tool.level;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.myinterface.DataCall;
import cn.torretia.newmymvpkotlin.tool.TopLevelKt;
import cn.torretia.newmymvpkotlin.tool.recover.FileOperate;

import java.io.File;
import java.io.FileOutputStream;

public class CameraUtil {
    private final DataCall<String> dataCall;
    private final SurfaceView surfaceView;

    public CameraUtil(SurfaceView surfaceView, DataCall<String> dataCall) {
        this.dataCall = dataCall;
        this.surfaceView = surfaceView;
    }

    /**
     * Returns 0 when no camera is open or reading its parameters throws.
     */
    public int getZoom() {
        int zoom = 0;
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                zoom = parameters.getZoom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zoom;
    }

    public int getMaxZoom() {
        int maxZoom = 0;
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                maxZoom = parameters.getMaxZoom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxZoom;
    }

    /**
     * Expects a step from 0 to getMaxZoom; any exception from reading or applying the parameters
     * is caught and shown as a toast with its message.
     */
    public void setZoom(int zoom) {
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setZoom(zoom);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TopLevelKt.showToast(e.getMessage() + "---");
        }
    }

    private String pathImg;
    /**
     * Built without a Looper, so it runs on the thread that constructed this object. Message 0
     * means the file was written: the path goes to refreshDCIM and then to dataCall. Any other
     * message, or success with no dataCall, shows the save-failed toast.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0 && dataCall != null) {
                FileOperate fileOperate = new FileOperate();
                fileOperate.refreshDCIM(AppClient.appContext, new File(pathImg));
                dataCall.postData(pathImg);
            } else {
                TopLevelKt.showToast("保存数据失败！");
            }
            return false;
        }
    });

    private SurfaceHolder myHolder;
    private Camera camera;
    private Camera.Parameters param;
    /**
     * 0 or 1; surfaceCreated passes it to Camera.open as a camera id, while setIsFRONT treats 1 as
     * front-facing and 0 as back-facing.
     */
    private int isFRONT = 0;

    private SeekBar seekBar = null;

    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * SurfaceHolder only reports surface events that happen after addCallback, so this must run
     * before the surface is created for surfaceCreated to open the camera.
     */
    public void setSurfaceView() {
        releaseCamera();
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS); // 设置相机格式
        surfaceView.getHolder().setKeepScreenOn(true); //设置屏幕高亮
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // 让相机开始工作
                try {
                    releaseCamera();
                    //打开默认摄像头
                    camera = Camera.open(isFRONT);

                    myHolder = holder;
                    setCamera();
                } catch (Exception e) {e.printStackTrace();}
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                //再次启动相机
                if (camera == null) return;
                Camera.Parameters parameters = camera.getParameters();
                parameters.getFocusMode();
                parameters.setPictureFormat(ImageFormat.JPEG);

                camera.setParameters(parameters);
                camera.startPreview();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                releaseCamera();
            }
        });
    }

    public void getTakePictureImg() {
        if (camera != null) {
            camera.takePicture(null, null, this::saveCameraImg);
        }
    }

    /**
     * Writes on a new thread to keep file IO off the callback thread. pathImg is set before
     * message 0 is sent so the handler reads the new path; any exception sends -1.
     */
    private void saveCameraImg(byte[] data, Camera camera) {
        new Thread(() -> {
            try {
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                pathImg = file.getPath() + "/Camera/" + System.currentTimeMillis() + ".png";
                FileOutputStream fileOutputStream = new FileOutputStream(pathImg);
                fileOutputStream.write(data);
                fileOutputStream.close();
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(-1);
            }
        }).start();
    }

    /**
     * Does nothing when no camera is open; otherwise frees the device and clears the field so the
     * zoom methods and later calls see it closed.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Opens the first camera facing the other way and flips isFRONT; with isFRONT 0, camera 0 back
     * and camera 1 front, it opens id 1 and sets isFRONT to 1. With no match nothing changes, and
     * open or setCamera failures reach the caller.
     */
    public void setIsFRONT() throws Exception {
        Camera.CameraInfo camerainfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, camerainfo);
            if (isFRONT == 0 && camerainfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                camera = Camera.open(i);
                setCamera();
                isFRONT = 1;
                break;
            } else if (isFRONT == 1 && camerainfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                releaseCamera();
                camera = Camera.open(i);
                setCamera();
                isFRONT = 0;
                break;
            }
        }
    }

    /**
     * Needs camera open and myHolder set. Parameters are built and applied only on the first call,
     * then kept in param; later calls only restore the 90-degree display orientation before
     * starting the preview.
     */
    private void setCamera() throws Exception {
        if (param == null) {
            camera.setDisplayOrientation(90); //启动角度
            // 获取camera的parameter实例
            param = camera.getParameters();
            param.setRotation(90); //旋转角度
            param.setPictureFormat(ImageFormat.JPEG); // 设置照片格式
            param.set("jpeg-quality", 85);  //设置照片质量
            param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            // 将摄像头参数应用到Camera
            camera.setParameters(param);
        } else {
            camera.setDisplayOrientation(90); //启动角度
        }

        // 通过surfaceview显示取景画面
        camera.setPreviewDisplay(myHolder);
        // 开始预览
        camera.startPreview();
        if (seekBar != null) {
            seekBar.setMax(getMaxZoom());
            seekBar.setProgress(getZoom());
        }
    }
}
