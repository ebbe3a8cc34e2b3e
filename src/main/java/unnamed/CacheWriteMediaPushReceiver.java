/*
 * Receives a media segment as pushed chunks and turns each chunk into a SegmentWriter task, run on
 * an executor, that writes it into the cache. startPushSegment records the header, start position
 * and expected end and clears the error flag; pushSegmentData copies a chunk, submits a task at
 * the current position and advances it; pushSegmentCompleted submits an empty final task only if
 * the bytes received reach the expected end. Copies use a free slot of the fixed pool when it
 * exists, else the shared ByteArrayPool if a flag allows, else a new array. A failure sets
 * hasError, which drops the segment's remaining data.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.nio.ByteBuffer;
import java.security.Key;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheWriteMediaPushReceiver extends MediaPushReceiver {
    /**
     * Passed to every SegmentWriter created here, so all tasks share this one map.
     */
    public final Map activeWrites;
    public final PushListener listener;
    private final ByteArrayPool bufferPool;
    public final PlayerContext logger;
    private final BufferPool pool;
    /**
     * Offset the segment should end at, set by startPushSegment; pushSegmentCompleted compares it
     * with writePosition.
     */
    private long expectedEnd;
    /**
     * Set on any reported failure or rejected header; while set, chunks and the final write are
     * skipped, and only startPushSegment clears it.
     */
    private boolean hasError;
    /**
     * Header of the segment in progress; null outside a segment, in which case data and completion
     * are logged as c.nullmediaheader and ignored.
     */
    MediaHeaderOuterClass$MediaHeader currentHeader = null;
    private final PlayerErrorReporter errorReporter;
    private final Executor executor;
    /**
     * True from startPushSegment until the first chunk is submitted, so it marks the first write
     * of a segment and, at completion, a segment that got no data.
     */
    private boolean segmentStarted;
    private final AbstractExperimentFlags playerConfig;
    private final Cache cache;
    private final SegmentIndex handler;
    private final Optional optionalSlot;
    private final String cacheName;
    private final Key key;
    /**
     * Offset where the next chunk will be written; each submitted chunk advances it by its length.
     */
    private long writePosition;

    /**
     * Reads two flags to size the optional fixed slot pool, then trims the shared ByteArrayPool to
     * its current limit.
     */
    public CacheWriteMediaPushReceiver(ScheduledExecutorService scheduledExecutorService, Cache cache, Key key, AbstractExperimentFlags playerConfig, SegmentIndex handler, String cacheName, PlayerContext logger, PlayerErrorReporter errorReporter, ByteArrayPool bufferPool, PushListener listener) {
        long numBuffers = 0L;
        boolean useAllocation = false;
        this.writePosition = 0L;
        this.expectedEnd = 0L;
        this.segmentStarted = false;
        this.hasError = false;
        this.optionalSlot = Optional.empty();
        Optional.empty();
        this.executor = new ServiceExecutor(scheduledExecutorService);
        this.cache = cache;
        this.key = key;
        this.playerConfig = playerConfig;
        this.handler = handler;
        this.cacheName = cacheName;
        this.activeWrites = new ConcurrentHashMap();
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.bufferPool = bufferPool;
        this.listener = listener;
        // number of pooled read buffers
        FlagValues state = playerConfig.experimentState;
        if (state.version + 3 >= 0) {
            boolean flagsEnabled = Flags.state.enabled;
        }
        FlagLoadState settings = Flags.state;
        boolean flagsEnabled = settings.enabled;
        LoadingConfigSource holder = state.configHolder;
        // With no config source attached, numBuffers stays 0 and no slot pool is made.
        if (holder != null) {
            ClientConfig clientConfig;
            // An unloaded config is taken from the first value of configFuture, with
            // DEFAULT_INSTANCE if that is null; non-fatal subscribe errors are reported and
            // rethrown as a NullPointerException with the cause attached. The same steps recur in
            // the methods below.
            if (holder.config == null) {
                ConfigStream source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = holder.config;
            }
            ExperimentConfig flags = clientConfig.experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45825740L);
            // Only a flag whose valueCase is 2 is read, as a Long.
            if (flag != null && flag.valueCase == 2) {
                numBuffers = (Long) flag.value;
            }
        }
        // whether pooled read buffers are allocated up front
        FlagValues state2 = playerConfig.experimentState;
        if (state2.revision + 47 >= 0) {
            boolean flagsEnabled2 = settings.enabled;
        }
        boolean flagsEnabled2 = settings.enabled;
        LoadingConfigSource holder2 = state2.configHolder;
        if (holder2 != null) {
            ClientConfig clientConfig;
            if (holder2.config == null) {
                ConfigStream source = holder2.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = holder2.config;
            }
            ExperimentConfig flags = clientConfig.experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45836714L);
            // Here the flag is read only when valueCase is 1, as a Boolean.
            if (flag != null && flag.valueCase == 1) {
                useAllocation = (Boolean) flag.value;
            }
        }
        // A count of 0 or less, including an absent flag, leaves pool null so pushSegmentData
        // skips the slot path; 4 with preallocation gives four 32768-byte slots.
        int poolSize = (int) numBuffers;
        this.pool = poolSize > 0 ? new BufferPool(poolSize, useAllocation) : null;
        // Evicts pooled arrays above the current limit each time a receiver is built.
        bufferPool.trim();
    }

    /**
     * Builds the writer for one chunk from the current header, writePosition and segmentStarted,
     * so it must run before pushSegmentData advances them; it needs a non-null currentHeader,
     * which both callers check first.
     */
    private final SegmentWriter createWriteTask(byte[] data, int size, boolean isFinal, boolean isPooled, AtomicBoolean poolInUseFlag) {
        FormatIdOuterClass$FormatId formatId = this.currentHeader.formatId;
        if (formatId == null) {
            formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
        }
        // The sequence number is narrowed to int for the key; a missing formatId uses the default
        // instance.
        SegmentKey segmentKey = new SegmentKey(this.cacheName, formatId, (int) this.currentHeader.sequenceNumber);
        // A slot flag takes precedence over isPooled, so a chunk held in a fixed-pool slot is
        // wrapped with its flag rather than with bufferPool even when the pool flag is on; plain
        // arrays get no release hook.
        ByteSource byteSource = poolInUseFlag != null ? new FlagReleasableByteBuffer(data, size, poolInUseFlag) : (isPooled ? new ReleasableByteBuffer(data, size, this.bufferPool) : new ByteArraySource(data));
        SegmentWriter writeTask = new SegmentWriter(this.cache, this.key, this.playerConfig, segmentKey, byteSource, this.writePosition, this.segmentStarted, isFinal, this.handler, this.activeWrites, this.logger);
        // Only the final write carries a ReceiverTimeRange with the header's time range, and only
        // when a listener exists.
        if (isFinal && this.listener != null) {
            TimeRangeOuterClass$TimeRange timeRange = this.currentHeader.timeRange;
            if (timeRange == null) {
                timeRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
            }
            writeTask.writerSession = new ReceiverTimeRange(this, timeRange);
        }
        return writeTask;
    }

    @Override
    public final void donePushing(QoeError error, boolean hasError) {
        boolean hasError2 = hasError || error != null;
        try {
            executor.execute(TaskWrapper.wrap(new FlushWritesTask(this, hasError2)));
        } catch (Throwable ex) {
            String message = "donePushing.";
            PlayerErrors.reportClientError(this.errorReporter, ex, message);
            PlayerErrors.reportPlayerException(this.logger, ex);
            this.hasError = true;
        }
    }

    @Override
    public final void pushFormatInitializationMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata) {
        Cache cache = this.cache;
        // Format metadata reaches the cache only if it is a MetadataCache; a null or other cache
        // is logged and the metadata dropped.
        if (cache == null) {
            PlayerContext plyrCon = this.logger;
            ErrorBuilder builder = new ErrorBuilder("cache");
            builder.details = "c.nullcache.fim;op.write";
            plyrCon.log(builder.build());
        } else if (!(cache instanceof MetadataCache)) {
            PlayerContext plyrCon = this.logger;
            ErrorBuilder builder2 = new ErrorBuilder("cache");
            builder2.details = "c.unsupportedoperation;op.write";
            plyrCon.log(builder2.build());
        } else {
            ((MetadataCache) cache).putFormatMetadata(formatInitializationMetadata, logger);
        }
    }

    @Override
    public final void pushSegmentCompleted() {
        Throwable th;
        try {
            if (currentHeader == null) {
                PlayerContext plyrCon = this.logger;
                ErrorBuilder builder = new ErrorBuilder("cache");
                builder.details = "c.nullmediaheader;op.write";
                plyrCon.log(builder.build());
            } else {
                if (!hasError) {
                    // The final write is queued only when at least one chunk was written and
                    // writePosition reached expectedEnd exactly. Example: startOffset 1000 and
                    // length 500 give expectedEnd 1500; chunks of 200 and 300 reach it, while
                    // stopping at 1200 logs ee.1500;ae.1200.
                    if (segmentStarted || expectedEnd != writePosition) {
                        PlayerContext plyrCon = this.logger;
                        ErrorBuilder builder2 = new ErrorBuilder("cache");
                        builder2.details = "c.unexpected.end;op.write;ee." + expectedEnd + ";ae." + writePosition;
                        plyrCon.log(builder2.build());
                    } else {
                        // The empty final task uses a new array, so it has nothing to release.
                        SegmentWriter writeTask = createWriteTask(new byte[0], 0, true, false, null);
                        executor.execute(writeTask);
                    }
                }
                // The header is cleared even after an error or a short segment, so stray data
                // before the next start is logged, not written.
                currentHeader = null;
                segmentStarted = false;
            }
        } catch (Throwable th2) {
            th = th2;
            String message = "CacheWriteMediaPushReceiver.pushSegmentCompleted.";
            PlayerErrors.reportClientError(this.errorReporter, th, message);
            PlayerErrors.reportPlayerException(this.logger, th);
            this.hasError = true;
        }
    }

    /**
     * Copies all remaining bytes of data into a buffer and queues them as the next write at
     * writePosition.
     */
    @Override
    public final void pushSegmentData(ByteBuffer data) {
        byte[] data2;
        AtomicBoolean inUseFlag;
        ExperimentFlagsBase config = this.playerConfig;
        int remaining = data.remaining();
        FlagValues state = config.experimentState;
        if (state.revision + 44 >= 0) {
            boolean flagsEnabled = Flags.state.enabled;
        }
        boolean flagsEnabled = Flags.state.enabled;
        LoadingConfigSource holder = state.configHolder;
        boolean readBufferFromPool;
        if (holder != null) {
            ClientConfig clientConfig;
            if (holder.config == null) {
                ConfigStream source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = holder.config;
            }
            ExperimentConfig flags = clientConfig.experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45795044L);
            // The shared ByteArrayPool is used only when this flag holds a Boolean true; otherwise
            // readBufferFromPool stays false.
            if (flag != null && flag.valueCase == 1) {
                readBufferFromPool = (Boolean) flag.value;
            } else {
                readBufferFromPool = false;
            }
        } else {
            readBufferFromPool = false;
        }
        PooledBuffer pooledBuffer;
        // Attempt to acquire pooled buffer
        BufferPool localPool = this.pool;
        // Chunks above 32768 bytes never use a slot, so a preallocated slot is always large enough
        // and only non-preallocated slots are ever regrown.
        if (localPool == null || remaining > 32768) {
            pooledBuffer = null;
        } else {
            AtomicInteger nextIndex = localPool.nextIndex;
            int startIndex = nextIndex.get();
            pooledBuffer = null;
            // Slots are tried round-robin from nextIndex, each claimed by a compare-and-set of its
            // flag; a full loop with every flag set yields no buffer. Example: count 4, nextIndex
            // 3, slot 3 busy and slot 0 free claims slot 0 and sets nextIndex to 1.
            for (int i = 0; i < localPool.count; i++) {
                int slot = (startIndex + i) % localPool.count;
                if (localPool.inUseFlags[slot].compareAndSet(false, true)) {
                    // A slot keeps its array across uses, so it only grows, and then to exactly
                    // the chunk's size.
                    if (localPool.buffers[slot].length < remaining) {
                        localPool.buffers[slot] = new byte[remaining];
                    }
                    nextIndex.set((slot + 1) % localPool.count);
                    pooledBuffer = new PooledBuffer(localPool.buffers[slot], localPool.inUseFlags[slot]);
                    break;
                }
            }
        }
        if (pooledBuffer != null) {
            data2 = pooledBuffer.buffer;
            inUseFlag = pooledBuffer.inUse;
        } else if (readBufferFromPool) {
            // acquire may return a longer array; only the first remaining bytes are filled and
            // passed on as the size.
            data2 = this.bufferPool.acquire(remaining);
            inUseFlag = null;
        } else {
            // Without a pooled buffer the copy is made here, before the checks below, so the try
            // block copies only into pooled buffers.
            data2 = new byte[remaining];
            data.get(data2);
            inUseFlag = null;
        }
        boolean wroteTask = false;
        try {
            try {
                if (pooledBuffer != null || readBufferFromPool) {
                    data.get(data2, 0, remaining);
                }
                if (currentHeader == null) {
                    PlayerContext plyrCon = this.logger;
                    ErrorBuilder builder = new ErrorBuilder("cache");
                    builder.details = "c.nullmediaheader;op.write";
                    plyrCon.log(builder.build());
                    return;
                }
                // After an error the chunk has already been consumed and is simply dropped until
                // the next startPushSegment.
                if (hasError) {
                    return;
                }
                SegmentWriter writeTask = createWriteTask(data2, remaining, false, readBufferFromPool, inUseFlag);
                this.optionalSlot.isPresent();
                executor.execute(writeTask);
                wroteTask = true;
                // The position advances only after the task has captured the old value; clearing
                // segmentStarted marks later chunks as not first.
                writePosition = writePosition + remaining;
                segmentStarted = false;
            } catch (Throwable th) {
                String message = "CacheWriteMediaPushReceiver.pushSegmentData";
                PlayerErrors.reportClientError(this.errorReporter, th, message);
                PlayerErrors.reportPlayerException(this.logger, th);
                this.hasError = true;
            }
        } finally {
            // delegating need to clean up only when failed
            if (!wroteTask) {
                // Once a task is queued the buffer is left to its byte source, so release happens
                // here only on early return or failure: reset the slot flag, or hand the pool
                // array back to ByteArrayPool.
                if (inUseFlag != null) {
                    inUseFlag.set(false);
                } else if (readBufferFromPool) {
                    this.bufferPool.recycle(data2);
                }
            }
        }
    }

    /**
     * Starts a new segment: may force a crash by config, then records the header and resets
     * position, expected end and error state.
     */
    @Override
    public final void startPushSegment(MediaHeaderOuterClass$MediaHeader mediaHeader) {
        Throwable th;
        try {
            ExperimentFlagsBase config = this.playerConfig;
            LoadingConfigSource holder = config.clientConfigHolder;
            ClientConfig clientConfig;
            if (holder.config == null) {
                ConfigStream source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = holder.config;
            }
            MediaConfig mediaConfig = clientConfig.mediaConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).hotConfig;
            if (hotConfig == null) {
                hotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
            }
            // Bit 0x4000000 gates the check; forceCrashMode 5 maps to 7, 0 maps to 2, anything
            // else to 0, and only 7 throws. The exception is caught below, so it is reported and
            // sets hasError before the header is recorded.
            if (hotConfig != null && (hotConfig.bits & 0x4000000) != 0) {
                int forceCrashMode = hotConfig.forceCrashMode;
                int crashType;
                if (forceCrashMode != 0) {
                    if (forceCrashMode != 5) {
                        crashType = 0;
                    } else {
                        crashType = 7;
                    }
                } else {
                    crashType = 2;
                }
                if (crashType != 0 && crashType == 7) {
                    throw new ForcedCrashException("Force crash during CacheWriteMediaPushReceiver start push segment");
                }
            }
            currentHeader = mediaHeader;
            segmentStarted = true;
            long segmentLength = mediaHeader.length;
            RequestConfigAccessor configProvider = config.configProvider;
            MediaFetchConfig fetchConfig = configProvider.getConfig().mediaFetchConfig;
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (fetchConfig == null ? MediaFetchConfig.defaultInstance : fetchConfig).coldConfig;
            if (coldConfig == null) {
                coldConfig = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
            }
            // With useSegmentOffset, writing starts segmentOffset bytes in but the end stays
            // startOffset plus length: startOffset 1000, segmentOffset 100 and length 500 give
            // writePosition 1100 and expectedEnd 1500, so 400 bytes are expected.
            if (coldConfig.useSegmentOffset) {
                long segmentStart = mediaHeader.startOffset + mediaHeader.segmentOffset;
                writePosition = segmentStart;
                expectedEnd = (segmentStart + segmentLength) - mediaHeader.segmentOffset;
            } else {
                long segmentStart = mediaHeader.startOffset;
                writePosition = segmentStart;
                expectedEnd = segmentStart + segmentLength;
            }
            // Each segment starts without error; the checks below can set it again.
            hasError = false;
            if (cache == null) {
                hasError = true;
                PlayerContext plyrCon = this.logger;
                ErrorBuilder builder = new ErrorBuilder("cache");
                builder.details = "c.nullcache.push;op.write";
                plyrCon.log(builder.build());
            } else {
                MediaFetchConfig fetchConfig2 = configProvider.getConfig().mediaFetchConfig;
                MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig2 = (fetchConfig2 == null ? MediaFetchConfig.defaultInstance : fetchConfig2).coldConfig;
                if (coldConfig2 == null) {
                    coldConfig2 = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
                }
                // Without useSegmentOffset a positive segmentOffset is rejected, so the segment is
                // marked failed and its data dropped.
                if (!coldConfig2.useSegmentOffset && mediaHeader.segmentOffset > 0L) {
                    hasError = true;
                    PlayerContext plyrCon = this.logger;
                    ErrorBuilder builder2 = new ErrorBuilder("cache");
                    builder2.details = "c.unexpectedoffset;op.write";
                    plyrCon.log(builder2.build());
                }
            }
        } catch (Throwable th2) {
            // Any failure, including the forced crash, is reported to both error sinks and marks
            // the segment failed.
            th = th2;
            String message = "CacheWriteMediaPushReceiver.startPushSegment";
            PlayerErrors.reportClientError(this.errorReporter, th, message);
            PlayerErrors.reportPlayerException(this.logger, th);
            this.hasError = true;
        }
    }
}
