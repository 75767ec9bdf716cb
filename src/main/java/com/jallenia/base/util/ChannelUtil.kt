/*
 * Returns the channel from the ChannelProvider registered in Koin.
 */
package com.jallenia.base.util

import org.koin.core.context.GlobalContext
import unnamed.ChannelProvider

fun getChannel(): String = GlobalContext.get().get<ChannelProvider>().channel
