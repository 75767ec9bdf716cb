package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's widget factory type (the SDK is not served by any registry): only
 * the members the app uses.
 */
public interface IDPWidgetFactory {

    /** The outcome of loading a widget: its element, or an error code and message. */
    interface Callback {
        void onError(int code, String msg);

        void onSuccess(Object element);
    }

    /** Handed on to the live bridge when it shows a live entrance. */
    interface ILiveEntranceCallback {
    }
}
