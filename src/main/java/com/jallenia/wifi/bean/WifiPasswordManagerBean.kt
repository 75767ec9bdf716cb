package com.jallenia.wifi.bean

/**
 * A saved Wi-Fi name and its password.
 */
data class WifiPasswordManagerBean(val name: String, val password: String)
