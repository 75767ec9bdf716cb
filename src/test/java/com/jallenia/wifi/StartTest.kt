/*
 * Checks what the app builds at start. The launcher activity must show its tab bar with the first
 * fragment visible. Koin must resolve every listed definition: services and stores as one shared
 * instance each, the CoroutineScope as the process lifecycle scope, and view models as a fresh
 * instance per lookup.
 */
package com.jallenia.wifi

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.main.MainViewModel
import com.jallenia.wifi.ui.main.TabSwitchInsertAdViewModel
import com.jallenia.wifi.ui.splash.SplashViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.CoroutineScope
import com.jallenia.wifi.ui.wifi.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import unnamed.AppCache
import unnamed.AppInfoProvider
import unnamed.AppStore
import unnamed.ChannelProvider
import unnamed.ConfigService
import unnamed.RepositoryService
import unnamed.SessionService

class StartTest : AppTest() {

    @Test
    fun launcherOpensMainActivityWithItsTabs() {
        // The cast fails if the launcher intent resolves to any other activity.
        val activity = launch().get() as MainActivity
        // The tab titles must appear in this order and be the only shown texts in the bar.
        assertEquals(listOf("我的", "WiFi密码"), visibleTexts(activity.findViewById(R.id.tabBar)))
        assertTrue(activity.supportFragmentManager.fragments.first().isVisible)
        assertTrue(activity.supportFragmentManager.fragments.first() is MyFragment)
    }

    @Test
    fun everyDefinitionResolvesFromTheStartedApp() {
        val koin = GlobalContext.get()
        // The Context Koin hands out must be the Application itself.
        assertSame(app, koin.get<Context>())
        listOf(AppStore::class, AppCache::class, IWXAPI::class, AppInfoProvider::class, RepositoryService::class,
            ConfigService::class, SessionService::class, ChannelProvider::class).forEach {
            // The class name is the failure message. Two lookups giving one object show a single
            // definition.
            assertSame(it.simpleName, koin.get<Any>(it), koin.get<Any>(it))
        }
        assertSame(ProcessLifecycleOwner.get().lifecycleScope, koin.get<CoroutineScope>())
        listOf(MainViewModel::class, SplashViewModel::class, TabSwitchInsertAdViewModel::class).forEach {
            // Two lookups giving different objects show a new view model per request.
            assertNotSame(it.simpleName, koin.get<Any>(it), koin.get<Any>(it))
        }
    }
}
