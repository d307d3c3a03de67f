/*
 * Throttles orientation events: one event is delivered to the DataCall 300 ms later, and further
 * events are dropped until that delivery clears the pause.
 */
package cn.torretia.newmymvpkotlin.tool.level;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;

import cn.torretia.newmymvpkotlin.myinterface.DataCall;

import java.util.Timer;
import java.util.TimerTask;

public class MyOrientationEventListener extends OrientationEventListener {
    private DataCall<Integer> integerDataCall;
    private boolean isPost = false;

    public MyOrientationEventListener(Context context, int rate, DataCall<Integer> integerDataCall) {
        super(context, rate);
        this.isPost = true;
        this.integerDataCall = integerDataCall;
    }

    public MyOrientationEventListener(Context context, DataCall<Integer> integerDataCall) {
        super(context);
        this.isPost = true;
        this.integerDataCall = integerDataCall;
    }

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (integerDataCall != null) {
                integerDataCall.postData(msg.what);
            }
            isPost = true;
            return false;
        }
    });

    /**
     * The angle, which can be ORIENTATION_UNKNOWN (-1), travels as msg.what; the Timer thread
     * hands it to handler so delivery and the isPost reset run on the constructing thread.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        if (isPost) {
            isPost = false;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(orientation);
                }
            }, 300);
        }
    }

    /**
     * A delivery already scheduled still re-arms isPost but posts nothing, since the callback is
     * null.
     */
    public void onDestroy() {
        this.disable();
        integerDataCall = null;
    }
}
