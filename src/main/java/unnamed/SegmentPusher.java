/*
 * Serves cached media segments to a MediaPushReceiver. pushTimeRange maps a requested time range
 * onto segment numbers through a SegmentMap found by segmentCache, and can push format
 * initialization metadata first. pushSegment then streams each overlapping segment's bytes from
 * the first cache that holds them. Every call on the receiver or the ErrorListener is made while
 * holding the CommandLock class monitor, while cache reads run outside it. The shared cancelled
 * flag, which only updateCancelled sets, is polled before each segment and each chunk, so a push
 * can stop midway. Each pushTimeRange call ends with donePushing unless it was cancelled.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

final class SegmentPusher {

    /**
     * Starts false and is only ever set to true, by updateCancelled. Nothing here clears it, so
     * once set, every later push on this instance stops at its next check.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final PlaybackConfig request;
    /**
     * Chunk size in bytes for segment reads, read once from the config's buffer settings at
     * construction. A 10,000-byte segment with 4,096 here is pushed as chunks of 4,096, 4,096 and
     * 1,808.
     */
    private final int bufferSize;
    private final SegmentCache segmentCache;
    private final PlaybackDelegate streamProvider;
    /**
     * Chooses which hot-config flag updateCancelled consults. It is also reported as the trailing
     * "off" value ("1" or "0") in cache error details.
     */
    private final boolean useAltConfig;

    /**
     * Resolves the config eagerly, possibly blocking the calling thread, because bufferSize is
     * derived from it here. A missing media or buffer section falls back to its default instance
     * at each level.
     */
    public SegmentPusher(
            PlaybackConfig request,
            SegmentCache segmentCache,
            PlaybackDelegate streamProvider,
            boolean useAltConfig) {
        this.request = request;
        ConfigHolder configHolder = request.configHolder;
        ConfigRoot configRoot;
        if (configHolder.config == null) {
            // Blocks for the first emitted config, falling back to the default one.
            BlockingObserver subscriber = new FirstValueObserver();
            try {
                // A NullPointerException from subscribing passes through unchanged. Any other
                // throwable first goes through Exceptions.throwIfFatal and ErrorReporter6.onError,
                // then is rethrown as the cause of a NullPointerException, so callers only see
                // that one unchecked type.
                configHolder.configFuture.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = subscriber.blockingGet();
            // A null first value yields ConfigRoot.defaultInstance rather than null, so the field
            // reads below never see a null root.
            configRoot = (ConfigRoot) (result != null ? result : ConfigRoot.defaultInstance);
        } else {
            configRoot = configHolder.config;
        }
        MediaConfig mediaConfig = configRoot.mediaConfig;
        BufferConfig bufferConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).bufferConfig;
        this.bufferSize = (bufferConfig == null ? BufferConfig.defaultInstance : bufferConfig).bufferSize;
        this.segmentCache = segmentCache;
        this.streamProvider = streamProvider;
        this.useAltConfig = useAltConfig;
    }

    /**
     * Reports a cache failure with a single "c"/"nullds" detail to both the error listener and the
     * receiver. The lock is held across both calls, so no other command lands between the report
     * and donePushing.
     */
    public static final void pushCacheError(MediaPushReceiver mediaPushReceiver, ErrorListener errorListener) {
        synchronized (CommandLock.class) {
            QoeError error = new QoeError("cache.exception",
                    new ArrayList(Arrays.asList(new QoeErrorDetail[] {new QoeErrorDetail("c", "nullds")})));
            errorListener.reportError(PlaybackError.create(error, false));
            mediaPushReceiver.donePushing(error, false);
        }
    }

    /**
     * Streams one segment: segment 0 means the initialization bytes, and the others are media
     * segments located by segmentMap. Throws CacheReadCancelledException if cancelled before or
     * during the read, IOException if the source ends early, and SegmentNotFoundException when no
     * cache holds the whole byte span. Returns normally only after pushSegmentCompleted has been
     * sent.
     */
    private final void pushSegment(
            Set caches,
            cbk dataSource,
            String wrappedStreamingCacheKeyPrefix,
            FormatIdOuterClass$FormatId format,
            String streamingCacheKey,
            MediaPushReceiver mediaPushReceiver,
            SegmentMap segmentMap,
            int segmentNumber)
            throws IOException {
        if (cancelled.get()) {
            throw new CacheReadCancelledException();
        }
        long offset;
        long length;
        // Example: if segment 1 starts at byte 1,200, segment 0 is read from offset 0 with length
        // 1,200.
        if (segmentNumber == 0) {
            // The initialization segment spans everything before the first media segment.
            length = segmentMap.getOffset(1);
            offset = 0L;
        } else {
            offset = segmentMap.getOffset(segmentNumber);
            length = segmentMap.getLength(segmentNumber);
        }

        // Caches are tried in iteration order, and only the first one reporting the exact span as
        // cached is read.
        for (ContentSpanCache cache : (Set<ContentSpanCache>) caches) {
            if (cache.isCached(streamingCacheKey, offset, length)) {
                // The header records the key prefix, format, segment number, byte length and byte
                // offset. Each field write also ORs its bit into b.
                MediaHeaderBuilder mediaHeaderBuilder =
                        (MediaHeaderBuilder) MediaHeaderOuterClass$MediaHeader.a.createBuilder();
                mediaHeaderBuilder.copyOnWrite();
                MediaHeaderOuterClass$MediaHeader mediaHeader =
                        (MediaHeaderOuterClass$MediaHeader) mediaHeaderBuilder.instance;
                // getClass acts as a null check: a null prefix or format throws
                // NullPointerException here, before anything is pushed.
                wrappedStreamingCacheKeyPrefix.getClass();
                mediaHeader.b |= 2;
                mediaHeader.c = wrappedStreamingCacheKeyPrefix;
                mediaHeaderBuilder.copyOnWrite();
                mediaHeader = (MediaHeaderOuterClass$MediaHeader) mediaHeaderBuilder.instance;
                format.getClass();
                mediaHeader.h = format;
                mediaHeader.b |= 16384;
                mediaHeaderBuilder.copyOnWrite();
                mediaHeader = (MediaHeaderOuterClass$MediaHeader) mediaHeaderBuilder.instance;
                mediaHeader.b |= 1024;
                mediaHeader.g = segmentNumber;
                mediaHeaderBuilder.copyOnWrite();
                mediaHeader = (MediaHeaderOuterClass$MediaHeader) mediaHeaderBuilder.instance;
                mediaHeader.b |= 64;
                mediaHeader.e = length;
                mediaHeaderBuilder.copyOnWrite();
                mediaHeader = (MediaHeaderOuterClass$MediaHeader) mediaHeaderBuilder.instance;
                mediaHeader.b |= 32;
                mediaHeader.d = offset;
                // Media segments carry a time range whose scale field is fixed at 1,000,000,
                // matching the microsecond start and duration taken from segmentMap.
                if (segmentNumber > 0) {
                    long startTimeUs = segmentMap.getStartTimeUs(segmentNumber);
                    long durationUs = segmentMap.getDurationUs(segmentNumber);
                    TimeRangeBuilder2 timeRange =
                            (TimeRangeBuilder2) TimeRangeOuterClass$TimeRange.a.createBuilder();
                    timeRange.copyOnWrite();
                    TimeRangeOuterClass$TimeRange instance =
                            (TimeRangeOuterClass$TimeRange) timeRange.instance;
                    instance.b |= 1;
                    instance.c = startTimeUs;
                    timeRange.copyOnWrite();
                    instance = (TimeRangeOuterClass$TimeRange) timeRange.instance;
                    instance.b |= 2;
                    instance.d = durationUs;
                    timeRange.copyOnWrite();
                    instance = (TimeRangeOuterClass$TimeRange) timeRange.instance;
                    instance.b |= 4;
                    instance.e = 1000000L;
                    TimeRangeOuterClass$TimeRange range =
                            (TimeRangeOuterClass$TimeRange) timeRange.build();
                    mediaHeaderBuilder.copyOnWrite();
                    mediaHeader = (MediaHeaderOuterClass$MediaHeader) mediaHeaderBuilder.instance;
                    range.getClass();
                    mediaHeader.i = range;
                    mediaHeader.b |= 32768;
                } else {
                    // Only the initialization segment sets the boolean f, and it gets no time
                    // range.
                    mediaHeaderBuilder.copyOnWrite();
                    mediaHeader = (MediaHeaderOuterClass$MediaHeader) mediaHeaderBuilder.instance;
                    mediaHeader.b |= 512;
                    mediaHeader.f = true;
                }

                MediaHeaderOuterClass$MediaHeader header =
                        (MediaHeaderOuterClass$MediaHeader)
                                mediaHeaderBuilder.build();
                // Both buffers are allocated afresh for each segment pushed. The heap array
                // receives reads, and the direct buffer is what the receiver is handed.
                byte[] buffer = new byte[bufferSize];
                ByteBuffer jBuffer = ByteBuffer.allocateDirect(bufferSize);
                // The spec addresses the byte span by position and length under streamingCacheKey.
                // The URI is empty, so only the key, position and length identify the data.
                DataSpec dataSpec =
                        new DataSpec.Builder()
                                .setUri(Uri.EMPTY).setUriPositionOffset(0L).setHttpMethod(1)
                                .setHttpBody(null).setHttpRequestHeaders(Collections.EMPTY_MAP)
                                .setPosition(offset).setLength(length).setKey(streamingCacheKey)
                                .setFlags(0).setCustomData(null).build();

                try {
                    synchronized (CommandLock.class) {
                        mediaPushReceiver.startPushSegment(header);
                        // A zero-length span is announced and completed within the same lock hold,
                        // without opening the data source.
                        if (length <= 0L) {
                            mediaPushReceiver.pushSegmentCompleted();
                            return;
                        }
                    }

                    // Opening happens outside the lock. From here on, the finally block clears the
                    // source's b field and calls a.f() whether the read finishes, fails or is
                    // cancelled.
                    dataSource.b(dataSpec);
                    long remaining = length;
                    while (remaining > 0L) {
                        if (cancelled.get()) {
                            throw new CacheReadCancelledException();
                        }
                        int bytesRead = 0;
                        // Each read asks for at most bufferSize bytes and may return fewer. The
                        // loop runs until remaining reaches zero, so short reads are handled.
                        int amount = (int) Math.min(remaining, bufferSize);
                        if (amount != 0) {
                            bytesRead =
                                    ((caz) dataSource)
                                            .a.a(buffer, 0, amount);
                            if (bytesRead == -1) {
                                bytesRead = -1;
                            } else {
                                ((caz) dataSource)
                                        .b.b(
                                                buffer, 0, bytesRead, buffer, 0);
                            }
                        }
                        // End of input (-1) before the span is exhausted means the cache did not
                        // deliver the span it reported as cached.
                        if (bytesRead == -1) {
                            throw new IOException(
                                    String.format(
                                            "Could not read %d bytes from %d for stream %s",
                                            Long.valueOf(length),
                                            Long.valueOf(offset),
                                            streamingCacheKey));
                        }
                        // The direct buffer is reused: it is cleared, filled with this chunk and
                        // flipped, so the receiver sees position 0 and limit bytesRead on each
                        // push.
                        remaining -= (long) bytesRead;
                        ((Buffer) jBuffer).clear();
                        jBuffer.put(buffer, 0, bytesRead);
                        ((Buffer) jBuffer).flip();
                        // The final chunk and pushSegmentCompleted go out in one lock hold, so no
                        // other command can slip between the last data and the completion.
                        synchronized (CommandLock.class) {
                            mediaPushReceiver.pushSegmentData(jBuffer);
                            if (remaining <= 0L) {
                                mediaPushReceiver.pushSegmentCompleted();
                            }
                        }
                    }
                } finally {
                    ((caz) dataSource)
                            .b = null;
                    ((caz) dataSource)
                            .a.f();
                }
                // Returning here skips the remaining caches; the throw below is reached only when
                // none matched.
                return;
            }
        }
        throw new SegmentNotFoundException(segmentNumber);
    }

    /**
     * Polls the hot config and latches cancellation if the selected flag is true. A false flag
     * leaves an earlier cancellation in place. Like the constructor, it may block until a config
     * is available.
     */
    public final void updateCancelled() {
        ConfigHolder configHolder = request.configHolder;
        ConfigRoot configRoot;
        if (configHolder.config == null) {
            // Blocks for the first emitted config, falling back to the default one.
            BlockingObserver subscriber = new FirstValueObserver();
            try {
                configHolder.configFuture.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = subscriber.blockingGet();
            configRoot = (ConfigRoot) (result != null ? result : ConfigRoot.defaultInstance);
        } else {
            configRoot = configHolder.config;
        }
        MediaConfig mediaConfig = configRoot.mediaConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig =
                (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).hotConfig;
        if (hotConfig == null) {
            hotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
        }
        boolean shouldCancel;
        // useAltConfig picks field x; otherwise field k is used.
        if (useAltConfig) {
            shouldCancel = hotConfig.x;
        } else {
            shouldCancel = hotConfig.k;
        }
        if (shouldCancel) {
            this.cancelled.set(true);
        }
    }

    /**
     * Pushes every cached segment overlapping timeRange for formatId. timeRange.c and d are start
     * and duration in units of 1/timeRange.e seconds, as the error path's division shows. force
     * also pushes initialization metadata first and permits an empty range, while ignoreDuration
     * permits an empty range and prepends segment 0. Failures other than cancellation become a
     * reported QoeError rather than being thrown.
     */
    final void pushTimeRange(Set caches, cbk dataSource, String cacheKeyPrefix, FormatIdOuterClass$FormatId formatId, TimeRangeOuterClass$TimeRange timeRange, MediaPushReceiver mediaPushReceiver, ErrorListener errorListener, boolean force, boolean ignoreDuration) {
        QoeError error = null;
        try {
            try {
                if (this.cancelled.get()) {
                    throw new CacheReadCancelledException();
                }
                FormatUtil.scaleToMicros(timeRange.c, timeRange.e);
                FormatUtil.scaleToMicros(timeRange.c + timeRange.d, timeRange.e);
                // Unless force or ignoreDuration is set, a zero or negative duration is rejected
                // before any lookup.
                if (timeRange.d <= 0L && !ignoreDuration && !force) {
                    throw new InvalidSegmentException("Non-positive duration.");
                }

                int formatItag = formatId.c;
                String lastModified = formatId.e;
                long formatXlen = formatId.d;
                // This key also serves as the streaming key for byte reads in pushSegment. For
                // example, prefix "v", formatted id "X" and formatXlen 42 give "v.X.42".
                String segmentMapCacheKey = cacheKeyPrefix + "." + IdFormatter.formatWithColon(formatItag, lastModified) + "." + formatXlen;
                // A null result leaves segmentMap null. That is tolerated only on the force path
                // with an empty duration and ignoreDuration unset; otherwise it ends in "Missing
                // segment map".
                SegmentIndex segmentIndex = this.segmentCache.getOrCreate(caches, segmentMapCacheKey, false);
                SegmentMap segmentMap;
                if (segmentIndex != null) {
                    segmentMap = new SegmentMap(segmentIndex);
                } else {
                    segmentMap = null;
                }

                // Initialization metadata is sent at most once, before any segment, and only when
                // force is set.
                if (force) {
                    if (this.cancelled.get()) {
                        throw new CacheReadCancelledException();
                    }

                    // Metadata already in the caches is used first. Only when it is absent is it
                    // built from the matching FormatStreamModel in the SabrPlaybackDelegate's
                    // player state, which needs both a segment map and a provider.
                    FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata = CacheUtil.findFormatInitializationMetadata(caches, cacheKeyPrefix, formatId);
                    boolean missingModel = false;
                    if (formatInitializationMetadata == null && segmentMap != null && streamProvider != null) {
                        FormatStreamModel model = FormatUtil.findMatchingFormat(formatId,
                                ((SabrPlaybackDelegate) streamProvider).playerState.abrStateBuilder.formatStreamModels);
                        if (model == null) {
                            missingModel = true;
                        } else {
                            formatInitializationMetadata = CacheUtil.buildFormatInitializationMetadata(cacheKeyPrefix, formatId, model, segmentMap);
                        }
                    }
                    // Missing metadata is an error only when experiment flag 45669759 is present
                    // with valueCase 1 and a true value; otherwise the method goes on to the
                    // segments without pushing metadata. missingModel is true only when a model
                    // lookup ran and found nothing, and every other path here reports a missing
                    // provider.
                    if (formatInitializationMetadata == null) {
                        ConfigHolder configSource = request.flagValues.configSource;
                        if (configSource != null) {
                            ConfigRoot configRoot;
                            if (configSource.config == null) {
                                BlockingObserver subscriber = new FirstValueObserver();
                                configSource.configFuture.i(subscriber);
                                Object result = subscriber.blockingGet();
                                configRoot = (ConfigRoot) (result != null ? result : ConfigRoot.defaultInstance);
                            } else {
                                configRoot = configSource.config;
                            }

                            ExperimentConfig experimentConfig = configRoot.experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            Map flags = experimentConfig.flags;
                            ExperimentFlag flag = (ExperimentFlag) flags.get(45669759L);
                            if (flag == null) {
                                flag = null;
                            }
                            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value)) {
                                throw new CacheIoException(missingModel
                                        ? "Cannot create FormatInitializationMetadata, missing format stream model"
                                        : "Cannot create FormatInitializationMetadata, missing format stream provider");
                            }
                        }
                    } else {
                        synchronized (CommandLock.class) {
                            mediaPushReceiver.pushFormatInitializationMetadata(formatInitializationMetadata);
                        }
                    }
                }

                // An empty range with forced metadata only pushes the initialization metadata.
                if (!force || timeRange.d > 0L || ignoreDuration) {
                    if (segmentMap != null) {
                        // Both ends are converted with the same scaling, so they can be compared
                        // with the segment start and duration values used below.
                        long startTimeUs = FormatUtil.scaleToMicros(timeRange.c, timeRange.e);
                        long endTimeUs = FormatUtil.scaleToMicros(timeRange.c + timeRange.d, timeRange.e);
                        int startSegmentNumber = segmentMap.getSegmentNumber(startTimeUs);
                        int endSegmentNumber = segmentMap.getSegmentNumber(endTimeUs);

                        int pushCount = 0;
                        // With ignoreDuration, the initialization segment is pushed first and
                        // counts toward pushCount.
                        if (ignoreDuration) {
                            pushSegment(caches, dataSource, cacheKeyPrefix, formatId, segmentMapCacheKey, mediaPushReceiver, segmentMap, 0);
                            pushCount++;
                        }

                        for (int i = startSegmentNumber; i <= endSegmentNumber; i++) {

                            long offset = segmentMap.getStartTimeUs(i);
                            long duration = segmentMap.getDurationUs(i);

                            // Segments that overlap the range by 100 µs or less at either end are
                            // skipped. Example: with startTimeUs 2,000,000, a segment at 0 lasting
                            // 2,000,050 ends at 2,000,050, which is not past 2,000,100, so it is
                            // not pushed.
                            if (duration + offset <= startTimeUs + 100L || offset >= endTimeUs - 100L) {
                                continue;
                            }
                            pushSegment(caches, dataSource, cacheKeyPrefix, formatId, segmentMapCacheKey, mediaPushReceiver, segmentMap, i);
                            pushCount++;
                        }
                        // Finding segment numbers but skipping all of them still counts as a
                        // failure.
                        if (pushCount == 0) {
                            throw new InvalidSegmentException("No segments read");
                        }
                    } else {
                        throw new InvalidSegmentException("Missing segment map");
                    }
                }
            } catch (CacheReadCancelledException e) {
                // Cancellation ends the call quietly: no error is reported and donePushing is not
                // sent.
                return;
            } catch (Exception e) {

                MediaLog.logErrorWithCause(LogCategory.CACHE, e, "readTimeRange: error for videoId=%s, itag=%d", cacheKeyPrefix, formatId.c);

                // Seconds for the detail string are c/e and d/e, and a zero timescale is logged
                // and yields 0.0 instead of a division. Example: c 90,000, d 180,000, e 90,000 and
                // itag 137 give "itag.137_st.1.000_dur.2.000_off.0" when useAltConfig is false.
                long startScaled = timeRange.c;
                long startTimescale = timeRange.e;
                double startTimeSec;
                if (startTimescale == 0L) {
                    MediaLog.logError(LogCategory.UTIL, "%s", "timescale=0");
                    startTimeSec = 0.0;
                } else {
                    startTimeSec = (double) startScaled / startTimescale;
                }

                long durationScaled = timeRange.d;
                long durationTimescale = timeRange.e;
                double durationSec;
                if (durationTimescale == 0L) {
                    MediaLog.logError(LogCategory.UTIL, "%s", "timescale=0");
                    durationSec = 0.0;
                } else {
                    durationSec = (double) durationScaled / durationTimescale;
                }

                // A null exception message becomes an empty "m" detail, so the list always has
                // both entries.
                ArrayList list = new ArrayList();
                String msg = e.getMessage();
                if (msg == null) {
                    msg = "";
                }
                list.add(new QoeErrorDetail("m", msg));

                String algo = useAltConfig ? "1" : "0";
                String offJson = String.format(Locale.US,
                        "itag.%d_st.%.3f_dur.%.3f_off.%s",
                        formatId.c, startTimeSec, durationSec, algo);
                list.add(new QoeErrorDetail("info", offJson));

                // The error is only recorded here. Reporting happens after the outer try, outside
                // the Throwable handler.
                error = new QoeError("cache.exception", list);
            }
        } catch (Throwable t) {
            // Anything escaping the inner handlers, such as an Error or a failure while building
            // the QoeError, still sends donePushing with no error before being rethrown.
            synchronized (CommandLock.class) {
                mediaPushReceiver.donePushing(null, false);
            }
            throw t;
        }
        // The listener report and donePushing with the same error go out in one lock hold.
        if (error != null) {
            synchronized (CommandLock.class) {
                errorListener.reportError(PlaybackError.create(error, false));
                mediaPushReceiver.donePushing(error, false);
            }
            return;
        }
        // On success, donePushing is sent with no error, whether or not any metadata or segments
        // were pushed.
        synchronized (CommandLock.class) {
            mediaPushReceiver.donePushing(null, false);
        }
    }
}
