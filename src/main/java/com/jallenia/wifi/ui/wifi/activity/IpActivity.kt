/*
 * A named screen for the IP tool; start passes the network kind as an intent extra under
 * EXTRA_TYPE, and the reader must use the getter that matches the putExtra overload.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Context
import android.content.Intent
import com.jallenia.base.base.NamedActivity
import com.jallenia.wifi.R
import unnamed.NetReqParamType

class IpActivity : NamedActivity(R.string.ip_tool) {

    companion object {
        const val EXTRA_TYPE = "type"

        /**
         * Opens the IP tool for the given kind of network.
         */
        fun start(context: Context, type: NetReqParamType) {
            context.startActivity(Intent(context, IpActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
