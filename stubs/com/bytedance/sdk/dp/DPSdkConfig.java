package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's configuration (not served by the registries here): only the live
 * part's type, which the app passes on to the live bridge.
 */
public class DPSdkConfig {
    public static class LiveConfig {
    }
}
