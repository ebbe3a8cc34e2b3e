/*
 * Orders MdxSessionEntry values by start timestamp, newest first, and treats a missing start time
 * as the default Timestamp. Each timestamp is normalized and turned into an Instant before
 * comparing.
 */
package unnamed;

import j$.time.Instant;

import java.util.Comparator;

final class NewestFirstComparator implements Comparator {
    public NewestFirstComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        MdxSessionEntry entry = (MdxSessionEntry) obj;
        MdxSessionEntry entry2 = (MdxSessionEntry) obj2;
        Timestamp startTime = entry.b;
        if (startTime == null) {
            startTime = Timestamp.DEFAULT_INSTANCE;
        }
        Timestamp normalized = Timestamps.normalizedTimestamp(startTime.b, startTime.c);
        Instant ofEpochSecond = Instant.ofEpochSecond(normalized.b, normalized.c);
        Timestamp startTime2 = entry2.b;
        if (startTime2 == null) {
            startTime2 = Timestamp.DEFAULT_INSTANCE;
        }
        Timestamp normalized2 = Timestamps.normalizedTimestamp(startTime2.b, startTime2.c);
        // The second entry is compared against the first, which reverses the order. For example, a
        // start at 200 s sorts before one at 100 s.
        i = Instant.ofEpochSecond(normalized2.b, normalized2.c).compareTo(ofEpochSecond);
        return i;
    }
}
