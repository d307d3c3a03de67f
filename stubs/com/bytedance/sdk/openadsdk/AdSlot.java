// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.AdSlot (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

/** What an ad request asks for: the code id (ad placement) is kept; the wished sizes and format are not used here. */
public class AdSlot {
    String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setMediaExtra(String mediaExtra) { return this; }
        public Builder setAdLoadType(TTAdLoadType loadType) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setAdCount(int count) { return this; }
        public AdSlot build() { return slot; }
    }
}
