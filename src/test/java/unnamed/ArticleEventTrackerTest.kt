/*
 * Checks what an ArticleEventTracker sends through AnalyticsStandIn for one FeedItem parsed from
 * JSON: each event's name, tag, extra string and params. It also checks that a play is reported
 * once until resetPlayState, that an over is reported only after a play, and that nothing is sent
 * without an item or a category. Each test starts from an empty event list. sent() reads the list
 * and then empties it, so each call sees only the events sent since the previous call.
 */
package unnamed

import com.google.gson.Gson
import com.jallenia.wifi.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.analytics.AnalyticsStandIn

class ArticleEventTrackerTest : AppTest() {

    /**
     * Every item has group_id 7 and group_source 2. The argument is spliced in before the closing
     * brace, so it must be empty or start with a comma.
     */
    private fun item(json: String) = Gson().fromJson("""{"group_id":7,"group_source":2$json}""", FeedItem::class.java)

    private fun sent() = AnalyticsStandIn.events().also { AnalyticsStandIn.clear() }

    @Before
    fun clear() = AnalyticsStandIn.clear()

    @Test
    fun eachReportSendsItsEvent() {
        // Going by the assertions below, "news" becomes the tag and category_name, 3 becomes
        // from_gid, "le" the extra string and 9 root_gid. The map's entries appear in every params
        // map, and the third argument true gives enter_from click_related.
        val t = ArticleEventTracker("news", item(""","is_favorite":true,"in_detail":true"""), true, 3, false, "le", 9, mapOf("page" to "p"))
        // The && chain stops at the first report that returns false, so passing means all nine
        // returned true in this order.
        assertTrue(t.reportGoDetail() && t.reportPause() && t.reportContinue() && t.reportPlay() && t.reportPlayOver(1200, 40, 300)
            && t.reportReadPercent(60) && t.reportStayPage(5000) && t.reportFavorite() && t.reportLike())
        val events = sent()
        assertEquals(listOf("go_detail", "shortvideo_pause", "shortvideo_continue", "video_play", "video_over", "read_pct", "stay_page", "rt_favorit", "rt_unlike"), events.map { it.name })
        assertTrue(events.all { it.tag == "news" && it.extra == "le" })
        val base = mapOf("page" to "p", "group_id" to 7L, "category_name" to "news", "enter_from" to "click_related", "from_gid" to 3L)
        // root_gid is expected only on go_detail, video_over and stay_page; the other events carry
        // just the base fields and their own extras.
        assertEquals(base + mapOf("root_gid" to 9L), events[0].params)
        assertEquals(base + mapOf("position" to "detail"), events[1].params)
        // The expected percent is 300 of 1200 as a whole percentage: 300 * 100 / 1200 = 25.
        assertEquals(base + mapOf("position" to "detail", "duration" to 40L, "percent" to 25L, "root_gid" to 9L), events[4].params)
        assertEquals(base + mapOf("percent" to 60L), events[5].params)
        assertEquals(base + mapOf("stay_time" to 5000L, "root_gid" to 9L), events[6].params)
        // The favorite event has its own field set: group_source and position, but no enter_from
        // or from_gid.
        assertEquals(mapOf("page" to "p", "category_name" to "news", "group_id" to 7L, "group_source" to 2, "position" to "detail"), events[7].params)
    }

    @Test
    fun playOnceUntilResetAndOverOnceAfterPlay() {
        val t = ArticleEventTracker("__all__", item(""), false, 0, false, null, 0, null)
        // An over before any play returns false and sends nothing, so the first expected event is
        // video_play.
        assertFalse(t.reportPlayOver(1200, 40, 300))
        assertTrue(t.reportPlay())
        assertFalse(t.reportPlay())
        assertTrue(t.reportPlayOver(1200, 40, 300))
        assertFalse(t.reportPlayOver(1200, 40, 300))
        t.resetPlayState(); t.reportPlay(); t.reportPlayOver(1200, 40, 1500)
        t.resetPlayState(); t.reportPlay(); t.reportPlayOver(0, 40, 300)
        val events = sent()
        assertEquals(listOf("video_play", "video_over").let { it + it + it }, events.map { it.name })
        // The three overs expect 300 of 1200 to give 25, and 1500 of 1200 to be held at 100. A
        // first argument of 0 gives 0 for both duration and percent.
        assertEquals(listOf(40L to 25L, 40L to 100L, 0L to 0L), events.filter { it.name == "video_over" }.map { it.params["duration"] to it.params["percent"] })
        // With the third and fifth arguments false, enter_from is click_headline, and a root of 0
        // leaves root_gid out entirely.
        assertTrue(events.all { it.params["enter_from"] == "click_headline" && "root_gid" !in it.params })
    }

    @Test
    fun newsApiParamsInsteadOfRootGidAndNothingWithoutArticleOrCategory() {
        val news = item(""","is_news_api":true,"news_api_params":{"partner":"p1"},"news_api_extra":"x"""")
        ArticleEventTracker("news", news, false, 0, true, null, 9, null).reportStayPage(5)
        // The fifth argument true gives enter_from click_push. The item's news_api_params entries
        // and its news_api_extra (as "extra") appear in place of root_gid, although 9 was passed.
        assertEquals(mapOf("group_id" to 7L, "category_name" to "news", "enter_from" to "click_push", "stay_time" to 5L, "partner" to "p1", "extra" to "x"), sent().single().params)
        // setOf collapses the nine results, so setOf(false) holds only when no report returned
        // true, for both a null item and an empty category.
        listOf(ArticleEventTracker("news", null, false, 0, false, null, 9, null), ArticleEventTracker("", item(""), false, 0, false, null, 9, null)).forEach { t ->
            assertEquals(setOf(false), setOf(t.reportFavorite(), t.reportGoDetail(), t.reportPause(), t.reportContinue(), t.reportPlay(), t.reportLike(),
                t.reportPlayOver(1200, 40, 300), t.reportReadPercent(1), t.reportStayPage(1)))
        }
        assertEquals(0, sent().size)
    }
}
