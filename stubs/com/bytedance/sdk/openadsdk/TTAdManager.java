// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdManager (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Entry point that hands out ad loaders; get one from {@link TTAdSdk#getAdManager()}. */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
