/*
 * Launches the app on the tab MyFragment shows and drives it through clicks, user info saved
 * through LoginManager, the network state and channel settings. Started activities are read
 * through nextActivity and toasts through ShadowToast. The tests cover logged-out and logged-in
 * headers, masked phone numbers, tools that need Wi-Fi, and items hidden per channel or by a
 * stored switch.
 */
package com.jallenia.wifi.ui.wifi

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.data.bean.UserInfoBean
import com.jallenia.base.manager.LoginManager
import com.jallenia.wifi.AppTest
import com.jallenia.wifi.R
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.AboutActivity
import com.jallenia.wifi.ui.other.activity.FeedbackActivity
import com.jallenia.wifi.ui.other.activity.MessagesActivity
import com.jallenia.wifi.ui.wifi.activity.CaptureActivity
import com.jallenia.wifi.ui.wifi.activity.SpeedTestActivity
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import unnamed.FeatureConfig
import unnamed.NetReqParamType
import java.time.LocalDate

class MyScreenTest : AppTest() {

    private fun click(a: Activity, id: Int): String? {
        a.findViewById<View>(id).performClick()
        // The idle runs the click's posted work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        return nextActivity()
    }

    /**
     * This gives null when no toast was shown or its view has no message text.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text

    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).isShown

    private fun nickname(a: Activity): String? {
        // A user is expected to be known whenever a nickname is read, so the login prompt must
        // already be hidden.
        assertFalse(shown(a, R.id.loginPrompt))
        // null means the nickname view is hidden, while "" means it is shown but empty.
        return a.findViewById<TextView>(R.id.tvNickname).takeIf { it.isShown }?.text?.toString()
    }

    @Test
    fun myTabRunsItsJobs() {
        val c = launch()
        val a = c.get() as MainActivity
        // Launching stores today's date in ISO form as the last resume date.
        assertEquals(LocalDate.now().toString(), a.lastResumeDate)
        assertTrue(visibleTexts(a.window.decorView).containsAll(listOf("点击登录", "车辆限行尾号", "扫一扫", "WiFi守护", "网络测速")))
        val adView = a.findViewById<android.view.ViewGroup>(R.id.adView)
        assertEquals(listOf("广告"), visibleTexts(adView))
        val avatar = (a.findViewById<ImageView>(R.id.ivAvatar).drawable as BitmapDrawable).bitmap
        // The default avatar is checked by one pixel: its centre must be this fixed ARGB value.
        assertEquals(0xFFB0BEC5.toInt(), avatar.getPixel(avatar.width / 2, avatar.height / 2))
        mapOf(R.id.aboutItem to AboutActivity::class, R.id.feedbackItem to FeedbackActivity::class,
            R.id.messagesItem to MessagesActivity::class, R.id.captureItem to CaptureActivity::class,
            R.id.ivAvatar to LoginWechatActivity::class, R.id.loginPrompt to LoginWechatActivity::class
        ).forEach { (id, screen) -> assertEquals(screen.java.name, click(a, id)) }
        a.findViewById<View>(R.id.ipToolItem).performClick()
        val ip = shadowOf(app).nextStartedActivity
        // The IP tool's intent must carry PHONE under "type"; the component is the failure
        // message.
        assertEquals("${ip.component}", NetReqParamType.PHONE, ip.getSerializableExtra("type"))
        click(a, R.id.rewardAdItem)
        // The reward item ends in this toast rather than a new activity.
        assertEquals("感谢您的支持", toast())

        LoginManager.saveUserInfo(UserInfoBean(openid = "o1", nickname = "小王"))
        // Saving a user with an openid updates the screen that is already shown, with no resume.
        assertEquals("小王", nickname(a))
        // a resume within the refresh interval keeps the feed ad it has
        val ad = adView.getChildAt(0)
        c.pause().resume()
        // Identity is compared, so even an identical reloaded ad would fail.
        assertSame(ad, adView.getChildAt(0))
        // a recreated screen still shows one traffic card
        assertEquals(1, visibleTexts(c.recreate().get().window.decorView).count { it == "车辆限行尾号" })
    }

    @Test
    fun phoneUserSeesMaskedNumberAndBoundUsersNoLogin() {
        // The user is saved before launch, so the first layout already uses it.
        LoginManager.saveUserInfo(UserInfoBean(nickname = "小王", mobile = "12345678901"))
        val c = launch()
        val a = c.get()
        // An 11-digit mobile shows its first three and last four digits around ***.
        assertEquals("123***8901", nickname(a))
        LoginManager.saveUserInfo(UserInfoBean(nickname = "小王", mobile = "1234567890"))
        // A 10-digit mobile leaves the nickname shown but empty.
        assertEquals("", nickname(a))
        // A known user, even one without an openid, starts no login screen.
        listOf(R.id.ivAvatar, R.id.loginPrompt).forEach { assertNull(click(a, it)) }
        LoginManager.saveUserInfo(UserInfoBean(openid = "o1", nickname = "小王", mobile = "12345678901"))
        c.pause().resume()
        // With an openid, the nickname is shown instead of the masked number after a resume.
        assertEquals("小王", nickname(a))
        listOf(R.id.ivAvatar, R.id.loginPrompt).forEach { assertNull(click(a, it)) }
    }

    @Test
    fun wifiToolsOpenOnlyOnWifi() {
        val a = launch().get()
        listOf(R.id.speedTestItem, R.id.wifiGuardItem).forEach {
            // The reset keeps the second loop step from reading the first step's toast.
            ShadowToast.reset()
            assertNull(click(a, it))
            // Robolectric's default network is not Wi-Fi, so each tool stays closed and shows this
            // toast.
            assertEquals("请先连接WiFi", toast())
        }
        // Making a connected TYPE_WIFI network the active one is all the tools check before they
        // open.
        shadowOf(a.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals(SpeedTestActivity::class.java.name, click(a, R.id.speedTestItem))
        assertEquals(WifiGuardActivity::class.java.name, click(a, R.id.wifiGuardItem))
    }

    @Test
    fun itemsHiddenByChannelAndCaptureSwitch() {
        // commit writes at once, so every launch below sees the capture item switched off.
        app.getSharedPreferences(FeatureConfig.PREFS, 0).edit().putBoolean(FeatureConfig.KEY_CAPTURE_HIDDEN, true).commit()
        // Capture is hidden on every channel, while the Wi-Fi tools show only on "002".
        listOf("004" to false, "001" to false, "002" to true).forEach { (channel, wifiTools) ->
            System.setProperty("app.channel", channel)
            try {
                val a = launch().get()
                assertFalse(shown(a, R.id.captureItem))
                assertEquals(channel, wifiTools, shown(a, R.id.wifiGuardItem))
                assertEquals(channel, wifiTools, shown(a, R.id.speedTestItem))
            } finally {
                // The property is cleared even when an assertion fails, so later tests use the
                // default channel.
                System.clearProperty("app.channel")
            }
        }
    }
}
