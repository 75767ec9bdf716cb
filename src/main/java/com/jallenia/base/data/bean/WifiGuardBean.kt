package com.jallenia.base.data.bean

/**
 * A Wi-Fi network under guard, told apart by its name and access point address.
 */
data class WifiGuardBean(val ssid: String, val bssid: String)
