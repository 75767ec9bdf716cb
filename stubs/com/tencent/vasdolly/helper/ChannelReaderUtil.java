package com.tencent.vasdolly.helper;

import android.content.Context;

/**
 * Stand-in for VasDolly's channel reader (not served by the registries here). A channel is stamped
 * into a release APK after it is built; this build has none, so no channel is found.
 */
public final class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
