/*
 * Buffers the samples of one track in a SampleQueue and keeps the list of media segments they came
 * from, so that reads, discards, truncation and seeks leave the list and the queue in step.
 * Writers push bytes through readData or appendSampleData and commit them with
 * commitSampleMetadata. onSegmentFinished records each sample on its segment, updates the buffered
 * end and delivers or parks embedded metadata in pendingMetadata for SampleHolderMetadataDrainer.
 * Readers use hasNextSample, readSample and skipSamples. checkDeferredParseError, flush and seekTo
 * share the deferred-parse fields, which a hot-config flag turns on.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.common.Format;
import unnamed.SubscribeHook;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import unnamed.LazyValue;
import unnamed.MediaSegmentsListener;
import unnamed.EmbeddedMetadata;
import unnamed.LogCategory;
import unnamed.TimeUtil;
import unnamed.PlayerComponents;
import unnamed.ErrorCallback;
import unnamed.TaskWrapper;
import com.google.common.collect.ImmutableList;
import unnamed.ListUtil;
import unnamed.HotConfigs;
import unnamed.MediaHotConfig;
import unnamed.InputReader;
import unnamed.ConfigStream;
import unnamed.Exceptions;
import unnamed.BlockingSubscriber;
import unnamed.FirstValueSubscriber;
import unnamed.ErrorReporter6;
import unnamed.ParsableBytes;
import unnamed.FormatSlot;
import unnamed.DrmSessionHandle;
import unnamed.TrackBuffers;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import unnamed.SampleQueue;
import unnamed.BufferAllocator;
import unnamed.SampleCryptoData;
import unnamed.TrackType;

/**
 * Most methods lock the holder itself, while pendingMetadata is guarded by its own monitor and
 * deferredError by errorLock, so metadata queuing and error updates do not need the holder's lock.
 */
public class SampleHolder extends MediaSegmentHolder
{
    /**
     * Read without a lock at each delivery; while it is null, finished segments' metadata piles up
     * in pendingMetadata instead of being delivered.
     */
    public volatile SampleHolder$EmbeddedMetadataListener metadataListener;
    /**
     * Set when the timer that flips deferredParseFailed has been scheduled, so one stored error
     * starts at most one timer until flush, seekTo or an error-free check clears it.
     */
    protected boolean deferredParseScheduled;
    /**
     * Written by the scheduled task on the executor thread; once true, the next
     * checkDeferredParseError throws the stored error.
     */
    protected volatile boolean deferredParseFailed;
    /**
     * Handle of that timer; whenever the deferred state is cleared it is cancelled without
     * interrupting and set to null.
     */
    protected ScheduledFuture parseTask;
    /**
     * Request id recorded by readSample when the queue's read returns -5.
     */
    protected volatile String lastFormatId;
    /**
     * Undelivered metadata entries; both onSegmentFinished and SampleHolderMetadataDrainer empty
     * it whole under its monitor and notify after leaving that lock.
     */
    protected final List<SampleHolder$EmbeddedMetadataWithSegment> pendingMetadata;
    /**
     * Non-null only when the constructor received no DRM manager; it is then the placeholder the
     * queue was built with, through which a real manager can be installed later.
     */
    protected final SampleHolderDrmSessionManager drmSessionManager;
    protected final SampleQueue sampleQueue;
    /**
     * Start position that flush reapplies; set by the constructor and by setStartPositionUs, which
     * seekTo calls.
     */
    protected long lastSeekPositionUs;
    public final ScheduledExecutorService scheduledExecutor;
    /**
     * Picks which config pair governs a stored error: ignoreDeferredParseErrors and
     * delayDeferredParseErrors when true, ignoreParseErrors and delayParseErrors when false.
     */
    protected volatile boolean deferredParseEnabled;

    /**
     * When sessionManager is null, the queue gets a SampleHolderDrmSessionManager that reports
     * through errorListenerSupplier and this holder's errorCallback. startPositionUs seeds both
     * lastSeekPositionUs and the queue's start time.
     */
    public SampleHolder(TrackType trackType, BufferAllocator allocator, final DrmSessionManager sessionManager, TrackBuffers sampleQueueRelease, ErrorCallback errorListener, long startPositionUs, final long durationUs, final String audioTrackId, MediaSegmentsListener extendedMediaSegmentsListener, PlayerComponents playerComponents, final Supplier errorListenerSupplier, final ScheduledExecutorService scheduledExecutor, final StartPositionTracker startPositionTracker, final Long initialPosition, final boolean deferredParseEnabled) {
        super(trackType, errorListener, durationUs, audioTrackId, extendedMediaSegmentsListener, playerComponents, startPositionTracker, initialPosition);
        this.lastFormatId = null;
        this.pendingMetadata = new ArrayList<SampleHolder$EmbeddedMetadataWithSegment>();
        if (sessionManager == null) {
            final SampleHolderDrmSessionManager placeholderManager = new SampleHolderDrmSessionManager(errorListenerSupplier, this.errorCallback);
            this.drmSessionManager = placeholderManager;
            this.sampleQueue = new SampleQueue(allocator, placeholderManager, sampleQueueRelease);
        }
        else {
            this.drmSessionManager = null;
            this.sampleQueue = new SampleQueue(allocator, sessionManager, sampleQueueRelease);
        }
        this.lastSeekPositionUs = startPositionUs;
        this.sampleQueue.startTimeUs = startPositionUs;
        // A start within 10 ms of the end counts as fully loaded.
        if (durationUs > 0L && startPositionUs >= durationUs - 10000L) {
            this.loadingFinished = true;
        }
        this.scheduledExecutor = scheduledExecutor;
        this.deferredParseEnabled = deferredParseEnabled;
    }
    
    /**
     * Puts the read index just past the last queued sample, at firstIndex + length.
     */
    private synchronized void applyExtendedBound() {
        this.sampleQueue.setReadIndex(this.sampleQueue.firstIndex + this.sampleQueue.length);
    }
    
    /**
     * Puts the read index on the first queued sample; truncateFrom calls this before discarding
     * and applyExtendedBound after it.
     */
    private synchronized void applyBaseBound() {
        this.sampleQueue.setReadIndex(this.sampleQueue.firstIndex);
    }
    
    @Override
    public void attachSampleEvent(final EmbeddedMetadata metadata, final BufferedMediaSegment bufferedMediaSegment) {
        super.attachSampleEvent(metadata, bufferedMediaSegment);
        bufferedMediaSegment.listeners.add(metadata);
    }
    
    @Override
    public void markEndOfStream() {
        this.sampleQueue.endOfStream = true;
    }
    
    public long getBufferedPositionUs() {
        return this.sampleQueue.getBufferedPositionUs();
    }
    
    public synchronized long getReadPositionUs() {
        return this.sampleQueue.getReadPositionUs();
    }
    
    /**
     * Drops whole segments that come before the one segmentIndexAt picks for positionUs, capped at
     * the largest queued timestamp, along with their samples and bytes. For example, a result of 2
     * discards everything before segment 2's start and removes segments 0 and 1. Positions below
     * minDiscardPositionUs are ignored.
     */
    public void discardSamplesUntil(final long positionUs) {
        if (positionUs < this.minDiscardPositionUs) {
            return;
        }
        synchronized (this) {
            final SampleQueue sampleQueue = this.sampleQueue;
            final int count = this.segmentIndexAt(Math.min(positionUs, sampleQueue.getLargestQueuedTimestampUs()));
            // A result of zero or below leaves the queue and the list untouched.
            if (count <= 0) {
                return;
            }
            final BufferedMediaSegment segment = (BufferedMediaSegment) this.segments.get(count);
            final long segmentStartUs = TimeUtil.ticksToUs(segment.timeRange.startTicks, segment.timeRange.timescale);
            // Sample metadata is discarded first, and its result tells the byte queue how far to
            // free, so both drop the same span.
            sampleQueue.dataQueue.discardTo(sampleQueue.discardSampleMetadataTo(segmentStartUs, false));
            this.segments.subList(0, count).clear();
            // Every change to segments in this class is followed by this call.
            this.onSegmentsChanged();
        }
    }
    
    /**
     * When the deferredParseErrorHandling flag is on, decides whether a stored deferredError is
     * cleared, ignored, thrown at once, or thrown only after a grace timer has fired. Afterwards
     * any queue error is raised through maybeThrowError. Checked exceptions leave undeclared
     * through sneakyThrow.
     */
    public void checkDeferredParseError() {
        try {
            // Uses the cached configs when present; otherwise subscribes a FirstValueSubscriber to
            // the config stream, blocks for its first value and uses HotConfigs.defaultInstance if
            // that is null. The result is not written to cachedValue here, and the same lookup is
            // repeated below for each flag.
            final LazyValue hotConfigs = this.playerComponents.hotConfigs;
            HotConfigs configs;
            if (hotConfigs.cachedValue == null) {
                final ConfigStream source = hotConfigs.source;
                final Object fallback = HotConfigs.defaultInstance;
                final BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    final SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(subscriber);
                }
                catch (NullPointerException e) {
                    throw e;
                }
                catch (Throwable e) {
                    // Fatal throwables escape through throwIfFatal; any other is reported to
                    // ErrorReporter6 and rethrown as the cause of a NullPointerException.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                final Object value = subscriber.blockingGet();
                configs = (HotConfigs) (value != null ? value : fallback);
            }
            else {
                configs = hotConfigs.cachedValue;
            }
            final MediaHotConfig mediaConfig = configs.mediaHotConfig;
            // A null media or fetch config falls back to its default instance at each level, so
            // missing configs read as defaults.
            final MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchConfig = (mediaConfig == null ? MediaHotConfig.defaultInstance : mediaConfig).mediaFetchHotConfig;
            if ((fetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetchConfig).deferredParseErrorHandling) {
                synchronized (this) {
                    final Throwable error;
                    synchronized (this.errorLock) {
                        error = this.deferredError;
                    }
                    // With no stored error, a pending timer and the failed flag are cleared, so a
                    // later error starts a fresh delay.
                    if (error == null) {
                        if (this.deferredParseScheduled || this.deferredParseFailed) {
                            this.deferredParseScheduled = false;
                            this.deferredParseFailed = false;
                            final ScheduledFuture parseTask = this.parseTask;
                            if (parseTask != null) {
                                parseTask.cancel(false);
                                this.parseTask = null;
                            }
                        }
                    }
                    else {
                        // deferredParseEnabled selects the deferred or the plain variant of the
                        // ignore flag, each read through the same lookup.
                        boolean ignoreError;
                        if (this.deferredParseEnabled) {
                            final LazyValue lazyConfigs = this.playerComponents.hotConfigs;
                            HotConfigs currentConfigs;
                            if (lazyConfigs.cachedValue == null) {
                                final ConfigStream stream = lazyConfigs.source;
                                final Object defaults = HotConfigs.defaultInstance;
                                final BlockingSubscriber configSubscriber = new FirstValueSubscriber();
                                try {
                                    final SubscribeHook hook = ErrorReporter6.subscribeHook;
                                    stream.subscribe(configSubscriber);
                                }
                                catch (NullPointerException e) {
                                    throw e;
                                }
                                catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                final Object loaded = configSubscriber.blockingGet();
                                currentConfigs = (HotConfigs) (loaded != null ? loaded : defaults);
                            }
                            else {
                                currentConfigs = lazyConfigs.cachedValue;
                            }
                            final MediaHotConfig media = currentConfigs.mediaHotConfig;
                            final MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetch = (media == null ? MediaHotConfig.defaultInstance : media).mediaFetchHotConfig;
                            ignoreError = (fetch == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetch).ignoreDeferredParseErrors;
                        }
                        else {
                            final LazyValue lazyConfigs = this.playerComponents.hotConfigs;
                            HotConfigs currentConfigs;
                            if (lazyConfigs.cachedValue == null) {
                                final ConfigStream stream = lazyConfigs.source;
                                final Object defaults = HotConfigs.defaultInstance;
                                final BlockingSubscriber configSubscriber = new FirstValueSubscriber();
                                try {
                                    final SubscribeHook hook = ErrorReporter6.subscribeHook;
                                    stream.subscribe(configSubscriber);
                                }
                                catch (NullPointerException e) {
                                    throw e;
                                }
                                catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                final Object loaded = configSubscriber.blockingGet();
                                currentConfigs = (HotConfigs) (loaded != null ? loaded : defaults);
                            }
                            else {
                                currentConfigs = lazyConfigs.cachedValue;
                            }
                            final MediaHotConfig media = currentConfigs.mediaHotConfig;
                            final MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetch = (media == null ? MediaHotConfig.defaultInstance : media).mediaFetchHotConfig;
                            ignoreError = (fetch == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetch).ignoreParseErrors;
                        }
                        // An ignored error stays stored but is not thrown here, and the queue
                        // check at the end still runs.
                        if (!ignoreError) {
                            boolean delayError;
                            if (this.deferredParseEnabled) {
                                final LazyValue lazyConfigs = this.playerComponents.hotConfigs;
                                HotConfigs currentConfigs;
                                if (lazyConfigs.cachedValue == null) {
                                    final ConfigStream stream = lazyConfigs.source;
                                    final Object defaults = HotConfigs.defaultInstance;
                                    final BlockingSubscriber configSubscriber = new FirstValueSubscriber();
                                    try {
                                        final SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        stream.subscribe(configSubscriber);
                                    }
                                    catch (NullPointerException e) {
                                        throw e;
                                    }
                                    catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    final Object loaded = configSubscriber.blockingGet();
                                    currentConfigs = (HotConfigs) (loaded != null ? loaded : defaults);
                                }
                                else {
                                    currentConfigs = lazyConfigs.cachedValue;
                                }
                                final MediaHotConfig media = currentConfigs.mediaHotConfig;
                                final MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetch = (media == null ? MediaHotConfig.defaultInstance : media).mediaFetchHotConfig;
                                delayError = (fetch == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetch).delayDeferredParseErrors;
                            }
                            else {
                                final LazyValue lazyConfigs = this.playerComponents.hotConfigs;
                                HotConfigs currentConfigs;
                                if (lazyConfigs.cachedValue == null) {
                                    final ConfigStream stream = lazyConfigs.source;
                                    final Object defaults = HotConfigs.defaultInstance;
                                    final BlockingSubscriber configSubscriber = new FirstValueSubscriber();
                                    try {
                                        final SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        stream.subscribe(configSubscriber);
                                    }
                                    catch (NullPointerException e) {
                                        throw e;
                                    }
                                    catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    final Object loaded = configSubscriber.blockingGet();
                                    currentConfigs = (HotConfigs) (loaded != null ? loaded : defaults);
                                }
                                else {
                                    currentConfigs = lazyConfigs.cachedValue;
                                }
                                final MediaHotConfig media = currentConfigs.mediaHotConfig;
                                final MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetch = (media == null ? MediaHotConfig.defaultInstance : media).mediaFetchHotConfig;
                                delayError = (fetch == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetch).delayParseErrors;
                            }
                            // Without a delay the stored error is thrown at once, wrapped in an
                            // IOException.
                            if (!delayError) {
                                throw new IOException("Deferred parse error", error);
                            }
                            // Once less than 120 s remain buffered, give the error 30 s before it is raised.
                            if (this.bufferedEndUs - this.sampleQueue.getLargestQueuedTimestampUs() <= 120000L && !this.deferredParseScheduled) {
                                // The task only sets deferredParseFailed; the throw happens in a
                                // later call that sees the flag. Example: bufferedEndUs 5,100,000
                                // and largest queued 5,000,000 differ by 100,000, within the
                                // limit, so the timer starts.
                                this.deferredParseScheduled = true;
                                this.parseTask = this.scheduledExecutor.schedule(TaskWrapper.wrap(() -> this.deferredParseFailed = true), 30L, TimeUnit.SECONDS);
                            }
                            // Becomes true only once the timer has fired since the last reset, so
                            // until then the error is held back.
                            if (this.deferredParseFailed) {
                                throw new IOException("Deferred parse error", error);
                            }
                        }
                    }
                }
            }
            // Runs whether or not deferred handling is on, unless something was thrown above.
            this.sampleQueue.maybeThrowError();
        }
        catch (Throwable thrown) {
            // Rethrows anything, checked IOException included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Discards every queued sample and its bytes, then releases any current DRM session against
     * the queue's event dispatcher and forgets its format; segments and loadingFinished are left
     * as they are.
     */
    public synchronized void releaseSession() {
        final SampleQueue sampleQueue = this.sampleQueue;
        sampleQueue.dataQueue.discardTo(sampleQueue.discardSampleMetadataToEnd());
        final DrmSessionHandle session = sampleQueue.currentSession;
        if (session != null) {
            session.release(sampleQueue.eventDispatcher);
            sampleQueue.currentSession = null;
            sampleQueue.sessionFormat = null;
        }
    }
    
    /**
     * Clears segments, loadingFinished and bufferedEndUs, resets the queue and releases its DRM
     * session; unlike flush it neither reapplies lastSeekPositionUs nor clears the deferred-parse
     * state.
     */
    public synchronized void reset() {
        this.segments.clear();
        this.loadingFinished = false;
        this.bufferedEndUs = 0L;
        final SampleQueue sampleQueue = this.sampleQueue;
        sampleQueue.reset(true);
        final DrmSessionHandle session = sampleQueue.currentSession;
        if (session != null) {
            session.release(sampleQueue.eventDispatcher);
            sampleQueue.currentSession = null;
            sampleQueue.sessionFormat = null;
        }
        this.onSegmentsChanged();
    }
    
    /**
     * Applies the same near-end rule as the constructor: with durationUs 60,000,000, any position
     * from 59,990,000 on marks loading finished. It never sets loadingFinished back to false.
     */
    public synchronized void setStartPositionUs(final long lastSeekPositionUs) {
        this.lastSeekPositionUs = lastSeekPositionUs;
        this.sampleQueue.startTimeUs = lastSeekPositionUs;
        if (this.durationUs > 0L && lastSeekPositionUs >= this.durationUs - 10000L) {
            this.loadingFinished = true;
        }
    }
    
    public synchronized boolean hasNextSample() {
        return this.sampleQueue.isReady(this.loadingFinished);
    }
    
    /**
     * For each entry, passes the segment's format id and start position, the segment start from
     * ticksToUs divided by 1000 (1,500,000 becomes 1500), the entry's presentation time and its
     * metadata list. Does nothing when no listener is set.
     */
    public final void notifyEmbeddedMetadata(final List list) {
        if (this.metadataListener != null) {
            for (final SampleHolder$EmbeddedMetadataWithSegment entry : (List<SampleHolder$EmbeddedMetadataWithSegment>) list) {
                final BufferedMediaSegment segment = entry.getSegment();
                final TimeUnit unit = TimeUnit.MICROSECONDS;
                this.metadataListener.onEmbeddedMetadata(this.trackType, segment.formatId, segment.startPosition, TimeUtil.ticksToUs(segment.timeRange.startTicks, segment.timeRange.timescale) / 1000L, entry.getPresentationTimeUs(), entry.getMetadata());
            }
        }
    }
    
    @Override
    public synchronized void flush() {
        final LazyValue hotConfigs = this.playerComponents.hotConfigs;
        HotConfigs configs;
        if (hotConfigs.cachedValue == null) {
            final ConfigStream source = hotConfigs.source;
            final Object fallback = HotConfigs.defaultInstance;
            final BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                final SubscribeHook hook = ErrorReporter6.subscribeHook;
                source.subscribe(subscriber);
            }
            catch (NullPointerException e) {
                throw e;
            }
            catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            final Object value = subscriber.blockingGet();
            configs = (HotConfigs) (value != null ? value : fallback);
        }
        else {
            configs = hotConfigs.cachedValue;
        }
        final MediaHotConfig mediaConfig = configs.mediaHotConfig;
        final MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchConfig = (mediaConfig == null ? MediaHotConfig.defaultInstance : mediaConfig).mediaFetchHotConfig;
        if ((fetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetchConfig).deferredParseErrorHandling) {
            synchronized (this.errorLock) {
                this.deferredError = null;
            }
            this.deferredParseScheduled = false;
            this.deferredParseFailed = false;
            final ScheduledFuture parseTask = this.parseTask;
            if (parseTask != null) {
                parseTask.cancel(false);
                this.parseTask = null;
            }
        }
        final LogCategory reason = LogCategory.ABR;
        this.trackType.name();
        final String trackId = this.trackId;
        this.segments.clear();
        this.loadingFinished = false;
        this.bufferedEndUs = 0L;
        this.sampleQueue.reset(true);
        // Runs after the queue reset, so the start time it writes is set last.
        this.setStartPositionUs(this.lastSeekPositionUs);
        this.onSegmentsChanged();
    }
    
    @Override
    public void onSegmentFinished(final BufferedMediaSegment bufferedMediaSegment, final long sampleTimeUs, final long sampleSize) {
        final CopyOnWriteArrayList listeners = bufferedMediaSegment.listeners;
        if (!listeners.isEmpty()) {
            final AutoValue_SampleHolder_EmbeddedMetadataWithSegment metadataWithSegment = new AutoValue_SampleHolder_EmbeddedMetadataWithSegment(ImmutableList.copyOf(listeners), bufferedMediaSegment, this.presentationTimeUs);
            final ArrayList<SampleHolder$EmbeddedMetadataWithSegment> list = new ArrayList<SampleHolder$EmbeddedMetadataWithSegment>();
            final List<SampleHolder$EmbeddedMetadataWithSegment> pendingMetadata = this.pendingMetadata;
            // Adding and draining share one lock, so the drainer cannot take the same entries;
            // delivery happens after the lock is released.
            synchronized (pendingMetadata) {
                pendingMetadata.add((SampleHolder$EmbeddedMetadataWithSegment) metadataWithSegment);
                if (this.metadataListener != null) {
                    list.addAll(pendingMetadata);
                    pendingMetadata.clear();
                }
            }
            if (!list.isEmpty() && this.metadataListener != null) {
                this.notifyEmbeddedMetadata(list);
            }
            bufferedMediaSegment.listeners.clear();
        }
        bufferedMediaSegment.addSample(sampleTimeUs, sampleSize);
        // Example: a segment starting at 2,000,000 with an estimated duration of 1,500,000 gives
        // bufferedEndUs 3,500,000.
        this.bufferedEndUs = bufferedMediaSegment.estimateDurationUs() + TimeUtil.ticksToUs(bufferedMediaSegment.timeRange.startTicks, bufferedMediaSegment.timeRange.timescale);
    }
    
    /**
     * Reads one sample or format under the holder's lock. When the result is -5, lastFormatId
     * becomes the request id of the segment findSegmentIndex gives for the pre-read position. If
     * that yields none, the initial request's id is used instead, if there is one; otherwise the
     * field keeps its old value.
     */
    public int readSample(final FormatSlot formatHolder, final DecoderInputBuffer decoderInputBuffer, final int flags) {
        synchronized (this) {
            // Taken before read moves the position, so the lookup refers to where this read
            // started.
            final long readPositionUs = this.sampleQueue.getReadPositionUs();
            final int result = this.sampleQueue.read(formatHolder, decoderInputBuffer, flags, this.loadingFinished);
            if (result == -5) {
                String requestId;
                // Monitors are reentrant, so this nested lock on the same object does not block.
                synchronized (this) {
                    final int index = this.findSegmentIndex(readPositionUs);
                    if (index == -1) {
                        requestId = null;
                    }
                    else {
                        requestId = ((BufferedMediaSegment) this.segments.get(index)).requestId;
                    }
                }
                if (requestId != null) {
                    this.lastFormatId = requestId;
                }
                else if (this.initialRequest != null) {
                    this.lastFormatId = this.initialRequest.requestId;
                    return -5;
                }
            }
            return result;
        }
    }
    
    @Override
    public void commitSampleMetadata(final long timeUs, final int flags, final int size, final int offset, final SampleCryptoData cryptoData) {
        this.sampleQueue.commitSample(timeUs, flags, size, offset, cryptoData);
    }
    
    /**
     * Returns the count that getSkipCount computed for timeUs given loadingFinished, after
     * skipping exactly that many samples.
     */
    public synchronized int skipSamples(final long timeUs) {
        final boolean loadingFinished = this.loadingFinished;
        final int skipCount = this.sampleQueue.getSkipCount(timeUs, loadingFinished);
        this.sampleQueue.skip(skipCount);
        return skipCount;
    }
    
    @Override
    public void setFormat(final Format format) {
        final Format upstreamFormat = this.sampleQueue.getUpstreamFormat();
        if (upstreamFormat == null || !format.equals(upstreamFormat)) {
            this.sampleQueue.setUpstreamFormat(format);
        }
    }
    
    @Override
    public void setOffsetUs(final long offsetUs) {
        this.sampleQueue.sampleOffsetUs = offsetUs;
    }
    
    @Override
    public boolean truncateFrom(final BufferedMediaSegment bufferedMediaSegment, final int index, final boolean force) {
        synchronized (this) {
            if (index < 0 || index >= this.segments.size()) {
                throw new IllegalArgumentException();
            }
            // A segment without samples has nothing in the queue, so only list entries are
            // removed.
            if (bufferedMediaSegment.sampleCount.get() > 0) {
                final long segmentStartUs = TimeUtil.ticksToUs(bufferedMediaSegment.timeRange.startTicks, bufferedMediaSegment.timeRange.timescale);
                if (segmentStartUs <= this.sampleQueue.getLargestQueuedTimestampUs()) {
                    if (!force) {
                        return false;
                    }
                    final long largestQueuedUs = this.sampleQueue.getLargestQueuedTimestampUs();
                    this.applyBaseBound();
                    this.sampleQueue.discardUpstreamFrom(TimeUtil.ticksToUs(bufferedMediaSegment.timeRange.startTicks, bufferedMediaSegment.timeRange.timescale));
                    this.applyExtendedBound();
                    // Example: if samples up to 9,800,000 were queued before the discard, the
                    // start time becomes 9,800,000.
                    this.sampleQueue.startTimeUs = largestQueuedUs;
                }
                else {
                    this.sampleQueue.discardUpstreamFrom(TimeUtil.ticksToUs(bufferedMediaSegment.timeRange.startTicks, bufferedMediaSegment.timeRange.timescale));
                }
            }
            this.segments.subList(index, this.segments.size()).clear();
            // The removed tail is no longer buffered, so loading is not finished and bufferedEndUs
            // is recomputed from the new last segment, or set to zero when none remain.
            this.loadingFinished = false;
            if (!this.segments.isEmpty()) {
                final BufferedMediaSegment last = (BufferedMediaSegment) ListUtil.getLast(this.segments);
                this.bufferedEndUs = last.estimateDurationUs() + TimeUtil.ticksToUs(last.timeRange.startTicks, last.timeRange.timescale);
            }
            else {
                this.bufferedEndUs = 0L;
            }
            this.onSegmentsChanged();
            return true;
        }
    }
    
    @Override
    public synchronized boolean seekTo(final long positionUs) {
        if (positionUs == Long.MAX_VALUE) {
            return false;
        }
        final LazyValue hotConfigs = this.playerComponents.hotConfigs;
        HotConfigs configs;
        if (hotConfigs.cachedValue == null) {
            final ConfigStream source = hotConfigs.source;
            final Object fallback = HotConfigs.defaultInstance;
            final BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                final SubscribeHook hook = ErrorReporter6.subscribeHook;
                source.subscribe(subscriber);
            }
            catch (NullPointerException e) {
                throw e;
            }
            catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            final Object value = subscriber.blockingGet();
            configs = (HotConfigs) (value != null ? value : fallback);
        }
        else {
            configs = hotConfigs.cachedValue;
        }
        final MediaHotConfig mediaConfig = configs.mediaHotConfig;
        final MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchConfig = (mediaConfig == null ? MediaHotConfig.defaultInstance : mediaConfig).mediaFetchHotConfig;
        if ((fetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetchConfig).deferredParseErrorHandling) {
            synchronized (this.errorLock) {
                this.deferredError = null;
            }
            this.deferredParseScheduled = false;
            this.deferredParseFailed = false;
            final ScheduledFuture parseTask = this.parseTask;
            if (parseTask != null) {
                parseTask.cancel(false);
                this.parseTask = null;
            }
        }
        final boolean seeked = this.sampleQueue.seekTo(positionUs, false);
        final LogCategory reason = LogCategory.ABR;
        this.trackType.name();
        final String trackId = this.trackId;
        this.setStartPositionUs(positionUs);
        return seeked;
    }
    
    @Override
    public int readData(final InputReader input, final int length, final boolean allowEndOfInput) {
        // Returns whatever count writeFrom reports for the bytes taken from input.
        return this.sampleQueue.dataQueue.writeFrom(input, length, allowEndOfInput);
    }
    
    @Override
    public void appendSampleData(final ParsableBytes data, final int length) {
        this.sampleQueue.dataQueue.write(data, length);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // throwable pass; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
