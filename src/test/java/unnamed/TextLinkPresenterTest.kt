/*
 * Runs TextLinkPresenter against a StandInServer over HTTP. The widget callback's outcomes and the
 * params listener's calls go into one log in arrival order, so the tests check both their content
 * and their order. serve must run before load, because it sets the content.base.url system
 * property to the server's address. await idles the main looper until the expected number of
 * entries has arrived.
 */
package unnamed

import android.os.Looper
import com.bytedance.sdk.dp.DPWidgetTextChainParams
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.jallenia.wifi.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

class TextLinkPresenterTest : AppTest() {
    private val log = mutableListOf<String>()
    private val maps = mutableListOf<Map<String, Any>?>()
    private val callback = object : IDPWidgetFactory.Callback {
        override fun onError(code: Int, msg: String?) { log += "error $code $msg" }
        // The element is cast to TextChainElement, and only the group ids of its data are logged.
        override fun onSuccess(element: Any?) { log += "success " + (element as TextChainElement).data.map { it.groupId } }
    }
    private val presenter = TextLinkPresenter().apply {
        setChainAdapter(TextChainElement())
        setParams(DPWidgetTextChainParams().apply {
            mScene = "home"
            mArticleLevel = DPWidgetTextChainParams.ArticleLevel(2)
            mListener = object : DPWidgetTextChainParams.Listener {
                override fun onDPRequestStart(map: Map<String, Any>?) { log += "start" }
                override fun onDPRequestSuccess(list: List<Map<String, Any>>) { log += "maps " + list.map { it["group_id"] }; maps += list }
                override fun onDPRequestFail(code: Int, msg: String?, map: Map<String, Any>?) { log += "fail $code $msg"; maps += map }
            }
        })
    }

    /**
     * start(0) binds a free port, and its base URL becomes the content.base.url property that the
     * requests use.
     */
    private fun serve(feed: Path) = StandInServer(Paths.get("stubs/data/banners.json"), feed).also { System.setProperty("content.base.url", it.start(0)) }

    /** Idles the main looper until the log has n entries (at most 20 s), then a little longer. */
    private fun await(n: Int) {
        idleUntil(20000) { log.size >= n }
        // The extra wait and idle let late entries arrive, so the exact-list assertions also catch
        // any entry beyond n.
        Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadKeepsTheValidItemsAndReportsEveryItem() {
        val server = serve(Paths.get("stubs/data/feed.json"))
        try {
            presenter.load(callback); await(3)
        } finally { server.stop() }
        // The success log comes before the listener's. The listener gets three maps, the last with
        // group_id 0, while the element holds only the first two items.
        assertEquals(listOf("start", "success [7301001, 7301002]", "maps [7301001, 7301002, 0]"), log)
        // All maps of one load must share one req_id, though the server makes a new one for each
        // reply.
        assertEquals(1, maps.map { it!!["req_id"] }.distinct().size)
        assertNotNull(maps[0]!!["req_id"])
        assertEquals(listOf("连上Wi-Fi却上不了网？三步排查", "网络小助手"), listOf(maps[0]!!["title"], maps[0]!!["author_name"]))
    }

    @Test
    fun noValidItemErrorReplyAndNetworkFailure() {
        val feed = Files.createTempFile("feed", ".json")
        // Neither item is valid: one has group_id 0 and the other an empty title.
        Files.writeString(feed, """{"video_text_chain":[{"group_id":0,"title":"a"},{"group_id":5,"title":""}]}""")
        val server = serve(feed)
        try {
            presenter.load(callback); await(2)
            server.failWith(500, "busy")
            // Two loads in a row add only one start, error and fail to the expected log, so a load
            // made while another is pending adds nothing.
            presenter.load(callback); presenter.load(callback); await(5)
        } finally { server.stop() }
        // The server is stopped, so this load fails to connect; the expected code is -1 and the
        // listener's map is null.
        presenter.load(callback); await(8)
        assertEquals(listOf("start", "error -3 " + ErrorCode.getMessage(-3), "start", "error 500 busy", "fail 500 busy",
            "start", "error -1 " + ErrorCode.getMessage(-1), "fail -1 " + ErrorCode.getMessage(-1)), log)
        // The 500 reply's fail map holds only the req_id taken from the reply.
        assertEquals(setOf("req_id"), maps[0]!!.keys)
        assertNotNull(maps[0]!!["req_id"])
        assertEquals(null, maps[1])
        Files.delete(feed)
    }
}
