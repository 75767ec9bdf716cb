/*
 * Builds a new map for the event params of a news-API item, so the item's own map is never
 * changed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Event params of a news-API item. */
public final class PlayInfoHelper {

    /** The item's params (may be null) and, when there is one, its extra under "extra". */
    public static Map<String, Object> buildParams(Map<String, Object> params, String extra) {
        Map<String, Object> result = new HashMap<>();
        if (params != null) {
            result.putAll(params);
        }
        // extra is put after the copy, so it overrides a key "extra" already in params: {extra=a,
        // k=1} with "b" gives {extra=b, k=1}.
        if (extra != null) {
            result.put("extra", extra);
        }
        return result;
    }
}
