// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdDislike (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

/** The "not interested" menu of an ad. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
