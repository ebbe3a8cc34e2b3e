/*
 * Builds a comma-separated string from the number list under the key, optionally reduced by
 * BucketSums to per-index values or to bucket sums; zero entries become empty fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/** Formats a number list as comma-separated values, leaving zero entries empty. */
public final class NumberListValue implements ValueSource {

    public final MeasurementKey2 key;

    public final Set<Integer> indices;

    public final boolean skipZeros;

    public NumberListValue(MeasurementKey2 key, Set<Integer> indices, boolean skipZeros) {
        this.key = key;
        this.indices = indices;
        this.skipZeros = skipZeros;
    }

    @Override
    public final String format(Map<MeasurementKey2, Object> results) {
        Object value = results.get(key);
        Iterable<Number> data = null;
        if (value instanceof Object[]) {
            data = Arrays.asList((Number[]) value);
        } else if (value instanceof Iterable) {
            data = (Iterable<Number>) value;
        }
        // sumBuckets returns null for null data, so a missing value still reaches the null result
        // below.
        if (indices != null) {
            data = BucketSums.sumBuckets(data, indices, skipZeros);
        }
        if (data != null) {
            StringBuilder list = new StringBuilder();
            for (Number number : data) {
                // longValue truncates, so a fraction such as 0.4 also leaves its field empty.
                if (number.longValue() != 0) {
                    list.append(number);
                }
                list.append(',');
            }
            // Drops the trailing comma; for example, [3, 0, 2] builds "3,,2," and returns "3,,2".
            return list.length() == 0 ? "" : list.substring(0, list.length() - 1);
        }
        return null;
    }
}
