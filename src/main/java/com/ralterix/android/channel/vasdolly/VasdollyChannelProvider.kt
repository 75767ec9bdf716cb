/*
 * Reads the channel from the APK through ChannelReaderUtil. Example: with no stamped channel and
 * no app.channel setting, the result is 000.
 */
package com.ralterix.android.channel.vasdolly

import android.content.Context
import com.tencent.vasdolly.helper.ChannelReaderUtil
import unnamed.ChannelProvider

/**
 * The channel stamped into the APK; a build without one takes the "app.channel" setting.
 */
class VasdollyChannelProvider(private val context: Context) : ChannelProvider {

    override fun getChannel(): String =
        ChannelReaderUtil.getChannel(context) ?: System.getProperty("app.channel", DEFAULT_CHANNEL)

    companion object {
        const val DEFAULT_CHANNEL = "000"
    }
}
