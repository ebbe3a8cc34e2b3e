package unnamed;

import java.util.Map;

/** Transform a single boolean/text value, which can be easily converted to a template string. */
final class BooleanOrTextValue implements ValueSource {

    final MeasurementKey2 key;

    public BooleanOrTextValue(MeasurementKey2 key) {
        this.key = key;
    }

    @Override
    public final String format(Map<MeasurementKey2, Object> results) {
        // A Boolean becomes "1" or "0". A key present with a null value gives "null", while an
        // absent key gives null.
        return results.containsKey(key)
                ? (results.get(key) instanceof Boolean
                        ? ((Boolean) results.get(key) == true ? "1" : "0")
                        : String.valueOf(results.get(key)))
                : null;
    }
}
