package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;

final class BucketSums {

    /**
     * Sum groups of the values in the given data, grouped by index.
     *
     * @param data An Iterable containing contiguous values to group by index, or null.
     * @param indices The indices that separate "buckets". Each value is the last index of a
     *     bucket to be summed.
     * @param skipZeros Whether to only keep the values at the given indices instead of summing
     *     each bucket.
     * @return the resulting values, or null if {@code data} is null.
     */
    public static ImmutableList sumBuckets(
            Iterable<? extends Number> data, Set<Integer> indices, boolean skipZeros) {
        List<Number> values = new ArrayList<>();
        // Null data yields null, not an empty list.
        if (data == null) {
            return null;
        }
        long bucketCount = 0;
        int index = 0;

        // Example: the same input with skipZeros gives [2, 4], and the values keep their original
        // type.
        if (skipZeros) {
            for (Number value : data) {
                if (indices.contains(index)) {
                    values.add(value);
                }
                index++;
            }
        } else {
            // Example: data [1, 2, 3, 4] with indices {1, 3} gives [3, 7]. Values after the last
            // index are dropped, and each value is truncated by longValue().
            for (Number value : data) {
                if (indices.contains(index)) {
                    values.add(bucketCount + value.longValue());
                    bucketCount = 0;
                } else {
                    bucketCount += value.longValue();
                }
                index++;
            }
        }
        return ImmutableList.copyOf(values);
    }
}
