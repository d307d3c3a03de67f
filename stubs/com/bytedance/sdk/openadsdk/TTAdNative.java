// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdNative (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

import java.util.List;

/** Loads ads for an {@link AdSlot}; results come back through the listener. */
public interface TTAdNative {
    void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener);

    void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener);

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
