/*
 * Packs an item's log extra and tag into a new mutable map under log_extra and extra_tag. HashMap
 * keeps null values as entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The event fields of an item's log extra. */
public final class LogExtraHelper {

    public static Map<String, Object> buildExtra(String logExtra, String tag) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("log_extra", logExtra);
        extra.put("extra_tag", tag);
        return extra;
    }
}
