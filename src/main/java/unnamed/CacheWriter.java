/*
 * Writes one byte range of a stream into a span cache and decides, on commit, whether the write
 * took. The key comes from the video id and format, and the range from segmentOffset and
 * segmentSize. state is 1 after construction and 3 after release; in state 2, release also closes
 * the sink's open output stream. commit releases first, then checks the cache or segment index.
 * Success notifies the cached-range listener; failure may evict overlapping spans and raise
 * IOException.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import java.io.IOException;
import java.util.NavigableSet;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheWriter {
    private final ContentSpanCache cache;
    private final StreamFormatKey streamFormatKey;
    /**
     * Same text as StreamFormatKey.toString without its trailing format index; every cache and
     * index lookup here uses it.
     */
    final String streamKey;
    final long segmentOffset;
    /**
     * -1 means the size is unknown; evictOverlapping then uses bytesWritten instead.
     */
    final long segmentSize;
    public final DataSink2 sink;
    public final boolean experimentEnabled;
    public volatile int state;
    /**
     * Span lock returned through releaseHoleSpan; commit throws IllegalStateException without it
     * in any state other than 1 or 3.
     */
    public volatile CacheSpan writeLock;
    public final PlayerConfig source;
    private final SegmentIndexSource segmentSource;
    private final ReceiverTimeRange cachedRange;
    /**
     * commit compares writeOffset plus this count with segmentSize to tell a complete write from a
     * partial one.
     */
    public final AtomicLong bytesWritten;
    public final AtomicLong bytesPending;
    public ErrorLogger errorHandler;
    public long writeOffset;

    public CacheWriter(ContentSpanCache cache, DataSink2 dataSink, StreamFormatKey streamFormatKey, long segmentOffset, long segmentSize, PlayerConfig source, SegmentIndexSource segmentSource, ReceiverTimeRange cachedRange, ErrorLogger errorHandler) {
        this.errorHandler = ErrorLogger.DEFAULT;
        this.cache = cache;
        this.sink = dataSink;
        this.streamFormatKey = streamFormatKey;
        this.streamKey = streamFormatKey.videoId + "." + IntPrefixedStrings.formatWithColon(streamFormatKey.formatId.c, streamFormatKey.formatId.e) + "." + streamFormatKey.formatId.d;
        this.segmentOffset = segmentOffset;
        this.segmentSize = segmentSize;
        this.source = source;
        this.segmentSource = segmentSource;
        this.cachedRange = cachedRange;
        this.errorHandler = errorHandler;
        HotConfigHolder hotConfig = source.hotConfig;
        if (hotConfig.startOffset + 172 >= 0) {
            boolean bl = DebugFlags.INSTANCE.enabled;
        }
        boolean bl = DebugFlags.INSTANCE.enabled;
        ConfigSource configSource = hotConfig.configSource;
        boolean experimentEnabled = false;
        // Reads experiment flag 45621036, blocking for the first config value when none is cached.
        if (configSource != null) {
            HotConfig config;
            if (configSource.cachedConfig == null) {
                ConfigObservable configObservable = configSource.configObservable;
                Object defaultConfig = HotConfig.DEFAULT_INSTANCE;
                // Subscribes a first-result observer and blocks until it yields; a null result
                // falls back to the default HotConfig.
                BlockingObserver holder = new FirstResultObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    configObservable.subscribe(holder);
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
                Object result = holder.blockingGet();
                config = (HotConfig) (result != null ? result : defaultConfig);
            } else {
                config = configSource.cachedConfig;
            }
            // A missing experiment section counts as the default one; the flag is read only when
            // its value case is 1, and stays false otherwise, including with no config source.
            ExperimentConfig experimentConfig = config.o;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45621036L);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                experimentEnabled = (Boolean) experimentFlag.value;
            }
        }
        this.experimentEnabled = experimentEnabled;
        this.bytesPending = new AtomicLong();
        this.bytesWritten = new AtomicLong();
        // State 1 means nothing written yet, so commit only releases.
        this.state = 1;
    }

    /**
     * In state 2 it detaches the forwarding sink and closes the cache sink's open stream. It then
     * returns the span lock, sets state 3 and zeroes bytesPending. A close failure is held and
     * thrown as CacheWriteException only after those steps, so the lock is returned even when
     * closing fails. In state 2 the sink must be a ForwardingDataSink wrapping a CacheDataSink, or
     * the casts fail.
     */
    public final void release() {
        try {
            CacheWriteException closeFailure = null;
            if (this.state == 2) {
                ForwardingDataSink forwardingSink = (ForwardingDataSink) this.sink;
                forwardingSink.dataSpec = null;
                DataSink2 target = forwardingSink.target;
                if (((CacheDataSink) target).dataSpec != null) {
                    try {
                        ((CacheDataSink) target).closeCurrentOutputStream();
                    } catch (IOException i) {
                        closeFailure = new CacheWriteException(i);
                    }
                }
            }
            if (this.writeLock != null) {
                this.cache.releaseHoleSpan(this.writeLock);
                this.writeLock = null;
            }
            this.state = 3;
            this.bytesPending.set(0L);
            if (closeFailure != null) {
                throw closeFailure;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void commit(boolean removeOverlap) {
        try {
            if (this.state != 3) {
                int n = this.state;
                boolean success = true;
                // No write began, so only release is needed and nothing is checked.
                if (n == 1) {
                    this.release();
                    return;
                }
                if (this.writeLock == null) {
                    String string = this.streamKey;
                    throw new IllegalStateException("Not holding writeLock. Key.".concat(string));
                }
                // Release comes before the check, so the stream is closed and the lock returned
                // before the cache or index is queried.
                this.release();
                SegmentIndexSource segmentSource = this.segmentSource;
                ContentSpanCache cache = this.cache;
                if (segmentSource != null) {
                    String string = this.streamKey;
                    CacheReference cacheReference = new CacheReference(cache);
                    // With a segment source the write counts as stored only when the index finds
                    // an entry for the key; the SegmentMap here is only a null test.
                    SegmentIndexEntry entry = segmentSource.supervisor.indexStore.index.find(cacheReference, string, true);
                    if ((entry != null ? new SegmentMap(entry) : null) == null) {
                        success = false;
                    }
                } else {
                    // Without one, the cache must hold the whole range from segmentOffset for
                    // segmentSize bytes.
                    success = cache.isCached(this.streamKey, this.segmentOffset, this.segmentSize);
                }
                if (success) {
                    ReceiverTimeRange cachedRange = this.cachedRange;
                    if (cachedRange != null) {
                        StreamFormatKey streamFormatKey = this.streamFormatKey;
                        CachedRangeListener listener = cachedRange.tracker.listener;
                        if (listener != null) {
                            TimeRangeOuterClass$TimeRange timeRange = cachedRange.timeRange;
                            int formatIndex = streamFormatKey.formatIndex;
                            FormatIdOuterClass$FormatId formatId = streamFormatKey.formatId;
                            String videoId = streamFormatKey.videoId;
                            listener.callback.onRangeCached(videoId, formatId, formatIndex, timeRange);
                        }
                    }
                } else {
                    StreamingConfig streamingConfig = this.source.coldConfigProvider.getConfig().n;
                    MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (streamingConfig == null ? StreamingConfig.DEFAULT_INSTANCE : streamingConfig).c;
                    // Eviction happens when cold-config flag d is off, or when a complete write
                    // was not found, e.g. writeOffset 0, bytesWritten 4096, segmentSize 4096; with
                    // the flag on and a partial write, nothing is evicted or thrown.
                    if (!(coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).d
                            || this.writeOffset + this.bytesWritten.get() == this.segmentSize) {
                        this.evictOverlapping();
                        // The overlap is removed first in this branch; removeOverlap only decides
                        // whether the failure is also raised.
                        if (!removeOverlap) {
                            String string = this.streamKey;
                            throw new IOException("FailureWritingToKey.".concat(string));
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Removes each cached span for the key that overlaps this segment. Example: offset 100 and
     * size 50 give segmentEnd 150. A span at 140 of length 20 is removed, one at 150 of length 10
     * is kept, and an open-ended span at 90 is kept. A failure on one span is logged as severe
     * with key, offset and size, and the loop goes on.
     */
    public final void evictOverlapping() {
        LogCategory category = LogCategory.ABR;
        ContentSpanCache cache = this.cache;
        for (CacheSpan holder : (NavigableSet<CacheSpan>) cache.getCachedSpans(this.streamKey)) {
            try {
                long segmentOffset = this.segmentOffset;
                long segmentSize = this.segmentSize;
                // An unknown size is replaced by the bytes written so far.
                if (segmentSize == -1L) {
                    segmentSize = this.bytesWritten.get();
                }
                long spanPosition = holder.position;
                long spanLength = holder.length;
                long segmentEnd = segmentSize + segmentOffset;
                // An open-ended span is evicted when it starts inside the segment, a bounded one when it overlaps it.
                if (spanLength == -1L
                        ? segmentOffset <= spanPosition && spanPosition < segmentEnd
                        : spanPosition + spanLength > segmentOffset && segmentEnd > spanPosition) {
                    cache.removeSpan(holder);
                }
            } catch (Exception exception) {
                ErrorLogger errorHandler = this.errorHandler;
                ErrorBuilder errorBuilder = new ErrorBuilder("cache.exception");
                errorBuilder.appendMessage("op.write");
                errorBuilder.severe = true;
                errorBuilder.cause = exception;
                errorBuilder.appendMessage("c.evictFailed");
                errorBuilder.appendMessage("streamKey.".concat(this.streamKey));
                errorBuilder.appendMessage("segmentOffset.".concat(String.valueOf(String.valueOf(this.segmentOffset))));
                errorBuilder.appendMessage("segmentSize.".concat(String.valueOf(String.valueOf(this.segmentSize))));
                errorHandler.logError(errorBuilder.build());
            }
        }
    }

    /**
     * Lets checked exceptions, such as commit's IOException, leave without a throws clause; the
     * cast to T is erased at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
