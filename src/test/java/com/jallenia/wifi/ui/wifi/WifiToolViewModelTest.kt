/*
 * Points the business base URL at StandInServer for each test, then runs
 * WifiToolViewModel.fetchBanners. It collects every callback until the view model's coroutines
 * have finished. One test checks the served banners arrive once and in order; the other checks
 * that an error reply or an unreachable server calls the callback zero times.
 */
package com.jallenia.wifi.ui.wifi

import androidx.lifecycle.viewModelScope
import com.jallenia.base.data.bean.AppBannerBean
import com.jallenia.wifi.AppTest
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.server.StandInServer
import java.nio.file.Paths

class WifiToolViewModelTest : AppTest() {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = StandInServer(Paths.get("stubs/data/banners.json"), Paths.get("stubs/data/feed.json"))

    @Before
    fun startServer() {
        System.setProperty("business.base.url", server.start(0))
    }

    @After
    fun stopServer() {
        server.stop()
        // The property is cleared so that later test classes don't reach a stopped server.
        System.clearProperty("business.base.url")
    }

    /** Fetches the banners and waits, running the main looper, until the request has ended. */
    private fun fetch(): List<List<AppBannerBean>> {
        val calls = ArrayList<List<AppBannerBean>>()
        val viewModel = WifiToolViewModel()
        viewModel.fetchBanners { calls.add(it) }
        // The children of viewModelScope's Job are its running coroutines, so none left means the
        // request has ended.
        val job = viewModel.viewModelScope.coroutineContext[Job]!!
        idleUntil(10_000) { job.children.none() }
        // idleUntil does not fail on timeout, so this is where a hung request shows.
        assertTrue("request still running", job.children.none())
        return calls
    }

    @Test
    fun bannersFromTheServerReachOnSuccessInOrder() {
        val calls = fetch()
        assertEquals(1, calls.size)
        // Titles come in the order of the banners data file.
        assertEquals(listOf("网络测速", "WiFi守护", "IP工具"), calls[0].map { it.title })
        assertEquals("https://localhost/banner/speed.png", calls[0][0].imageUrl)
    }

    @Test
    fun anErrorReplyOrNoServerCallsNothing() {
        server.failWith(500, "server busy")
        // A 500 reply with a message must not reach the callback at all.
        assertEquals(0, fetch().size)
        server.stop()
        assertEquals(0, fetch().size)
        // The server is started again so that the stop in @After finds it running.
        server.start(0)
    }
}
