// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.AdSlot (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

/** What an ad request asks for: the code id (ad placement) and the wished sizes/format. */
public class AdSlot {
    String codeId, userId, mediaExtra;
    boolean supportDeepLink;
    int imageWidth, imageHeight, orientation, adCount = 1;
    float expressWidth, expressHeight;
    TTAdLoadType loadType;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { slot.supportDeepLink = support; return this; }
        public Builder setImageAcceptedSize(int width, int height) { slot.imageWidth = width; slot.imageHeight = height; return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { slot.expressWidth = widthDp; slot.expressHeight = heightDp; return this; }
        public Builder setUserID(String userId) { slot.userId = userId; return this; }
        public Builder setMediaExtra(String mediaExtra) { slot.mediaExtra = mediaExtra; return this; }
        public Builder setAdLoadType(TTAdLoadType loadType) { slot.loadType = loadType; return this; }
        /** 1 = portrait, 2 = landscape. */
        public Builder setOrientation(int orientation) { slot.orientation = orientation; return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public AdSlot build() { return slot; }
    }
}
