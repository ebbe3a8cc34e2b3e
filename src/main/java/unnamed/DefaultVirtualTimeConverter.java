/*
 * Converts a position local to one cpn into a position on the combined timeline of segments from
 * several sessions. The first loop finds the first segment of that cpn whose span, counted in that
 * cpn's own accumulated time, holds the local time. The second loop then adds the durations of the
 * earlier segments that belong to other cpns listed in includedCpns.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.List;

public final class DefaultVirtualTimeConverter {
    private final List timeline;
    private final List includedCpns;

    public DefaultVirtualTimeConverter(List timeline, List includedCpns) {
        this.timeline = timeline;
        this.includedCpns = includedCpns;
    }

    public final long globalTimeFromLocalTime(LocalTime localTime) {
        List timeline = this.timeline;
        int size = timeline.size();
        long cumulativeCpnTime = 0L;
        String localCpn = localTime.cpn;
        int matchingCpnIndex = -1;
        // Cumulative time counts only segments of the local cpn, and spans are half-open. Example
        // timeline [A 0–10000, B 0–5000, A 10000–20000] with A at 12000: the first A span covers
        // 0..10000 and misses, the third covers 10000..20000 and gives index 2.
        for (int i = 0; i < size; i++) {
            SegmentResult segment = (SegmentResult) timeline.get(i);
            if (!((SegmentSource) segment.source).session.cpn().equals(localCpn)) {
                continue;
            }
            long segmentStart = segment.startMs;
            // A start of -2 is treated as 0, so the segment's duration is its end value.
            if (segmentStart == -2) {
                segmentStart = 0L;
            }
            long segmentEnd = segment.endMs;
            long segmentDuration = segmentEnd - segmentStart;
            long localTimeMs = localTime.timeMs;
            if (localTimeMs >= cumulativeCpnTime && localTimeMs < cumulativeCpnTime + segmentDuration) {
                matchingCpnIndex = i;
                break;
            }
            cumulativeCpnTime += segmentDuration;
        }
        if (matchingCpnIndex != -1) {
            long globalTime = localTime.timeMs;
            // Continuing the example, B precedes index 2, so if B is included the global time is
            // 12000 + 5000 = 17000; if not, it stays 12000.
            for (int i = 0; i < matchingCpnIndex; i++) {
                SegmentResult seg = (SegmentResult) timeline.get(i);
                String segCpn = ((SegmentSource) seg.source).session.cpn();
                if (segCpn.equals(localCpn)) {
                    continue;
                }
                List includedCpns = this.includedCpns;
                boolean isIncluded = includedCpns.contains(segCpn);
                if (!isIncluded) {
                    continue;
                }
                long segStart = seg.startMs;
                if (segStart == -2) {
                    segStart = 0L;
                }
                long segEnd = seg.endMs;
                long segDuration = segEnd - segStart;
                globalTime += segDuration;
            }
            return globalTime;
        } else {
            ((basz) PrimesLoggerHolder.singletonLogger.atSevere().withLogSite(
                    "com/google/android/libraries/youtube/player/virtual/DefaultVirtualTimeConverter",
                    "globalTimeFromLocalTime",
                    39,
                    "DefaultVirtualTimeConverter.kt"))
                    .log(
                            "Received a local time that didn't match what's in the timeline. localTime: %s, cumulativeCpnTime: %d",
                            localTime,
                            cumulativeCpnTime);
            // When no segment matches, the local time is returned unchanged after the severe log.
            long fallbackTime = localTime.timeMs;
            return fallbackTime;
        }
    }
}
