package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's live service interface (not served by the registries here), with
 * the one member the app's proxy overrides besides those of its LiveBridge.
 */
public interface IDPLiveService {
    boolean isLiveInited();
}
