/*
 * Holds the items the text-chain widget shows in one list that setData refills and getData
 * exposes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The text-chain widget's element: the feed items it shows. */
public class TextChainElement {
    private final List<FeedItem> data = new ArrayList<>();

    /** Replaces the items. */
    public void setData(List<FeedItem> items) {
        // Clearing first makes this a replace, not an append. The items are copied, so later
        // changes to the caller's list don't reach this one. items must not be null.
        data.clear();
        data.addAll(items);
    }

    public List<FeedItem> getData() {
        // This returns the element's own list, so changes made through it change the element's
        // data.
        return data;
    }
}
