/*
 * Media cache operations keyed by format streams: byte estimates and cached ranges at a timestamp,
 * presence and completeness checks, listener, key and file-supplier setup, and clearing, flushing
 * and releasing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.common.base.Supplier;

public interface MediaCacheApi extends FormatStreamCache {
    long estimateBytes(FormatStreamModel formatStream, long timestampMs);

    CachedRange getRange(FormatStreamModel formatStream, long timestampMs);

    void setPlaybackListener(LastModifiedHolder playbackListener);

    void clear();

    void release();

    void flush();

    void setCacheKey(String cacheKey);

    void setFileSupplier(Supplier fileSupplier);

    boolean isCached(FormatStreamModel formatStream);

    boolean isRangeCached(String videoId, String formatStreamId, long totalBytes, int index, int totalCount, int count);

    boolean isFullyCached(FormatStreamModel formatStream);
}
