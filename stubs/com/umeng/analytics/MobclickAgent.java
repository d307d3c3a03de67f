// Stand-in for the Umeng SDK's com.umeng.analytics.MobclickAgent (no registry serves it).
package com.umeng.analytics;

import android.content.Context;

/** Umeng statistics settings. Nothing is collected here. */
public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL }

    public static void setSessionContinueMillis(long millis) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }
}
