/*
 * Sends format initialization metadata for the online buffered-range cache to a receiver. run
 * passes the cache's mediaId, stream factory and format source to
 * FormatMetadataDispatcher.dispatchMetadata, together with the formats and the optional Cache
 * given at construction.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;

import java.util.ArrayList;

public final class FormatMetadataTask implements Runnable {
    public final BufferedRangeCache bufferedRangeCache;
    public final Cache cache;
    public final ArrayList formats;
    public final FormatInitializationMetadataReceiver receiver;

    public FormatMetadataTask(BufferedRangeCache bufferedRangeCache, Cache cache, ArrayList formats, FormatInitializationMetadataReceiver receiver) {
        this.bufferedRangeCache = bufferedRangeCache;
        this.cache = cache;
        this.formats = formats;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        BufferedRangeCache bufferedRangeCache = this.bufferedRangeCache;
        // Once the BufferedRangeCache is closed, run does nothing and the receiver gets no
        // callback.
        if (!bufferedRangeCache.closed.get()) {
            Cache cache = this.cache;
            // A null cache becomes an empty set, so the dispatcher always receives a set.
            ImmutableSet immutableList = cache != null ? ImmutableSet.of(cache) : ImmutableSet.of();
            FormatMetadataDispatcher.dispatchMetadata(bufferedRangeCache.mediaId, formats, receiver, immutableList, bufferedRangeCache.streamFactory, bufferedRangeCache.formatSource);
        }
    }
}
