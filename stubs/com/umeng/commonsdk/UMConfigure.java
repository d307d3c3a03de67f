// Stand-in for the Umeng SDK's com.umeng.commonsdk.UMConfigure (no registry serves it).
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Umeng setup. No analytics are collected or sent here; the calls are only logged when logging is on. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        log("preInit: no analytics collected here");
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        log("init deviceType=" + deviceType + ": no analytics collected here");
    }

    /** Answers on the main thread with an empty id: no OAID provider exists here. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }

    /** Logs {@code message} when {@link #setLogEnabled} turned logging on. */
    public static void log(String message) {
        if (logEnabled) Log.d("UMConfigure", message);
    }

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }
}
