// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdLoadType (no registry serves the SDK).
package com.bytedance.sdk.openadsdk;

/** Whether a request is meant to be shown right away (LOAD). */
public enum TTAdLoadType { LOAD }
