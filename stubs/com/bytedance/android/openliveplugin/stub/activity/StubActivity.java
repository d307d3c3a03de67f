// Stand-in for the ByteDance live plugin's com.bytedance.android.openliveplugin.stub.activity.StubActivity
// (no registry serves it). Only what the committed StubActivity$SuperActivity$2.java uses.
// SuperActivity must declare no anonymous classes: javac would name them StubActivity$SuperActivity$1, $2, ...
// and clash with that committed top-level class.
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;

/** Host activity of the live plugin's activities. */
public class StubActivity extends Activity {
    /** Proxy of a plugin activity; mTargetActivity is the plugin activity it stands for. */
    public static class SuperActivity {
        Activity mTargetActivity;
    }
}
