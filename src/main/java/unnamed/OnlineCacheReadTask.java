/*
 * Reads one format's time interval from the online buffered-range cache and pushes the segments to
 * a MediaPushReceiver. run resolves the current Cache through the listener's LazyCacheReference
 * and wraps it, with the configured buffer size and encoded key, into a CachingDataSource. It then
 * passes that source to SegmentPusher.pushTimeRange. When no cache is available, it pushes a cache
 * error. The body runs in a PLATYPUS_CACHE_READ_ONLINE trace section that is closed on every exit,
 * and it does nothing once the BufferedRangeCache is closed.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;

import java.security.Key;

public final class OnlineCacheReadTask implements Runnable {
    public final BufferedRangeCache bufferedRangeCache;
    public final SegmentPusher request;
    public final MediaPushReceiver receiver;
    /**
     * The push request reads through this cache, wrapped in its own FlagName. It is separate from
     * the cache that run resolves for the data source.
     */
    public final Cache cache;
    public final FormatIdOuterClass$FormatId formatId;
    public final TimeInterval timeInterval;
    /**
     * Both flags are passed unchanged to pushTimeRange.
     */
    public final boolean flagOne;
    public final boolean flagTwo;

    public OnlineCacheReadTask(BufferedRangeCache bufferedRangeCache, SegmentPusher request, MediaPushReceiver receiver, Cache cache, FormatIdOuterClass$FormatId formatId, TimeInterval timeInterval, boolean flagOne, boolean flagTwo) {
        this.bufferedRangeCache = bufferedRangeCache;
        this.request = request;
        this.receiver = receiver;
        this.cache = cache;
        this.formatId = formatId;
        this.timeInterval = timeInterval;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final void run() {
        try {
            FutureAttachable section = TraceSections.beginSection(TraceSectionName.PLATYPUS_CACHE_READ_ONLINE);
            boolean flagOne = this.flagOne;
            BufferedRangeCache bufferedRangeCache = this.bufferedRangeCache;
            SegmentPusher request = this.request;
            Cache cache = this.cache;
            FormatIdOuterClass$FormatId formatId = this.formatId;
            TimeInterval timeInterval = this.timeInterval;
            boolean flagTwo = this.flagTwo;
            try {
                // A closed BufferedRangeCache makes run a no-op, with no push and no error
                // callback.
                if (!bufferedRangeCache.closed.get()) {
                    CachingDataSource cachingDataSource;
                    // listener must be a ConfigCacheEventListener, because the casts below throw
                    // ClassCastException for any other listener.
                    CacheEventListener cacheEventListener = bufferedRangeCache.listener;
                    LazyCacheReference cacheReference = ((ConfigCacheEventListener) cacheEventListener).cacheReference;
                    StreamingConfig sizeSource = ((ConfigCacheEventListener) cacheEventListener).sizeSource;
                    Key key = ((ConfigCacheEventListener) cacheEventListener).key;
                    CacheEventReporter eventReporter = ((ConfigCacheEventListener) cacheEventListener).eventReporter;
                    Cache currentCache;
                    // In GET_IN_CONSTRUCTOR fetch mode the cache stored in the reference is used.
                    // Any other mode calls the supplier on each run.
                    if (cacheReference.fetchMode == CacheFetchMode.GET_IN_CONSTRUCTOR.value) {
                        currentCache = cacheReference.cache;
                    } else {
                        currentCache = (Cache) cacheReference.cacheSupplier.get();
                    }
                    // A null cache yields no data source, which leads to the cache-error push
                    // below.
                    if (currentCache == null) {
                        cachingDataSource = null;
                    } else {
                        FlagName flagName = new FlagName(currentCache);
                        LoadingConfigSource configStore = sizeSource.configStore;
                        ClientConfig clientConfig;
                        // Uses the loaded config when present. Otherwise it takes the blockingGet
                        // result of a FirstValueObserver subscribed to configFuture, with
                        // ClientConfig.DEFAULT_INSTANCE replacing null.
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
                        CacheReadSpec readSpec = new CacheReadSpec(flagName, bufferSize, "PlatypusCacheRead");
                        // Unlike the offline task, the encoded key is not checked for null before
                        // the data source is built.
                        byte[] encoded = key.getEncoded();
                        cachingDataSource = new CachingDataSource(encoded, readSpec);
                        eventReporter.getClass();
                        // eventReporter must be non-null, because it is registered to receive the
                        // data source's events.
                        cachingDataSource.eventDispatcher.addListener(eventReporter);
                    }
                    MediaPushReceiver mediaPushReceiver = this.receiver;
                    if (cachingDataSource == null) {
                        SegmentPusher.pushCacheError(mediaPushReceiver, bufferedRangeCache.eventLogger);
                    } else {
                        // The request reads via a FlagName over this task's cache field, while the
                        // data source wraps currentCache. mediaId identifies the media.
                        request.pushTimeRange(new FlagName(cache), cachingDataSource, bufferedRangeCache.mediaId, formatId, timeInterval.toTimeRange(), mediaPushReceiver, bufferedRangeCache.eventLogger, flagOne, flagTwo);
                    }
                }
            } catch (Throwable error) {
                // The section is closed even on failure, and an exception from close is attached
                // as suppressed so the original error propagates.
                try {
                    section.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            section.close();
        } catch (Throwable undeclared) {
            // Lets checked throwables escape Runnable.run unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument through an unchecked generic cast and never returns. The return type
     * only allows the throw rethrow(...) form.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
