/*
 * Reads segments for one format and time interval from the offline caches and pushes them to a
 * MediaPushReceiver. run builds a CachingDataSource from the supplied cache list, the configured
 * buffer size and the encoded key. It then passes that source with the segment list to
 * SegmentPusher.pushTimeRange. If no source can be built, it pushes a cache error instead. All
 * work runs inside a PLATYPUS_CACHE_READ_OFFLINE trace section, which is closed on both normal and
 * exceptional exit, and nothing happens once the cache is closed.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;

import com.google.common.collect.ImmutableList;

import java.security.Key;
import java.util.List;

public final class OfflineCacheReadTask implements Runnable {
    public final OfflineMediaCache offlineCache;
    public final SegmentPusher request;
    public final MediaPushReceiver receiver;
    public final List segments;
    public final FormatIdOuterClass$FormatId formatId;
    public final TimeInterval timeInterval;
    /**
     * Both flags are passed unchanged to pushTimeRange, and this class reads them nowhere else.
     */
    public final boolean flagOne;
    public final boolean flagTwo;

    public OfflineCacheReadTask(OfflineMediaCache offlineCache, SegmentPusher request, MediaPushReceiver receiver, List segments, FormatIdOuterClass$FormatId formatId, TimeInterval timeInterval, boolean flagOne, boolean flagTwo) {
        this.offlineCache = offlineCache;
        this.request = request;
        this.receiver = receiver;
        this.segments = segments;
        this.formatId = formatId;
        this.timeInterval = timeInterval;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final void run() {
        try {
            FutureAttachable section = TraceSections.beginSection(TraceSectionName.PLATYPUS_CACHE_READ_OFFLINE);
            boolean flagOne = this.flagOne;
            OfflineMediaCache offlineMediaCache = this.offlineCache;
            SegmentPusher request = this.request;
            List list = this.segments;
            FormatIdOuterClass$FormatId formatId = this.formatId;
            TimeInterval timeInterval = this.timeInterval;
            boolean flagTwo = this.flagTwo;
            try {
                // A closed cache makes run a no-op, with no data source, no push and no error
                // callback.
                if (!offlineMediaCache.closed.get()) {
                    CachingDataSource cachingDataSource;
                    // sessionFactory must be a SupplierCacheEventListener, because the casts below
                    // throw ClassCastException for any other listener.
                    CacheEventListener cacheEventListener = offlineMediaCache.sessionFactory;
                    CacheSupplier cacheSupplier = ((SupplierCacheEventListener) cacheEventListener).cacheSupplier;
                    StreamingConfig sizeSource = ((SupplierCacheEventListener) cacheEventListener).sizeSource;
                    Key key = ((SupplierCacheEventListener) cacheEventListener).key;
                    CacheEventReporter eventReporter = ((SupplierCacheEventListener) cacheEventListener).eventReporter;
                    List list2 = (List) cacheSupplier.get();
                    // An empty cache list yields no data source, which leads to the cache-error
                    // push below.
                    if (!list2.isEmpty()) {
                        ImmutableList cacheList = ImmutableList.copyOf(list2);
                        LoadingConfigSource configStore = sizeSource.configStore;
                        ClientConfig clientConfig;
                        // Uses the loaded config when present. Otherwise it subscribes a
                        // FirstValueObserver to configFuture, takes its blockingGet result, and
                        // substitutes ClientConfig.DEFAULT_INSTANCE for null.
                        if (configStore.config == null) {
                            bvkf configUpdates = configStore.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver resultHolder = new FirstValueObserver();
                            configUpdates.subscribe(resultHolder);
                            Object result = resultHolder.blockingGet();
                            clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            clientConfig = configStore.config;
                        }
                        MediaConfig mediaConfig = clientConfig.mediaConfig;
                        // A missing mediaConfig or bufferConfig falls back to its default
                        // instance, so bufferSize always gets a value.
                        BufferConfig bufferConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).bufferConfig;
                        int bufferSize = (bufferConfig == null ? BufferConfig.defaultInstance : bufferConfig).bufferSize;
                        CacheReadSpec readSpec = new CacheReadSpec(cacheList, bufferSize, "PlatypusOfflineCacheRead");
                        byte[] encoded = key.getEncoded();
                        // A key with no encoded form also yields no data source, which leads to
                        // the error push.
                        if (encoded != null) {
                            cachingDataSource = new CachingDataSource(encoded, readSpec);
                            eventReporter.getClass();
                            // eventReporter must be non-null, because it is registered on the new
                            // data source's event dispatcher.
                            cachingDataSource.eventDispatcher.addListener(eventReporter);
                        } else {
                            cachingDataSource = null;
                        }
                    } else {
                        cachingDataSource = null;
                    }
                    MediaPushReceiver mediaPushReceiver = this.receiver;
                    if (cachingDataSource == null) {
                        // When no data source was built, the receiver gets a cache error instead
                        // of segments.
                        SegmentPusher.pushCacheError(mediaPushReceiver, offlineMediaCache.eventLogger);
                    } else {
                        // The segments are copied into an ImmutableList and the interval is
                        // converted with toTimeRange. offlineCache.cacheKey is passed where
                        // OnlineCacheReadTask passes mediaId.
                        request.pushTimeRange(ImmutableList.copyOf(list), cachingDataSource, offlineMediaCache.cacheKey, formatId, timeInterval.toTimeRange(), mediaPushReceiver, offlineMediaCache.eventLogger, flagOne, flagTwo);
                    }
                }
            } catch (Throwable error) {
                // On failure the section is still closed, and an exception from close is attached
                // as suppressed so that the original error propagates.
                try {
                    section.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            section.close();
        } catch (Throwable undeclared) {
            // Lets any Throwable, checked or not, leave run without wrapping, even though
            // Runnable.run declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument through an unchecked generic cast and never returns. The
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
