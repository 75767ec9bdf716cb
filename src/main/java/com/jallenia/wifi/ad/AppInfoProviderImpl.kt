/*
 * Implements AppInfoProvider, which declares no members; it keeps the given Context.
 */
package com.jallenia.wifi.ad

import android.content.Context
import unnamed.AppInfoProvider

class AppInfoProviderImpl(private val context: Context) : AppInfoProvider
