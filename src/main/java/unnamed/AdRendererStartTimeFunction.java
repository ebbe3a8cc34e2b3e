/*
 * Maps an ad renderer entry to its local video ad start time. The result is 0 unless flag bit 0x1
 * is set, and is never negative: a startTime of -200 yields 0. Missing ad data uses the default
 * instance.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class AdRendererStartTimeFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(final Object o) {
        int n = 0;
        final AdBreakFlagsHolder adBreakFlagsHolder = (AdBreakFlagsHolder)o;
        if ((adBreakFlagsHolder.flags & 0x1) != 0x0) {
            final LocalVideoAdData localVideoAdData = adBreakFlagsHolder.localVideoAdData;
            n = Math.max(0, (localVideoAdData == null) ? LocalVideoAdData.DEFAULT_INSTANCE.startTime : localVideoAdData.startTime);
        }
        return n;
    }
}
