// Stand-in for the ByteDance live plugin's com.bytedance.android.live.base.api.IOuterLiveRoomService (no registry serves it).
package com.bytedance.android.live.base.api;

/** Service the live plugin offers to its host. */
public interface IOuterLiveRoomService {
    /** Calls a plugin method by name, e.g. "report_window_focus_change". */
    void callExpandMethod(String method, Object arg, String extra);
}
