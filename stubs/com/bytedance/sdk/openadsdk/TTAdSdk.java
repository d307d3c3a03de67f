// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * There is no ad network here. A banner load answers onError with code 20001 (no fill) on the main
 * thread. A reward video loads, and when shown it is closed at once: onAdShow, then onAdClose,
 * with no completed play and no reward.
 */
public final class TTAdSdk {
    private static final TTAdNative NO_FILL_NATIVE = new TTAdNative() {
        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            onMain(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd() {
                private RewardAdInteractionListener interaction;

                @Override
                public void showRewardVideoAd(android.app.Activity activity) {
                    onMain(() -> {
                        interaction.onAdShow();
                        interaction.onAdClose();
                    });
                }

                @Override
                public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
                    interaction = listener;
                }

                @Override
                public void setDownloadListener(TTAppDownloadListener listener) {
                }
            }));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            onMain(() -> listener.onError(20001, noFill(slot)));
        }
    };

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return context -> NO_FILL_NATIVE;
    }

    private static String noFill(AdSlot slot) {
        return "no ad fill here for code id " + slot.codeId;
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
