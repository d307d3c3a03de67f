// Stand-in for the Umeng SDK's com.umeng.analytics.MobclickAgent (no registry serves it).
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/** Umeng statistics settings. Nothing is collected here; the settings are only logged. */
public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL }

    public static void setSessionContinueMillis(long millis) {
        UMConfigure.log("session continue millis=" + millis);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        UMConfigure.log("scenario type=" + type);
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        UMConfigure.log("catch uncaught exceptions=" + enabled + " (no crash reports sent here)");
    }
}
