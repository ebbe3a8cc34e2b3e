/*
 * Tests BufferedRange messages against one range type for use as a Function1 predicate.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;

import kotlin.jvm.functions.Function1;

public final class BufferedRangeTypeFilter implements Function1 {
    public final int rangeType;

    public BufferedRangeTypeFilter(int rangeType) {
        this.rangeType = rangeType;
    }

    @Override
    public final Object invoke(Object obj) {
        BufferedRangeOuterClass$BufferedRange bufferedRange = (BufferedRangeOuterClass$BufferedRange) obj;
        // getClass dereferences obj, so a null range throws NullPointerException before field g is
        // read.
        bufferedRange.getClass();
        // Field g is converted through RangeTypeCodes.fromNumber before the comparison with
        // rangeType.
        int type = RangeTypeCodes.fromNumber(bufferedRange.g);
        // A type of 0 is treated as 1.
        return (type == 0 ? 1 : type) == this.rangeType;
    }
}
