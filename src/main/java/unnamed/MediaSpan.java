/*
 * Abstract model of one media stream span, with playback hooks and accessors supplied by
 * subclasses. newBuilder returns a DefaultSpanBuilder with preset defaults. findMatchingSpan
 * builds a cache key from the stream model and returns the first OfflineCache that holds that key
 * and passes its p range check.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Iterator;
import java.util.List;

public abstract class MediaSpan {

    private volatile static boolean initialized;

    /**
     * Starts with length 0, state 1 and not complete, and ORs preset bits into flags; callers fill
     * in the stream fields before build.
     */
    public static SpanBuilder newBuilder() {
        DefaultSpanBuilder builder = new DefaultSpanBuilder();
        builder.length = 0L;
        builder.state = 1;
        builder.complete = false;
        builder.flags = (byte) (builder.flags | 0x7C);
        return builder;
    }

    /**
     * The parameter hides the static field of the same name. The key is
     * videoId.formatId.lastModified, with ".1" appended when initialized is true; for example
     * videoId v, formatId f and lastModified 42 give "v.f.42.1".
     */
    public final OfflineCache findMatchingSpan(List spans, boolean initialized) {
        // A span of zero or negative length returns null without scanning.
        if (getLength() > 0L) {
            String videoId = getStreamModel().videoId;
            if (videoId == null) {
                // A null videoId becomes empty, so the key then begins with ".".
                videoId = "";
            }
            int itagId = getStreamModel().proto.itag;
            String formatId = FormatIds.formatId(itagId, getStreamModel().proto.formatVariant);
            long lastModified = getStreamModel().proto.lastModified;
            String cacheKey = videoId + "." + formatId + "." + lastModified;
            String chunkSuffix = "";
            if (true == initialized) {
                chunkSuffix = ".1";
            }
            Iterator iterator = spans.iterator();
            while (iterator.hasNext()) {
                OfflineCache cache = (OfflineCache) iterator.next();
                // Null entries in the list are skipped.
                if (cache != null) {
                    String targetKey = cacheKey.concat(chunkSuffix);
                    pas cacheInstance = cache.cache;
                    // Both checks must pass: the key is in h(), and p accepts the range from 0 to
                    // the stream's contentLength.
                    if (cacheInstance.h().contains(targetKey) && cacheInstance.p(targetKey, 0L, getStreamModel().proto.contentLength)) {
                        return cache;
                    }
                }
            }
        }
        return null;
    }

    public abstract long getPosition();

    public abstract boolean isLive();

    public abstract long getLength();

    public abstract boolean isComplete();

    public abstract FormatStreamModel getStreamModel();

    public abstract void startPlayback();

    public abstract void stopPlayback();

    public abstract void pausePlayback();

    public abstract void resumePlayback();

    public abstract void seekStart();

    public abstract void seekEnd();

    public abstract void flush();

    public abstract void reset();

    public abstract void release();

    public abstract void finish();

}
