/*
 * Builds and sends analytics events about ringtone feed items through EventBuilder. Every event
 * carries the page name, event tag and extra map last stored by setPageInfo, so that method should
 * run before any report. Most methods copy the same four identity fields from a FeedItem, and the
 * scene-aware ones add context strings that ReportParams derives from the scene or video type and
 * the list position. A shared `playing` flag pairs playback events: reportVideoPlay sets it,
 * reportVideoOver only reports while it is set, and only resetPlaying (or a direct write to the
 * public field) clears it.
 */
package unnamed;

import java.util.Map;

/**
 * Keeps no per-item state; besides the page context, the only mutable state is the `playing` flag
 * shared by the play and over reporters.
 */
public class RingtoneReporter {
    /**
     * Holds the caller's map as given and passes it to every EventBuilder.create call; it stays
     * null until setPageInfo runs.
     */
    public Map extraParams;
    public String eventTag;
    public String pageName;

    /**
     * Sends nothing for a null item; otherwise the event has only the four identity fields
     * (category_server, group_id, item_id, group_source).
     */
    public void reportRingtoneButtonClick(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(eventTag, "ringtone_button_click", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * The boolean only selects the event name, "rt_like" or "rt_unlike"; both carry the same
     * fields. The "position" field is always the constant "detail", so the position argument
     * reaches the event only through the ReportParams lookups.
     */
    public void reportLike(boolean like, FeedItem item, int scene, int mode, int position) {
        if (item == null) return;
        // The three context lookups take the scene and position, and enter_from also depends on
        // the item, so the same item can report different values from different lists.
        String categoryName = ReportParams.getCategoryName(scene, position);
        String enterFrom = ReportParams.getEnterFrom(item, scene, position);
        String listEntrance = ReportParams.getListEntrance(scene, position);
        EventBuilder.create(eventTag, like ? "rt_like" : "rt_unlike", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("enter_from", enterFrom)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(scene))
                .putString("component_type", ReportParams.getComponentType(scene))
                .send();
    }

    /**
     * Same field set as a like event under the name "rt_dislike", with no like/unlike choice.
     */
    public void reportDislike(FeedItem item, int scene, int position) {
        if (item == null) return;
        String categoryName = ReportParams.getCategoryName(scene, position);
        String enterFrom = ReportParams.getEnterFrom(item, scene, position);
        String listEntrance = ReportParams.getListEntrance(scene, position);
        EventBuilder.create(eventTag, "rt_dislike", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("enter_from", enterFrom)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(scene))
                .putString("component_type", ReportParams.getComponentType(scene))
                .send();
    }

    /**
     * Unlike the like and dislike events, this one adds a fixed from_page of
     * "detail_short_video_comment". reportEnterComment sends the same fields.
     */
    public void reportCommentRollDown(FeedItem item, int scene, int position) {
        if (item == null) return;
        String categoryName = ReportParams.getCategoryName(scene, position);
        String enterFrom = ReportParams.getEnterFrom(item, scene, position);
        String listEntrance = ReportParams.getListEntrance(scene, position);
        EventBuilder.create(eventTag, "comment_roll_down", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("from_page", "detail_short_video_comment")
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(scene))
                .putString("component_type", ReportParams.getComponentType(scene))
                .send();
    }

    /**
     * Returns false without sending when the item is null or no play has been recorded since the
     * last reset. A successful call leaves `playing` set, so the caller must call resetPlaying
     * before another reportVideoPlay can succeed.
     */
    public boolean reportVideoOver(FeedItem item, int videoType, int localType, long videoWatchedLength, int videoWatchedRate, int position, String videoPlayType, String cachePlayReason, long rootId) {
        if (item == null) {
            return false;
        }
        if (!playing) {
            return false;
        }
        String categoryName = ReportParams.getCategoryName(videoType, position);
        String enterFrom = ReportParams.getEnterFrom(item, videoType, position);
        String listEntrance = ReportParams.getListEntrance(videoType, position);
        // The "_draw" variant is chosen when localType is non-zero, or when videoType is 0 and the
        // item is not standard play. For example, videoType 0, localType 0 and a non-standard item
        // gives "video_over_draw". The same values with a standard item give "video_over". Any
        // localType of 2 gives "video_over_draw" whatever the other inputs are. reportVideoPlay
        // uses the same rule.
        String event = (videoType == 0 || localType != 0) && (!item.isStandardPlay() || localType != 0) ? "video_over_draw" : "video_over";
        // Beyond the usual context, this event carries the watched length as "duration" and the
        // watched rate as "percent". The int rate is widened to long, and the play type and cache
        // reason strings are passed through unchanged.
        EventBuilder builder = EventBuilder.create(eventTag, event, pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putLong("duration", videoWatchedLength)
                .putLong("percent", videoWatchedRate)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(videoType))
                .putString("component_type", ReportParams.getComponentType(videoType))
                .putString("video_play_type", videoPlayType)
                .putString("cache_play_reason", cachePlayReason);
        // The root fields and the log-extra block exclude each other. An item without log extra
        // gets root_id and its impression count from the root only when rootId is positive, so 0
        // or a negative id adds nothing. An item with log extra never gets the root fields.
        if (!item.hasLogExtra() && rootId > 0L) {
            builder.putString("root_id", String.valueOf(rootId));
            builder.putString("impr_count_from_root_gid", String.valueOf(item.getImprCountFromRoot()));
        }
        if (item.hasLogExtra()) {
            // The extra payload is assembled by LogExtraHelper from the item's log extra and its
            // extra tag.
            builder.putExtra(LogExtraHelper.buildExtra(item.getLogExtra(), item.getExtraTag()));
        }
        // Returns true only after the event has been handed to send.
        builder.send();
        return true;
    }

    /**
     * Sends only the four identity fields; the event name string is used exactly as written.
     */
    public void reportLabelClick(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(eventTag, "ringtong_label_click", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * Public and shared between reportVideoPlay and reportVideoOver. It guards against repeated
     * play events and against over events with no matching play.
     */
    public boolean playing = false;
    /**
     * Returns false when the item is null or a play is already recorded, so only the first call
     * after a reset sends an event.
     */
    public boolean reportVideoPlay(FeedItem item, int videoType, int localType, int position, String videoPlayType, String cachePlayReason, long rootId) {
        if (item == null) {
            return false;
        }
        if (playing) {
            return false;
        }
        // The flag is set before the event is built. Any later call returns false until
        // resetPlaying runs, even after reportVideoOver.
        playing = true;
        String categoryName = ReportParams.getCategoryName(videoType, position);
        String enterFrom = ReportParams.getEnterFrom(item, videoType, position);
        String listEntrance = ReportParams.getListEntrance(videoType, position);
        // Uses the same draw/standard rule as reportVideoOver. The event has no duration or
        // percent fields because nothing has been watched yet.
        String event = (videoType == 0 || localType != 0) && (!item.isStandardPlay() || localType != 0) ? "video_play_draw" : "video_play";
        EventBuilder builder = EventBuilder.create(eventTag, event, pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(videoType))
                .putString("component_type", ReportParams.getComponentType(videoType))
                .putString("video_play_type", videoPlayType)
                .putString("cache_play_reason", cachePlayReason);
        // Same mutual exclusion as in reportVideoOver: root fields only when there is no log extra
        // and rootId > 0.
        if (!item.hasLogExtra() && rootId > 0L) {
            builder.putString("root_id", String.valueOf(rootId));
            builder.putString("impr_count_from_root_gid", String.valueOf(item.getImprCountFromRoot()));
        }
        if (item.hasLogExtra()) {
            builder.putExtra(LogExtraHelper.buildExtra(item.getLogExtra(), item.getExtraTag()));
        }
        builder.send();
        return true;
    }

    /**
     * The flag is cleared here, not by reportVideoOver, so callers must call this between
     * playbacks to allow the next video_play event.
     */
    public void resetPlaying() {
        playing = false;
    }

    /**
     * Ignores the `playing` flag. It returns false only for a null item and true after sending
     * otherwise.
     */
    public boolean reportShortVideoContinue(FeedItem item, int videoType, int position) {
        if (item == null) {
            return false;
        }
        String categoryName = ReportParams.getCategoryName(videoType, position);
        String enterFrom = ReportParams.getEnterFrom(item, videoType, position);
        String listEntrance = ReportParams.getListEntrance(videoType, position);
        EventBuilder.create(eventTag, "shortvideo_continue", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(videoType))
                .putString("component_type", ReportParams.getComponentType(videoType))
                .send();
        return true;
    }

    /**
     * Carries the standard scene context with enter_from first. Field order here does not change
     * which fields are sent.
     */
    public void reportClickAvatar(FeedItem item, int videoType, int position) {
        if (item == null) return;
        String categoryName = ReportParams.getCategoryName(videoType, position);
        String enterFrom = ReportParams.getEnterFrom(item, videoType, position);
        String listEntrance = ReportParams.getListEntrance(videoType, position);
        EventBuilder.create(eventTag, "rt_click_avatar", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(videoType))
                .putString("component_type", ReportParams.getComponentType(videoType))
                .send();
    }

    /**
     * Like reportShortVideoContinue, it does not consult or change `playing`; its result only says
     * whether the item was non-null.
     */
    public boolean reportShortVideoPause(FeedItem item, int videoType, int position) {
        if (item == null) {
            return false;
        }
        String categoryName = ReportParams.getCategoryName(videoType, position);
        String enterFrom = ReportParams.getEnterFrom(item, videoType, position);
        String listEntrance = ReportParams.getListEntrance(videoType, position);
        EventBuilder.create(eventTag, "shortvideo_pause", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(videoType))
                .putString("component_type", ReportParams.getComponentType(videoType))
                .send();
        return true;
    }

    /**
     * Overwrites all three page fields at once. Events sent after this call use the new values,
     * and earlier events are unaffected.
     */
    public void setPageInfo(String pageName, String eventTag, Map extraParams) {
        this.pageName = pageName;
        this.eventTag = eventTag;
        this.extraParams = extraParams;
    }

    /**
     * Sends only the four identity fields, like the other ringtone click events.
     */
    public void reportRingtoneIconClick(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(eventTag, "ringtone_icon_click", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * No scene or position context is attached, so show events cannot be told apart by list.
     */
    public void reportRingtoneVideoShow(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(eventTag, "ringtone_video_show", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * Reports only when something was deleted; a deleteCount of zero or less sends nothing. For
     * example, refreshId "r", preCount 10 and deleteCount 3 send refresh_id "r", pre_cnt 10 and
     * pre_delete_cnt 3. No FeedItem is involved.
     */
    public void reportPrestrainDelete(String refreshId, int preCount, int deleteCount) {
        if (deleteCount <= 0) {
            return;
        }
        EventBuilder.create(eventTag, "prestrain_delete", pageName, extraParams).putString("refresh_id", refreshId).putInt("pre_cnt", preCount).putInt("pre_delete_cnt", deleteCount).send();
    }

    /**
     * Sends the same fields as reportClickAvatar under the event name "rt_click_avatar_id".
     */
    public void reportClickAvatarId(FeedItem item, int videoType, int position) {
        if (item == null) return;
        String categoryName = ReportParams.getCategoryName(videoType, position);
        String enterFrom = ReportParams.getEnterFrom(item, videoType, position);
        String listEntrance = ReportParams.getListEntrance(videoType, position);
        EventBuilder.create(eventTag, "rt_click_avatar_id", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(videoType))
                .putString("component_type", ReportParams.getComponentType(videoType))
                .send();
    }

    /**
     * Sends only the four identity fields; the event name string is used exactly as written.
     */
    public void reportUsernameClick(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(eventTag, "ringtonge_username_click", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * Fields match reportCommentRollDown, including the fixed from_page value, under the name
     * "enter_comment".
     */
    public void reportEnterComment(FeedItem item, int videoType, int position) {
        if (item == null) return;
        String categoryName = ReportParams.getCategoryName(videoType, position);
        String enterFrom = ReportParams.getEnterFrom(item, videoType, position);
        String listEntrance = ReportParams.getListEntrance(videoType, position);
        EventBuilder.create(eventTag, "enter_comment", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("from_page", "detail_short_video_comment")
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(videoType))
                .putString("component_type", ReportParams.getComponentType(videoType))
                .send();
    }
}
