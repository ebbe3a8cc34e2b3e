/*
 * Keeps a scheme name and a raw key-value map, and parses single values on request as Double,
 * Integer or Long. Each getter returns null when the key is absent or the text does not parse.
 */
package unnamed;

import java.util.Map;

public class EmbeddedMetadata {
    public final String scheme;
    public final Map entries;

    public EmbeddedMetadata(String scheme, Map entries) {
        this.scheme = scheme;
        this.entries = entries;
    }

    public final Double getDouble(String key) {
        try {
            Map entries = this.entries;
            if (entries.containsKey(key)) {
                // Values are cast to String, so a non-string value throws ClassCastException
                // instead of returning null.
                return Double.parseDouble((String) entries.get(key));
            }
        } catch (NumberFormatException err) {
            return null;
        }

        return null;
    }

    public final Integer getInt(String key) {
        try {
            Map entries = this.entries;
            if (entries.containsKey(key)) {
                // A key mapped to null also ends as null here, because Integer.valueOf reports
                // null text as a NumberFormatException.
                return Integer.valueOf((String) entries.get(key));
            }
        } catch (NumberFormatException err) {
            return null;
        }

        return null;
    }

    public final Long getLong(String key) {
        try {
            Map entries = this.entries;
            if (entries.containsKey(key)) {
                return Long.valueOf((String) entries.get(key));
            }
        } catch (NumberFormatException err) {
            return null;
        }

        return null;
    }

    @Override
    public final String toString() {
        // Reports only the number of keys, never the values.
        return "EmbeddedMetadata(scheme='" + this.scheme + "', numKeys=" + this.entries.size() + ")";
    }
}
