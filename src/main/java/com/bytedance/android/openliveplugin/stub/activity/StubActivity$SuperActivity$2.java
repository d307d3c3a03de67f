/*
 * Runnable that reports a window focus change to the live room service, passing the enclosing
 * activity's token and the target activity's class name.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.i;

class StubActivity$SuperActivity$2 implements Runnable {
    final StubActivity.SuperActivity this$0;

    StubActivity$SuperActivity$2(StubActivity.SuperActivity superActivity) {
        this.this$0 = superActivity;
    }

    @Override
    public void run() {
        IOuterLiveRoomService liveRoomService = LivePluginHelper.getLiveRoomService();
        // No report is sent unless both the service and a target activity exist.
        if (liveRoomService != null && this.this$0.mTargetActivity != null) {
            try {
                // mToken is read reflectively from the enclosing SuperActivity.
                liveRoomService.callExpandMethod("report_window_focus_change", JavaCallsUtils.getField(this.this$0, "mToken"), this.this$0.mTargetActivity.getClass().getCanonicalName());
            } catch (Throwable throwable) {
                i.m(throwable);
            }
        }
    }
}
