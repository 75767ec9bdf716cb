/*
 * Sends analytics events for one feed article through EventBuilder, using categoryName as the
 * event tag and logExtra and extras as shared parameters on every event. Each report method
 * returns false and sends nothing when article is null or categoryName is empty, and returns true
 * once it has sent. Most events carry group_id, category_name and an enter_from value chosen by
 * getEnterFrom. The playStarted and playOver flags let video_play and video_over go out once each
 * until resetPlayState clears them. reportPlayOver sends only after reportPlay has sent.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ArticleEventTracker {

    // 分类名
    public String categoryName;
    // 文章对象
    public FeedItem article;
    // 是否从相关页面进入
    public boolean fromRelated;
    // 父分组id
    public long fromGroupId;
    // 是否从push进入
    public boolean fromPush;
    /**
     * Passed as the third argument to EventBuilder.create in every report method; it is not added
     * as a named key.
     */
    public String logExtra;
    // 根分组id
    public long rootGroupId;
    // 事件额外参数
    public Map extras;

    // 是否已经开始播放
    public boolean playStarted = false;
    // 是否已经播放完毕
    public boolean playOver = false;


    /**
     * root_gid is sent only when rootGroupId is positive and the article is not a news-API item.
     */
    public ArticleEventTracker(String categoryName, FeedItem article, boolean fromRelated, long fromGroupId, boolean fromPush, String logExtra, long rootGroupId, Map extras) {
        this.categoryName = categoryName;
        this.article = article;
        this.fromRelated = fromRelated;
        this.fromGroupId = fromGroupId;
        this.fromPush = fromPush;
        this.logExtra = logExtra;
        this.rootGroupId = rootGroupId;
        this.extras = extras;
    }

    /**
     * 上报事件：文章喜欢 or 不喜欢
     */
    public boolean reportFavorite() {
        // Shared guard: without an article there is no group_id, and without a category there is
        // no event tag.
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }
        String tag = categoryName;
        // The label follows the favorite state the article holds at call time, so call this after
        // the state has changed: isFavorite true gives rt_favorit.
        String label = this.article.isFavorite() ? "rt_favorit" : "rt_unfavorit";

        EventBuilder.create(tag, label, logExtra, extras)
                .putString("category_name", categoryName)
                .putLong("group_id", this.article.getGroupId())
                .putInt("group_source", this.article.getGroupSource())
                .putString("position", this.article.isInDetail() ? "detail" : "")
                .send();
        return true;
    }

    /**
     * 上报事件：进入文章详情页
     */
    public boolean reportGoDetail() {
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }
        String tag = categoryName;
        String label = "go_detail";

        EventBuilder builder = EventBuilder.create(tag, label, logExtra, extras)
                .putLong("group_id", this.article.getGroupId())
                .putString("category_name", categoryName)
                .putString("enter_from", getEnterFrom());
        // from_gid is added only for related entries, so fromGroupId is ignored when fromRelated
        // is false.
        if (fromRelated) {
            builder.putLong("from_gid", fromGroupId);
        }
        if (rootGroupId > 0 && !this.article.isNewsApi()) {
            builder.putLong("root_gid", rootGroupId);
        }
        // News-API items get the params built by PlayInfoHelper.buildParams from their news-API
        // data, in place of root_gid.
        if (this.article.isNewsApi()) {
            builder.putAll(PlayInfoHelper.buildParams(this.article.getNewsApiParams(), this.article.getNewsApiExtra()));
        }
        builder.send();
        return true;
    }

    /**
     * 上报事件：视频暂停
     */
    public boolean reportPause() {
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }
        String tag = categoryName;
        String label = "shortvideo_pause";

        // Unlike go_detail and video_play, pause sends no root_gid and no news-API params, and
        // position is always "detail".
        EventBuilder builder = EventBuilder.create(tag, label, logExtra, extras)
                .putLong("group_id", this.article.getGroupId())
                .putString("category_name", categoryName)
                .putString("enter_from", getEnterFrom())
                .putString("position", "detail");
        if (fromRelated) {
            builder.putLong("from_gid", fromGroupId);
        }
        builder.send();
        return true;
    }

    /**
     * 上报事件：视频继续播放
     */
    public boolean reportContinue() {
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }
        String tag = categoryName;
        String label = "shortvideo_continue";

        // Same keys as reportPause; only the label differs.
        EventBuilder builder = EventBuilder.create(tag, label, logExtra, extras)
                .putLong("group_id", this.article.getGroupId())
                .putString("category_name", categoryName)
                .putString("enter_from", getEnterFrom())
                .putString("position", "detail");
        if (fromRelated) {
            builder.putLong("from_gid", fromGroupId);
        }
        builder.send();
        return true;
    }

    /**
     * 上报事件：视频播放，重复播放也只算一次。
     */
    public boolean reportPlay() {
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }
        // The flag is set before the event is built, so a second call returns false. For example,
        // play, replay, play sends video_play once unless resetPlayState runs in between.
        if (playStarted) {
            return false;
        } else {
            playStarted = true;
        }
        String tag = categoryName;
        String label = "video_play";

        EventBuilder builder = EventBuilder.create(tag, label, logExtra, extras)
                .putLong("group_id", this.article.getGroupId())
                .putString("category_name", categoryName)
                .putString("enter_from", getEnterFrom())
                .putString("position", "detail");
        if (fromRelated) {
            builder.putLong("from_gid", fromGroupId);
        }
        if (rootGroupId > 0 && !this.article.isNewsApi()) {
            builder.putLong("root_gid", rootGroupId);
        }
        if (this.article.isNewsApi()) {
            builder.putAll(PlayInfoHelper.buildParams(this.article.getNewsApiParams(), this.article.getNewsApiExtra()));
        }
        builder.send();
        return true;
    }

    /**
     * Clears both flags, so the next reportPlay and then reportPlayOver can each send again.
     */
    public void resetPlayState() {
        this.playStarted = false;
        this.playOver = false;
    }

    /**
     * 上报事件：文章点赞 or 取消点赞
     */
    public boolean reportLike() {
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }
        String tag = categoryName;
        // rt_like when isLiked is true at call time, otherwise rt_unlike.
        String label = this.article.isLiked() ? "rt_like" : "rt_unlike";
        // rt_like 点赞，rt_unlike 取消点赞

        EventBuilder.create(tag, label, logExtra, extras)
                .putString("category_name", categoryName)
                .putLong("group_id", this.article.getGroupId())
                .putInt("group_source", this.article.getGroupSource())
                .putString("position", this.article.isInDetail() ? "detail" : "")
                .send();
        return true;
    }


    /**
     * 上报事件：视频播放结束
     * 播放开始后播放完毕才视为播放完成
     * 事件仅上报一次
     */
    public boolean reportPlayOver(long videoSize, long videoDuration, long videoPosition) {
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }

        // Without a sent video_play there is no video_over. This check comes before the playOver
        // flag is set, so an early call does not use up the one allowed video_over.
        if (!playStarted) {
            return false;
        }
        if (playOver) {
            return false;
        } else {
            playOver = true;
        }

        String tag = categoryName;
        String label = "video_over";

        // A videoSize of 0 sends duration 0 even when videoDuration is non-zero.
        long duration = videoSize == 0 ? 0 : videoDuration;
        // Float division, then truncation toward zero: position 45 with size 60 gives 75; position
        // 1 with size 3 gives 33. The videoSize check keeps a zero size from reaching the
        // division.
        int percent = videoSize == 0 ? 0 : (int) ((float) videoPosition / videoSize * 100);
        // A position past videoSize is capped: position 70 with size 60 gives 116, which is sent
        // as 100.
        percent = Math.min(percent, 100);

        EventBuilder builder = EventBuilder.create(tag, label, logExtra, extras)
                .putLong("group_id", this.article.getGroupId())
                .putString("category_name", categoryName)
                .putString("enter_from", getEnterFrom())
                .putString("position", "detail")
                .putLong("duration", duration)
                .putLong("percent", percent);
        if (fromRelated) {
            builder.putLong("from_gid", fromGroupId);
        }
        if (rootGroupId > 0 && !this.article.isNewsApi()) {
            builder.putLong("root_gid", rootGroupId);
        }
        if (this.article.isNewsApi()) {
            builder.putAll(PlayInfoHelper.buildParams(this.article.getNewsApiParams(), this.article.getNewsApiExtra()));
        }
        builder.send();
        return true;
    }

    /**
     * 上报事件：文章可见部分阅读长度百分比。
     *
     * @param percent 阅读百分比
     */
    public boolean reportReadPercent(int percent) {
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }
        String tag = categoryName;
        String label = "read_pct";

        EventBuilder builder = EventBuilder.create(tag, label, logExtra, extras)
                .putLong("group_id", this.article.getGroupId())
                .putString("category_name", categoryName)
                .putString("enter_from", getEnterFrom())
                .putLong("percent", percent);
        if (fromRelated) {
            builder.putLong("from_gid", fromGroupId);
        }
        builder.send();
        return true;
    }


    /**
     * 上报事件：文章详情页面停留时长。
     */
    public boolean reportStayPage(long stayTime) {
        if (this.article == null || TextUtils.isEmpty(categoryName)) {
            return false;
        }
        String tag = categoryName;
        String label = "stay_page";

        EventBuilder builder = EventBuilder.create(tag, label, logExtra, extras)
                .putLong("group_id", this.article.getGroupId())
                .putString("category_name", categoryName)
                .putString("enter_from", getEnterFrom())
                .putLong("stay_time", stayTime);
        if (fromRelated) {
            builder.putLong("from_gid", fromGroupId);
        }
        if (rootGroupId > 0 && !this.article.isNewsApi()) {
            builder.putLong("root_gid", rootGroupId);
        }
        if (this.article.isNewsApi()) {
            builder.putAll(PlayInfoHelper.buildParams(this.article.getNewsApiParams(), this.article.getNewsApiExtra()));
        }
        builder.send();
        return true;
    }

    /**
     * Checked in order, so the first match wins. fromPush with fromRelated gives click_push, and a
     * related news-API item gives click_related. Only a category exactly equal to "__all__" gives
     * click_headline. It reads article, so it relies on the report methods' null check.
     */
    public String getEnterFrom() {
        return fromPush ? "click_push" :
                fromRelated ? "click_related" :
                        this.article.isNewsApi() ? "click_news_api" :
                                "__all__".equals(categoryName) ? "click_headline" :
                                        "click_category";
    }
}
