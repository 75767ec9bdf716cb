/*
 * Maps a scene index to four report strings through one bounds-checked row lookup. Every getter
 * reads one column of that row.
 */
package unnamed;

/**
 * Report fields of the video feed scenes (the scene or video type the reporters pass), read from a
 * plain table; a scene outside it reads as scene 0.
 */
public final class ReportParams {
    // category_name, list_entrance, scene_type, component_type
    private static final String[][] SCENES = {
            {"video_draw", "draw_list", "draw", "draw_video"},
            {"video_grid", "grid_list", "grid", "grid_video"},
            {"video_card", "card_list", "card", "video_card"},
            {"video_text_chain", "text_chain_list", "text_chain", "text_chain"},
    };

    private static String[] row(int scene) {
        // An index below 0 or at least SCENES.length falls back to row 0, so -1 and 4 both read
        // "video_draw".
        return scene >= 0 && scene < SCENES.length ? SCENES[scene] : SCENES[0];
    }

    /** The same for every position of a scene. */
    public static String getCategoryName(int scene, int position) {
        return row(scene)[0];
    }

    /**
     * A news-API item came through the news API; otherwise the item at position 0 is the one
     * clicked in the scene's list and a later position one slid to.
     */
    public static String getEnterFrom(FeedItem item, int scene, int position) {
        // This is checked before the position, so a news-API item gives the same value at every
        // position.
        if (item.isNewsApi()) {
            return "click_news_api";
        }
        // Scene 3 gives "click_video_text_chain" at position 0 and "slide_video_text_chain" at
        // position 2. An unknown scene 7 at position 1 gives "slide_video_draw".
        return (position == 0 ? "click_" : "slide_") + row(scene)[0];
    }

    /** The same for every position of a scene. */
    public static String getListEntrance(int scene, int position) {
        return row(scene)[1];
    }

    public static String getSceneType(int scene) {
        return row(scene)[2];
    }

    public static String getComponentType(int scene) {
        return row(scene)[3];
    }
}
