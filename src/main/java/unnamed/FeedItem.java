/*
 * Holds one feed item as Gson fills it from a FeedApiResponse's data list; its getters return the
 * fields unchanged. Booleans default to false, numbers to 0, and objects to null, so callers check
 * isValid, hasLogExtra or null before using an item. ReportParams, PlayInfoHelper and
 * LogExtraHelper take their input from these getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * One item of a content-server feed, as its JSON gives it (read with Gson). A field the reply
 * leaves out keeps its zero value.
 */
public class FeedItem {
    @SerializedName("group_id")
    private long groupId;
    @SerializedName("item_id")
    private long itemId;
    @SerializedName("group_source")
    private int groupSource;
    @SerializedName("category_server")
    private String categoryServer;
    @SerializedName("is_favorite")
    private boolean favorite;
    @SerializedName("is_liked")
    private boolean liked;
    @SerializedName("in_detail")
    private boolean inDetail;
    @SerializedName("is_news_api")
    private boolean newsApi;
    /**
     * Values are whatever JSON types Gson picks for Object, such as Double for numbers and nested
     * maps for objects.
     */
    @SerializedName("news_api_params")
    private Map<String, Object> newsApiParams;
    @SerializedName("news_api_extra")
    private String newsApiExtra;
    @SerializedName("is_standard_play")
    private boolean standardPlay;
    @SerializedName("log_extra")
    private String logExtra;
    @SerializedName("extra_tag")
    private String extraTag;
    @SerializedName("impr_count_from_root")
    private int imprCountFromRoot;
    @SerializedName("title")
    private String title;
    @SerializedName("video_duration")
    private int videoDuration;
    @SerializedName("video_size")
    private long videoSize;
    @SerializedName("category")
    private String category;
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("is_stick")
    private boolean stick;
    @SerializedName("cover_list")
    private List<String> coverList;

    public long getGroupId() {
        return groupId;
    }

    public long getItemId() {
        return itemId;
    }

    public int getGroupSource() {
        return groupSource;
    }

    public String getCategoryServer() {
        return categoryServer;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isInDetail() {
        return inDetail;
    }

    /** An item the app got through the news API; its params and extra go with its events. */
    public boolean isNewsApi() {
        return newsApi;
    }

    public Map<String, Object> getNewsApiParams() {
        // This may be null; PlayInfoHelper.buildParams accepts that.
        return newsApiParams;
    }

    public String getNewsApiExtra() {
        return newsApiExtra;
    }

    public boolean isStandardPlay() {
        return standardPlay;
    }

    public boolean hasLogExtra() {
        // Both null and "" count as having no log extra.
        return logExtra != null && !logExtra.isEmpty();
    }

    public String getLogExtra() {
        return logExtra;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public int getImprCountFromRoot() {
        return imprCountFromRoot;
    }

    public String getTitle() {
        return title;
    }

    /** In seconds. */
    public int getVideoDuration() {
        return videoDuration;
    }

    /** In bytes. */
    public long getVideoSize() {
        return videoSize;
    }

    public String getCategory() {
        return category;
    }

    public UserInfo getUserInfo() {
        // This is null when the reply has no user_info.
        return userInfo;
    }

    public String getContentType() {
        return contentType;
    }

    public boolean isStick() {
        return stick;
    }

    public List<String> getCoverList() {
        // This is null when the reply has no cover_list, and is not replaced by an empty list.
        return coverList;
    }

    /** An item the text chain can show: it has a positive group id and a title. */
    public boolean isValid() {
        // An item with group id 0 (or an absent one) or with an empty title is rejected, for
        // example groupId 5 with title "" gives false.
        return groupId > 0 && title != null && !title.isEmpty();
    }

    /** The item's author. */
    public static class UserInfo {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
