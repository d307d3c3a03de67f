// Stand-in for the QQ Connect SDK's com.tencent.tauth.Tencent (no registry serves it).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/** QQ sign-in. There is no QQ here: login always fails with an error and never signs anyone in. */
public class Tencent {
    /** Error code for "QQ sign-in is not available on this device". */
    private static final int ERROR_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "此处无法使用QQ登录";
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Reports the failure to {@code listener} on the main thread. */
    public void login(Activity activity, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(ERROR_UNAVAILABLE, UNAVAILABLE, "appId " + appId + ", scope " + scope)));
    }

    /** A sign-in screen result: cancelled stays cancelled, anything else is a failure. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (resultCode == Activity.RESULT_CANCELED) listener.onCancel();
        else listener.onError(new UiError(ERROR_UNAVAILABLE, UNAVAILABLE, "requestCode " + requestCode));
        return true;
    }
}
