// Stand-in for the Pangle ad SDK's obfuscated logger com.bytedance.sdk.openadsdk.api.i (no registry serves the SDK).
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public class i {
    /** Logs a swallowed SDK error. */
    public static void m(Throwable throwable) {
        Log.w("TTAdSdk", throwable);
    }
}
