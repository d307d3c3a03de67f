// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** A loaded express (template-rendered) ad, e.g. a banner. */
public interface TTNativeExpressAd {
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void destroy();

    void render();

    View getExpressAdView();

    void setVideoAdListener(ExpressVideoAdListener listener);

    /** Video events of an express ad (callers only clear it with null). */
    interface ExpressVideoAdListener {
    }
}
