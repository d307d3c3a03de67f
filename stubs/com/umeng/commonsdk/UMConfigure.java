// Stand-in for the Umeng SDK's com.umeng.commonsdk.UMConfigure (no registry serves it).
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Umeng setup. No analytics are collected or sent here. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    /** Answers on the main thread with an empty id: no OAID provider exists here. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }
}
