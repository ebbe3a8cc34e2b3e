package unnamed;

import androidx.media3.common.util.Util;

/** Converts a time given in ticks of a timescale (ticks per second) to microseconds. */
public final class TimeUtil {

    private TimeUtil() {}

    public static long ticksToUs(long ticks, int timescale) {
        return Util.scaleLargeTimestamp(ticks, 1000000L, timescale);
    }
}
