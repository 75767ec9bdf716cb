/*
 * Checks that LiveServiceProxy.instance hands each call to the object held in
 * LiveServiceProxy.bridge, here a DPLiveInnerBridge whose public fields show what arrived. It also
 * checks that, with bridge set to null, the calls that return something give false or null and the
 * rest return without throwing. The proxy and its bridge are shared static state. The second test
 * therefore restores the bridge in finally, since the first test casts it and reads its fields.
 */
package unnamed

import android.view.View
import com.bytedance.sdk.dp.DPLiveInnerBridge
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.jallenia.wifi.AppTest
import org.junit.Assert.*
import org.junit.Test

class LiveServiceProxyTest : AppTest() {

    private val proxy = LiveServiceProxy.instance

    @Test
    fun forwardsEveryCallToTheBridgeMadeByReflection() {
        val bridge = LiveServiceProxy.bridge as DPLiveInnerBridge
        // Both queries must be false before initLive; this holds only if nothing earlier in the
        // same process has initialised the shared bridge.
        assertFalse(proxy.isLiveInitialized() || proxy.isLiveInited())
        val config = DPSdkConfig.LiveConfig()
        proxy.initLive(config, app)
        assertTrue(proxy.isLiveInitialized() && proxy.isLiveInited())
        assertSame(config, bridge.config)

        val view = proxy.createLiveView(app, 1, 2)
        assertNotNull(view)
        assertNotNull(proxy.createEntranceView(app, "e", 1, 2, 3))
        assertNotNull(proxy.createLiveHolder(app, "room", "scene"))
        // The proxy must return the bridge's own LiveData for the view, not a copy, so values set
        // later by startLive and releaseLive show through status.
        val status = proxy.getLiveStatus(view)
        assertSame(status, bridge.getLiveStatus(view))
        assertSame(status, proxy.observeLive(view))
        assertEquals(false, status.value)
        proxy.startLive(view, "a", "b", "c", "d", true, false, true)
        assertEquals(true, status.value)
        proxy.setLiveVisible(view, false)
        proxy.attachView(view)
        proxy.releaseLive(view)
        // releaseLive sets the same status back to false after startLive had set it true.
        assertEquals(false, status.value)
        assertEquals(false, bridge.visible[view])
        assertTrue(view in bridge.attached)

        val listener = object : LiveListener {}
        val callback = object : IDPWidgetFactory.ILiveEntranceCallback {}
        proxy.setListener(listener)
        proxy.showEntrance(app, callback)
        assertSame(listener, bridge.listener)
        assertSame(callback, bridge.entranceCallback)
    }

    @Test
    fun withoutABridgeTheGuardedCallsDoNothing() {
        val saved = LiveServiceProxy.bridge
        LiveServiceProxy.bridge = null
        try {
            val view = View(app)
            proxy.initLive(DPSdkConfig.LiveConfig(), app)
            assertFalse(proxy.isLiveInitialized() || proxy.isLiveInited())
            assertNull(proxy.createLiveView(app, 1, 2))
            assertNull(proxy.createEntranceView(app, "e", 1, 2, 3))
            assertNull(proxy.createLiveHolder(app, "room", "scene"))
            assertNull(proxy.getLiveStatus(view))
            assertNull(proxy.observeLive(view))
            proxy.startLive(view, "a", "b", "c", "d", true, true, true)
            proxy.setLiveVisible(view, true)
            proxy.attachView(view)
            proxy.releaseLive(view)
            proxy.setListener(object : LiveListener {})
            proxy.showEntrance(app, object : IDPWidgetFactory.ILiveEntranceCallback {})
        } finally {
            LiveServiceProxy.bridge = saved
        }
    }
}
