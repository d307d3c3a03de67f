// Stand-in for the ByteDance live plugin's com.bytedance.android.openliveplugin.LivePluginHelper (no registry serves it).
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

public class LivePluginHelper {
    /** The live-room service of the loaded live plugin; null here, as no live plugin is ever loaded. */
    public static IOuterLiveRoomService getLiveRoomService() {
        return null;
    }
}
