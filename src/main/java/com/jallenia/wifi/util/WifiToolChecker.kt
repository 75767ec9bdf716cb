/*
 * Gate for the Wi-Fi tools: check reads the active network and lets a caller go on only over a
 * connected Wi-Fi network.
 */
package com.jallenia.wifi.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.didichuxing.doraemonkit.util.ToastUtils

/**
 * The Wi-Fi tools work only on Wi-Fi.
 */
object WifiToolChecker {

    /**
     * True when the device is on Wi-Fi; otherwise asks the user to connect and returns false.
     */
    @Suppress("DEPRECATION")
    fun check(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // Mobile data, no network, or a network that is still connecting all fall through to the
        // toast.
        if (info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI) {
            return true
        }
        ToastUtils.showShort("请先连接WiFi")
        return false
    }
}
