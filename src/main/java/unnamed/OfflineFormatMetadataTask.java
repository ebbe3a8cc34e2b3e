/*
 * Offline counterpart of FormatMetadataTask. It dispatches format initialization metadata using
 * the offline cache's cacheKey as the media id, a copy of every cache its supplier returns, and
 * its buffer and format sources.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;

public final class OfflineFormatMetadataTask implements Runnable {
    public final OfflineMediaCache offlineCache;
    public final ArrayList formats;
    public final FormatInitializationMetadataReceiver receiver;

    public OfflineFormatMetadataTask(OfflineMediaCache offlineCache, ArrayList formats, FormatInitializationMetadataReceiver receiver) {
        this.offlineCache = offlineCache;
        this.formats = formats;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        OfflineMediaCache cache = this.offlineCache;
        // After close, run does nothing. Otherwise the supplier is queried on each run and its
        // result is copied before dispatch.
        if (!cache.closed.get()) {
            FormatMetadataDispatcher.dispatchMetadata(cache.cacheKey, formats, receiver, ImmutableList.copyOf((Collection) cache.cacheSupplier.get()), cache.bufferSource, cache.formatSource);
        }
    }
}
