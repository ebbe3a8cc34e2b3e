/*
 * Joins the numbers stored under the key with commas, optionally keeping only the entries at the
 * given indices. It returns null unless the value is an array or an Iterable.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

final class JoinedNumberListValue implements ValueSource {

    final MeasurementKey2 key;
    final Set<Integer> indices;

    public JoinedNumberListValue(MeasurementKey2 key, Set<Integer> indices) {
        this.key = key;
        this.indices = indices;
    }

    @Override
    public final String format(Map<MeasurementKey2, Object> results) {
        Object value = results.get(key);
        Iterable<?> data = null;
        if (value instanceof Object[]) {
            data = Arrays.asList((Number[]) value);
        } else if (value instanceof Iterable) {
            data = (Iterable<?>) value;
        }
        if (data != null) {
            if (indices != null) {
                // With skipZeros true, sumBuckets keeps the values at the listed indices unsummed;
                // for example, [4, 5, 6] with {0, 2} gives "4,6".
                data = BucketSums.sumBuckets((Iterable<Number>) data, indices, true);
            }
            return TextUtils.join(",", data);
        }
        return null;
    }
}
