/*
 * A cache listener that ignores span additions and updates. When a span is removed, it writes a
 * WARNING media log with the video id, the format id and the trailing number parsed from the
 * span's key.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Logs when the span of a video has been removed.
 */
final class SpanRemovalLogger implements CacheListener2 {
    @Override
    public final void onSpanAdded(ContentSpanCache cache, CacheSpan cacheSpan) {
    }

    @Override
    public final void onSpanUpdated(ContentSpanCache cache, CacheSpan cacheSpan, CacheSpan cacheSpan2) {
    }

    @Override
    public final void onSpanRemoved(CacheSpan cacheSpan) {
        String str = cacheSpan.key;
        // Spans without a key are skipped without logging.
        if (str != null) {
            String videoIdFromCacheKey = SegmentCacheUtil.getVideoIdFromCacheKey(str);
            String formatIdFromCacheKey = SegmentCacheUtil.getFormatIdFromCacheKey(str);
            // Takes the text after the last '.' (char 46) and round-trips it through Long. A key
            // ending in ".0042" logs 42, while a non-numeric suffix throws NumberFormatException
            // out of the listener.
            String l = Long.toString(Long.parseLong(str.substring(str.lastIndexOf(46) + 1)));
            StringBuilder sb = new StringBuilder();
            sb.append("onSpanRemoved for video videoId=");
            sb.append(videoIdFromCacheKey);
            sb.append("  formatId=");
            sb.append(formatIdFromCacheKey);
            sb.append(" lastModifiedTime=");
            sb.append(l);
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, sb.toString());
        }
    }

    public SpanRemovalLogger() {
    }
}
