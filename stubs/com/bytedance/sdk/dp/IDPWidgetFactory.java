package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's widget factory (not served by the registries here): only the live
 * entrance callback type, which the app passes on to the live bridge.
 */
public interface IDPWidgetFactory {
    interface ILiveEntranceCallback {
    }
}
