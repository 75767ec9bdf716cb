/*
 * Checks the events a RingtoneReporter sends through AnalyticsStandIn. setPageInfo supplies the
 * extra string, the tag and leading params for every event, and each FeedItem adds its ids. The
 * tests also cover the gate between reportVideoPlay and reportVideoOver, which resetPlaying
 * reopens, and the choice between plain and _draw event names. They check that root_id or the
 * item's log fields are added, and that nothing is sent for a missing item or a deletion count
 * below one.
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

class RingtoneReporterTest : AppTest() {

    /**
     * Every item has group_id 7, item_id 8, group_source 2 and category_server "ring". The
     * argument must be empty or start with a comma, since it is spliced in before the closing
     * brace.
     */
    private fun item(json: String) = Gson().fromJson("""{"group_id":7,"item_id":8,"group_source":2,"category_server":"ring"$json}""", FeedItem::class.java)

    private fun sent() = AnalyticsStandIn.events().also { AnalyticsStandIn.clear() }

    /**
     * JUnit makes a new test-class instance for each test method, so this reporter's play state
     * never carries from one test to another.
     */
    private val r = RingtoneReporter()

    @Before
    fun clear() = AnalyticsStandIn.clear()

    @Test
    fun everyReportSendsItsEventWithThePageInfo() {
        val i = item("")
        // "ring_page" becomes every event's extra string, "ringtone" its tag, and the map's
        // entries lead its params.
        r.setPageInfo("ring_page", "ringtone", mapOf("tab" to "home"))
        // reportLike sends rt_like when its first argument is true and rt_unlike when it is false.
        r.reportRingtoneButtonClick(i); r.reportLike(true, i, 1, 0, 2); r.reportLike(false, i, 1, 0, 0); r.reportDislike(i, 1, 0)
        r.reportCommentRollDown(i, 1, 0); assertTrue(r.reportVideoPlay(i, 1, 0, 0, "auto", "none", 0))
        assertTrue(r.reportVideoOver(i, 1, 0, 30, 50, 0, "auto", "none", 0)); r.reportLabelClick(i)
        assertTrue(r.reportShortVideoContinue(i, 1, 0)); r.reportClickAvatar(i, 1, 0); assertTrue(r.reportShortVideoPause(i, 1, 0))
        r.reportRingtoneIconClick(i); r.reportRingtoneVideoShow(i); r.reportPrestrainDelete("r1", 5, 2); r.reportClickAvatarId(i, 1, 0)
        r.reportUsernameClick(i); r.reportEnterComment(i, 1, 0)
        val events = sent()
        assertEquals(listOf("ringtone_button_click", "rt_like", "rt_unlike", "rt_dislike", "comment_roll_down", "video_play", "video_over",
            "ringtong_label_click", "shortvideo_continue", "rt_click_avatar", "shortvideo_pause", "ringtone_icon_click", "ringtone_video_show",
            "prestrain_delete", "rt_click_avatar_id", "ringtonge_username_click", "enter_comment"), events.map { it.name })
        assertTrue(events.all { it.tag == "ringtone" && it.extra == "ring_page" && it.params["tab"] == "home" })
        val itemFields = mapOf("tab" to "home", "category_server" to "ring", "group_id" to 7L, "item_id" to 8L, "group_source" to 2)
        // A button click carries only the page map and the item's fields, with no category,
        // position or entrance fields.
        assertEquals(itemFields, events[0].params)
        assertEquals(itemFields + mapOf("category_name" to "video_grid", "position" to "detail", "enter_from" to "slide_video_grid",
            "list_entrance" to "grid_list", "scene_type" to "grid", "component_type" to "grid_video"), events[1].params)
        // Unlike ArticleEventTracker, reportVideoOver's fourth and fifth arguments, 30 and 50, are
        // expected unchanged as duration and percent.
        assertEquals(listOf("detail_short_video_comment", 30L, 50L), listOf(events[16].params["from_page"], events[6].params["duration"], events[6].params["percent"]))
        // prestrain_delete takes no item, so its params are the page map plus the refresh id and
        // the two counts.
        assertEquals(mapOf("tab" to "home", "refresh_id" to "r1", "pre_cnt" to 5, "pre_delete_cnt" to 2), events[13].params)
    }

    @Test
    fun playOverGateDrawNamesAndRootIdOrLogExtra() {
        val std = item(""","is_standard_play":true,"impr_count_from_root":4""")
        val logged = item(""","log_extra":"{}","extra_tag":"feed"""")
        // Over before any play returns false and sends nothing.
        assertFalse(r.reportVideoOver(std, 0, 0, 1, 1, 0, null, null, 5))
        assertTrue(r.reportVideoPlay(std, 0, 0, 0, null, null, 5))
        assertFalse(r.reportVideoPlay(std, 0, 0, 0, null, null, 5))
        // Over after a play returns true. After resetPlaying, the gate is closed again, so the
        // following over returns false.
        assertTrue(r.reportVideoOver(std, 2, 5, 1, 1, 0, null, null, 0))
        r.resetPlaying()
        assertFalse(r.reportVideoOver(std, 0, 0, 1, 1, 0, null, null, 5))
        r.reportVideoPlay(logged, 0, 0, 0, null, null, 5); r.resetPlaying()
        r.reportVideoPlay(logged, 2, 0, 0, null, null, 5)
        val events = sent()
        // The same logged item gives video_play_draw with a second argument of 0 and video_play
        // with 2, so the name choice depends on the item as well as on the arguments.
        assertEquals(listOf("video_play", "video_over_draw", "video_play_draw", "video_play"), events.map { it.name })
        // The last argument 5 is expected as the string "5" in root_id, and the item's
        // impr_count_from_root as the string "4".
        assertEquals(listOf("5", "4"), listOf(events[0].params["root_id"], events[0].params["impr_count_from_root_gid"]))
        // The over was called with a last argument of 0, so it carries no root_id.
        assertFalse("root_id" in events[1].params)
        // An item with log_extra gets log_extra and extra_tag and no root_id, even with a last
        // argument of 5.
        assertTrue(events.drop(2).all { "root_id" !in it.params && it.params["log_extra"] == "{}" && it.params["extra_tag"] == "feed" })
    }

    @Test
    fun nothingForNoDeletionOrNoItem() {
        // A deletion count of 0 or below sends nothing.
        r.reportPrestrainDelete("r1", 5, 0); r.reportPrestrainDelete("r1", 5, -1)
        r.reportRingtoneButtonClick(null); r.reportLike(true, null, 0, 0, 0); r.reportDislike(null, 0, 0); r.reportCommentRollDown(null, 0, 0)
        assertFalse(r.reportVideoPlay(null, 0, 0, 0, null, null, 0) || r.reportVideoOver(null, 0, 0, 0, 0, 0, null, null, 0)
            || r.reportShortVideoContinue(null, 0, 0) || r.reportShortVideoPause(null, 0, 0))
        r.reportLabelClick(null); r.reportClickAvatar(null, 0, 0); r.reportRingtoneIconClick(null); r.reportRingtoneVideoShow(null)
        r.reportClickAvatarId(null, 0, 0); r.reportUsernameClick(null); r.reportEnterComment(null, 0, 0)
        assertEquals(0, sent().size)
    }
}
