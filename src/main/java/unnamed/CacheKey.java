/*
 * Holds a list of items with a type, ratio, weight, label and key for use as a hash key. Equality
 * and hash use only type, key and label, so two keys with different items, ratio or weight are
 * treated as the same.
 */
package unnamed;

import java.util.List;

public class CacheKey {
    public final List items;
    public final char type;
    public final double ratio;
    public final double weight;
    public final String label;
    public final String key;

    public CacheKey(List items, char type, double ratio, double weight, String label, String key) {
        this.items = items;
        this.type = type;
        this.ratio = ratio;
        this.weight = weight;
        this.label = label;
        this.key = key;
    }

    /**
     * Static, so a hash can be computed for a lookup without building a key. A null key or label
     * throws NullPointerException.
     */
    public static int computeHash(char type, String key, String label) {
        return (type * 31 + key.hashCode()) * 31 + label.hashCode();
    }

    public List getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        return computeHash(type, key, label);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        // key and label must be non-null on this object, or the comparison throws.
        return type == other.type && key.equals(other.key) && label.equals(other.label);
    }

    public double getWeight() {
        return weight;
    }
}
