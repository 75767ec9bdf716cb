/*
 * Collects the query pairs of a feed request in call order through chained setters.
 * FeedApi.request copies them into the URL.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The query of a feed request. */
public final class FeedParams {
    /**
     * FeedApi reads this package-private map directly. A second call to the same setter replaces
     * the value in place.
     */
    final Map<String, String> query = new LinkedHashMap<>();

    public static FeedParams create() {
        return new FeedParams();
    }

    public FeedParams source(String source) {
        query.put("source", source);
        return this;
    }

    /** The feed type, e.g. "video_text_chain". */
    public FeedParams type(String type) {
        query.put("type", type);
        return this;
    }

    public FeedParams scene(String scene) {
        query.put("scene", scene);
        return this;
    }

    public FeedParams articleLevel(int level) {
        // The level is sent as its decimal text, so 3 becomes article_level=3.
        query.put("article_level", String.valueOf(level));
        return this;
    }
}
