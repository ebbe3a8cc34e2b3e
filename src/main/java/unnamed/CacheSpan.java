/*
 * An immutable byte range of one key's content, cached only when a file backs it; spans sort by
 * key, then position.
 */
package unnamed;

import java.io.File;

public class CacheSpan implements Comparable {

    public final boolean isCached;
    public final long length;
    public final long position;
    public final String key;
    public final File file;
    public final long lastTouchTimestamp;

    public CacheSpan(String key, long position, long length, long lastTouchTimestamp, File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.isCached = file != null;
        this.file = file;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }

    /**
     * Length and timestamp are ignored, so in a TreeSet two spans with the same key and position
     * count as the same element.
     */
    public final int compareSpans(CacheSpan other) {
        String a = key;
        String b = other.key;
        if (!a.equals(b)) {
            return a.compareTo(b);
        }

        long diff = position - other.position;

        // Comparing the sign of the long difference avoids the overflow that casting it to int
        // could cause.
        return diff == 0L ? 0 : (diff < 0L ? -1 : 1);
    }

    @Override
    public final int compareTo(Object o) {
        return compareSpans((CacheSpan) o);
    }
}
