/*
 * Wraps a segment-based sample queue so that every operation on its segment list, sample queue and
 * retry state runs under one read-write lock. Queries and sample reads share the read lock, while
 * sample writes, format changes, segment switches, resets, discards and offset updates take the
 * exclusive write lock. Incoming data, sample metadata, segment requests and response headers are
 * dropped once the current push session is marked finished. maybeThrowDeferredError checks a
 * stored parse error against fetch-config flags and then clears retry state, schedules a retry
 * task or throws an IOException. Seeks are adjusted using the start times of the segment that
 * holds the target and the segment after it.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Supplier;

public final class LockingSegmentSampleQueue extends SegmentSampleQueue {
    /**
     * View of rwLock held by queries and sample reads. Several threads can hold it at once, but
     * never while another thread holds writeLock.
     */
    protected final ReentrantReadWriteLock.ReadLock readLock;
    /**
     * Reentrant, so a thread that already holds the write lock can lock it again, as removeTime
     * and advanceTo do, and a reader can take the read lock twice, as readSampleData does. A
     * thread holding only the read lock cannot upgrade it to the write lock, which is why
     * maybeThrowDeferredError releases one before taking the other.
     */
    protected final ReentrantReadWriteLock rwLock;
    /**
     * View of rwLock taken by every method that changes segments, the sample queue's input,
     * playback position or retry state.
     */
    protected final ReentrantReadWriteLock.WriteLock writeLock;

    public LockingSegmentSampleQueue(TrackType trackType, ddj allocator, ctx sampleContext, cts timeProvider, ValueConsumer errorCallback2, SegmentCallback segmentCallback, long j, long j2, String str, ResourceCache resourceCache, SegmentConfig segmentConfig, Supplier supplier, ScheduledExecutorService scheduledExecutorService, SegmentTracker segmentTracker, Long l, boolean z) {
        super(trackType, allocator, sampleContext, timeProvider, errorCallback2, j, j2, str, resourceCache, segmentConfig, supplier, scheduledExecutorService, segmentTracker, l, z);
        // The lock fields are assigned only after super returns, so they are still null while the
        // superclass constructor runs.
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        this.rwLock = reentrantReadWriteLock;
        this.readLock = reentrantReadWriteLock.readLock();
        this.writeLock = reentrantReadWriteLock.writeLock();
    }

    // Cancels the segment the sink is writing and marks the session so further writes are dropped.
    private final void updateNextDiscardTime() {
        SegmentSink segmentSink;
        PushSession pushSession = this.controller;
        if (pushSession == null || (segmentSink = pushSession.segmentSink) == null) {
            return;
        }
        // The session is marked finished only when the sink holds a segment. With no segment, the
        // session is left as it is and later writes still go through.
        if (segmentSink.getSegment() != null) {
            pushSession.finished = true;
            segmentSink.cancel();
        }
    }

    private final void setPlaybackPosition(long j) {
        this.startPositionUs = j;
        // The queue's l field always receives the same value as startPositionUs here.
        this.sampleQueue.l = j;
        // pendingNotify is only ever set here, never cleared. Example: startTime 50000 and j 40000
        // gives 40000 >= 40000, so the flag is set. With j 39999, or with startTime 0, it is left
        // unchanged.
        if (this.startTime > 0L && j >= this.startTime + (-10000L)) {
            this.pendingNotify = true;
        }
    }

    @Override
    public final long adjustSeekTime2(long j, SeekParameters seekAdjuster) {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            // A negative index means no segment covers j, and j is then returned unadjusted.
            int indexOfTime = indexOfTime(j);
            if (indexOfTime >= 0) {
                TimeRangeOuterClass$TimeRange timeRange = ((SegmentEntry) this.segments.get(indexOfTime)).timeRange;
                long microsToTime2 = FormatUtil.microsToTime2(timeRange.c, timeRange.e);
                // Both candidates start from the found segment's converted time range. If that
                // segment is the last one, the two positions passed to resolveSeekPositionUs are
                // equal.
                long microsToTime22 = FormatUtil.microsToTime2(timeRange.c, timeRange.e);
                int i = indexOfTime + 1;
                if (i < this.segments.size()) {
                    TimeRangeOuterClass$TimeRange nextTimeRange = ((SegmentEntry) this.segments.get(i)).timeRange;
                    // When a later segment exists, the second candidate becomes the next segment's
                    // converted time, so the seek can land at either neighbouring boundary.
                    microsToTime22 = FormatUtil.microsToTime2(nextTimeRange.c, nextTimeRange.e);
                }
                // Media3's SeekParameters picks between the requested position and the two
                // candidates according to its tolerances. For example, SeekParameters.EXACT
                // returns j unchanged.
                j = seekAdjuster.resolveSeekPositionUs(j, microsToTime2, microsToTime22);
            }
        } finally {
            readLock.unlock();
        }
        return j;
    }

    @Override
    public final BufferState getBufferState() {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            // Both lists are filled by convertSegments from the current segment list while the
            // read lock keeps the list from changing.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            SegmentProtoConverter.convertSegments(this.segments, arrayList, arrayList2, this.config, this.liveStream);
            // A new ArrayList copies the listeners, so the returned state does not share the live
            // bufferListeners list.
            ArrayList arrayList3 = new ArrayList(this.bufferListeners);
            boolean z = this.pendingNotify;
            // An unset ingestionWalltime (Long.MIN_VALUE + 1) becomes null. Otherwise the value is
            // divided by one million, so 2500000 becomes 2.5.
            return new BufferState(arrayList3, arrayList, arrayList2, z, this.ingestionWalltime == -9223372036854775807L ? null : Double.valueOf(this.ingestionWalltime / 1000000.0d), (Integer) this.stateSupplier.get());
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            // Taken under the read lock so the value is not read while a writer is changing the
            // queue.
            return this.sampleQueue.m();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final long getReadPositionUs() {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            return this.sampleQueue.p();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final int onReadData(bsq dataReader, int i, boolean z) {
        // Writes take the exclusive lock so no reader sees a half-appended sample and no two
        // writers interleave.
        this.writeLock.lock();
        try {
            PushSession pushSession = this.controller;
            // A finished session reports 0 and hands nothing to the queue, so data arriving after
            // updateNextDiscardTime cancelled the segment is dropped.
            if (pushSession != null && pushSession.finished) {
                return 0;
            }
            return this.sampleQueue.a.a(dataReader, i, z);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void onSampleData(byd sampleDataSink, int i) {
        this.writeLock.lock();
        try {
            PushSession pushSession = this.controller;
            // Same finished-session guard as onReadData. The sample data is simply not forwarded.
            if (pushSession == null || !pushSession.finished) {
                this.sampleQueue.a.e(sampleDataSink, i);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, dls sampleSink) {
        this.writeLock.lock();
        try {
            PushSession pushSession = this.controller;
            // Metadata for a sample is dropped under the same rule, so a finished session leaves
            // no sample entry without its data.
            if (pushSession == null || !pushSession.finished) {
                this.sampleQueue.e(j, i, i2, i3, sampleSink);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void onFormat(Format format) {
        this.writeLock.lock();
        try {
            daa queue = this.sampleQueue;
            // The format is forwarded only when it differs by equals from the queue's current one,
            // so a repeated identical format does not reach b.
            if (!format.equals(queue.q())) {
                queue.b(format);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final boolean trySwitch(SegmentEntry segmentEntry, int i, boolean z) {
        this.writeLock.lock();
        try {
            int size = this.segments.size();
            // The index is checked before any change, so a negative or too-large index throws and
            // leaves the segment list untouched.
            if (i < 0 || i >= size) {
                throw new IndexOutOfBoundsException(MessageFormats.outOfBounds(i, size));
            } else if (tryDiscardChunk(segmentEntry, i, z)) {
                truncateFrom(i);
                return true;
            } else {
                return false;
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void releaseSampleQueue() {
        this.writeLock.lock();
        try {
            daa queue = this.sampleQueue;
            queue.a.c(queue.j());
            ctk drmSession = queue.e;
            // After the session's j call, e and d are set to null, so a second release, here or in
            // reset2, finds no session and does nothing.
            if (drmSession != null) {
                drmSession.j(queue.b);
                queue.e = null;
                queue.d = null;
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final int readSampleData(cgw codecInput, DecoderInputBuffer decoderInputBuffer, int i) {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            daa queue = this.sampleQueue;
            // The read position is captured before the read advances it, so the segment lookup
            // below finds the segment the read started from.
            long readPosition = queue.p();
            int readData = queue.i(codecInput, decoderInputBuffer, i, this.pendingNotify);
            // Only a -5 result updates lastMediaId. Every other result is returned as it is.
            if (readData == -5) {
                String str = null;
                // Locking the read lock again only raises this thread's hold count to two. The
                // matching unlock lowers it back to one.
                readLock.lock();
                try {
                    int indexOfOffset = indexOfOffset(readPosition);
                    // indexOfOffset returns -1 when no segment contains the position, and the
                    // fallback below is then used.
                    if (indexOfOffset != -1) {
                        str = ((SegmentEntry) this.segments.get(indexOfOffset)).requestId;
                    }
                } finally {
                    readLock.unlock();
                }
                if (str == null) {
                    // With no segment request id and no requestId object, the method returns
                    // without touching lastMediaId.
                    if (this.requestId == null) {
                        return readData;
                    }
                    str = this.requestId.mediaId;
                }
                // Set from the segment's requestId when one was found, otherwise from
                // requestId.mediaId.
                this.lastMediaId = str;
            }
            return readData;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final void reset() {
        this.writeLock.lock();
        try {
            // The base reset runs with the write lock held, so no read or write overlaps it.
            super.reset();
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void setStartPositionUs(long j) {
        this.writeLock.lock();
        try {
            // Taken under the write lock because setPlaybackPosition writes both startPositionUs
            // and the queue's l field.
            setPlaybackPosition(j);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final boolean isSampleQueueReady() {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            // pendingNotify is passed into the readiness check and read under the same lock as the
            // queue.
            return this.sampleQueue.y(this.pendingNotify);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final boolean onSkip(long j) {
        boolean seekTo;
        // Long.MAX_VALUE returns false at once, without taking the lock or touching any state.
        if (j == Long.MAX_VALUE) {
            return false;
        }
        this.writeLock.lock();
        try {
            HotConfigStore hotConfigStore = this.config.hotConfigStore;
            ClientConfig clientConfig;
            // With no cached config, the value is taken by subscribing an observer to
            // configUpdates and reading its result. A null result falls back to
            // ClientConfig.DEFAULT_INSTANCE. The same lookup is repeated in the other methods.
            if (hotConfigStore.cachedConfig == null) {
                bvkf configUpdates = hotConfigStore.configUpdates;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configUpdates.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal throwables are rethrown by throwIfFatal. Anything else is reported to
                    // ErrorReporter6 and then wrapped as the cause of a NullPointerException, the
                    // only exception type that leaves this block.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                clientConfig = hotConfigStore.cachedConfig;
            }
            StreamingConfig streamingConfig = clientConfig.g;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (streamingConfig == null ? StreamingConfig.defaultInstance : streamingConfig).l;
            // Only when the fetch config's n field is set does the skip discard a stored deferred
            // error and any pending retry.
            if ((mediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : mediaFetchHotConfig).n) {
                // The error field is guarded by this.lock in addition to rwLock, and
                // maybeThrowDeferredError also reads it only inside this.lock.
                synchronized (this.lock) {
                    this.error = null;
                }
                this.retryScheduled = false;
                this.pendingRetry = false;
                ScheduledFuture scheduledFuture = this.retryFuture;
                if (scheduledFuture != null) {
                    // cancel(false) does not interrupt a retry task that is already running. It
                    // only stops one that has not started yet.
                    scheduledFuture.cancel(false);
                    this.retryFuture = null;
                }
            }
            // The position is updated below whether or not A reports success, and that result is
            // what the caller receives.
            seekTo = this.sampleQueue.A(j, false);
            LogCategory logCategory = LogCategory.ABR;
            this.trackType.name();
            String str = this.sourceId;
            setPlaybackPosition(j);
            return seekTo;
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void onSwitchRequest(SegmentEntry segmentEntry) {
        this.writeLock.lock();
        try {
            // indexOf matches by equals and returns -1 for an unknown entry. Unknown and finished
            // entries are both ignored.
            int indexOf = this.segments.indexOf(segmentEntry);
            if (indexOf >= 0 && !segmentEntry.finished) {
                requestSwitch(indexOf);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void reset2() {
        this.writeLock.lock();
        try {
            // With segments present, truncateFrom(0) handles the reset. With none, the fields it
            // would reset are cleared directly and updateNextStart recomputes from the empty list.
            if (!this.segments.isEmpty()) {
                truncateFrom(0);
            } else {
                this.pendingNotify = false;
                this.bufferedEnd = 0L;
                updateNextStart();
            }
            // Cancels a segment still being written so late pushes for it are dropped by the
            // finished-session guards.
            updateNextDiscardTime();
            // Reset to the unset sentinel, Long.MIN_VALUE + 1.
            this.lastDiscardUs = -9223372036854775807L;
            daa queue = this.sampleQueue;
            queue.t(true);
            ctk drmSession = queue.e;
            // Same session release as releaseSampleQueue, done after t(true) and under the same
            // write lock.
            if (drmSession != null) {
                drmSession.j(queue.b);
                queue.e = null;
                queue.d = null;
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void discardIfNeeded(long j, long j2, long j3) {
        // The cheap comparison runs without the lock. The write lock is taken only when discarding
        // may be needed, so most calls never block readers.
        if (j >= this.nextSegmentStart || shouldTriggerResync(j2, j3)) {
            this.writeLock.lock();
            try {
                discardSegments(j, j2, j3);
            } finally {
                this.writeLock.unlock();
            }
        }
    }

    @Override
    public final void onSegmentRequest(SegmentEntry segmentEntry, long j, long j2) {
        this.writeLock.lock();
        try {
            PushSession pushSession = this.controller;
            // Segment requests for a finished session are ignored instead of passed to the base
            // class.
            if (pushSession == null || !pushSession.finished) {
                super.onSegmentRequest(segmentEntry, j, j2);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void onResponseHeaders(ResponseHeaders responseHeaders, SegmentEntry segmentEntry) {
        this.writeLock.lock();
        try {
            PushSession pushSession = this.controller;
            // Response headers for a finished session are likewise not passed on.
            if (pushSession == null || !pushSession.finished) {
                super.onResponseHeaders(responseHeaders, segmentEntry);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void maybeThrowDeferredError() {
        // Every throwable from the body, including the checked IOException thrown below, leaves
        // through sneakyThrow.
        try {
            HotConfigStore hotConfigStore = this.config.hotConfigStore;
            ClientConfig clientConfig;
            if (hotConfigStore.cachedConfig == null) {
                bvkf configUpdates = hotConfigStore.configUpdates;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configUpdates.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                clientConfig = hotConfigStore.cachedConfig;
            }
            StreamingConfig streamingConfig = clientConfig.g;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (streamingConfig == null ? StreamingConfig.defaultInstance : streamingConfig).l;
            // With the n field clear, nothing below runs and only the queue's s call is made.
            if ((mediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : mediaFetchHotConfig).n) {
                // Check under the read lock first whether the deferred-error state needs any work.
                int i;
                // The first pass decides under the shared lock whether any change is needed.
                // Because the read lock cannot be upgraded, it is released before the write lock
                // is taken, and the second pass then re-reads everything.
                ReentrantReadWriteLock.ReadLock readLock = this.readLock;
                readLock.lock();
                try {
                    Throwable error;
                    synchronized (this.lock) {
                        error = this.error;
                    }
                    if (error == null) {
                        // With no stored error, work is needed only when a retry is scheduled or
                        // pending, so that it can be cancelled.
                        i = (this.retryScheduled || this.pendingRetry) ? 1 : 0;
                    } else {
                        boolean tolerated;
                        // With an error stored, a live stream reads the fetch config's u field and
                        // any other stream reads t. A true value means no further action is taken.
                        if (this.isLiveStream) {
                            HotConfigStore currentStore = this.config.hotConfigStore;
                            ClientConfig currentConfig;
                            if (currentStore.cachedConfig == null) {
                                bvkf configUpdates = currentStore.configUpdates;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    bvlt subscribeHook = ErrorReporter6.t;
                                    configUpdates.e(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                currentConfig = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                currentConfig = currentStore.cachedConfig;
                            }
                            StreamingConfig currentStreamingConfig = currentConfig.g;
                            MediaFetchHotConfigOuterClass$MediaFetchHotConfig currentFetchConfig = (currentStreamingConfig == null ? StreamingConfig.defaultInstance : currentStreamingConfig).l;
                            tolerated = (currentFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : currentFetchConfig).u;
                        } else {
                            HotConfigStore currentStore = this.config.hotConfigStore;
                            ClientConfig currentConfig;
                            if (currentStore.cachedConfig == null) {
                                bvkf configUpdates = currentStore.configUpdates;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    bvlt subscribeHook = ErrorReporter6.t;
                                    configUpdates.e(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                currentConfig = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                currentConfig = currentStore.cachedConfig;
                            }
                            StreamingConfig currentStreamingConfig = currentConfig.g;
                            MediaFetchHotConfigOuterClass$MediaFetchHotConfig currentFetchConfig = (currentStreamingConfig == null ? StreamingConfig.defaultInstance : currentStreamingConfig).l;
                            tolerated = (currentFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : currentFetchConfig).t;
                        }
                        // i is 1 exactly when the error is stored and the selected flag is false.
                        i = !tolerated ? 1 : 0;
                    }
                } finally {
                    readLock.unlock();
                }
                // The state may have changed between releasing the read lock and taking the write
                // lock, so the error and the flags are read again before acting.
                if (i != 0) {
                    this.writeLock.lock();
                    try {
                        Throwable error;
                        synchronized (this.lock) {
                            error = this.error;
                        }
                        if (error == null) {
                            // The error was cleared elsewhere in the meantime, so leftover retry
                            // state is dropped and the scheduled task is cancelled without
                            // interrupting it.
                            if (this.retryScheduled || this.pendingRetry) {
                                this.retryScheduled = false;
                                this.pendingRetry = false;
                                ScheduledFuture scheduledFuture = this.retryFuture;
                                if (scheduledFuture != null) {
                                    scheduledFuture.cancel(false);
                                    this.retryFuture = null;
                                }
                            }
                        } else {
                            boolean tolerated;
                            if (this.isLiveStream) {
                                HotConfigStore currentStore = this.config.hotConfigStore;
                                ClientConfig currentConfig;
                                if (currentStore.cachedConfig == null) {
                                    bvkf configUpdates = currentStore.configUpdates;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        bvlt subscribeHook = ErrorReporter6.t;
                                        configUpdates.e(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object value = observer.blockingGet();
                                    currentConfig = (ClientConfig) (value != null ? value : fallback);
                                } else {
                                    currentConfig = currentStore.cachedConfig;
                                }
                                StreamingConfig currentStreamingConfig = currentConfig.g;
                                MediaFetchHotConfigOuterClass$MediaFetchHotConfig currentFetchConfig = (currentStreamingConfig == null ? StreamingConfig.defaultInstance : currentStreamingConfig).l;
                                tolerated = (currentFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : currentFetchConfig).u;
                            } else {
                                HotConfigStore currentStore = this.config.hotConfigStore;
                                ClientConfig currentConfig;
                                if (currentStore.cachedConfig == null) {
                                    bvkf configUpdates = currentStore.configUpdates;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        bvlt subscribeHook = ErrorReporter6.t;
                                        configUpdates.e(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object value = observer.blockingGet();
                                    currentConfig = (ClientConfig) (value != null ? value : fallback);
                                } else {
                                    currentConfig = currentStore.cachedConfig;
                                }
                                StreamingConfig currentStreamingConfig = currentConfig.g;
                                MediaFetchHotConfigOuterClass$MediaFetchHotConfig currentFetchConfig = (currentStreamingConfig == null ? StreamingConfig.defaultInstance : currentStreamingConfig).l;
                                tolerated = (currentFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : currentFetchConfig).t;
                            }
                            if (!tolerated) {
                                boolean retryAllowed;
                                // Whether a retry is allowed comes from the s field for live
                                // streams and the r field otherwise. When it is false, the stored
                                // error is thrown at once.
                                if (this.isLiveStream) {
                                    HotConfigStore currentStore = this.config.hotConfigStore;
                                    ClientConfig currentConfig;
                                    if (currentStore.cachedConfig == null) {
                                        bvkf configUpdates = currentStore.configUpdates;
                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver observer = new FirstValueObserver();
                                        try {
                                            bvlt subscribeHook = ErrorReporter6.t;
                                            configUpdates.e(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object value = observer.blockingGet();
                                        currentConfig = (ClientConfig) (value != null ? value : fallback);
                                    } else {
                                        currentConfig = currentStore.cachedConfig;
                                    }
                                    StreamingConfig currentStreamingConfig = currentConfig.g;
                                    MediaFetchHotConfigOuterClass$MediaFetchHotConfig currentFetchConfig = (currentStreamingConfig == null ? StreamingConfig.defaultInstance : currentStreamingConfig).l;
                                    retryAllowed = (currentFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : currentFetchConfig).s;
                                } else {
                                    HotConfigStore currentStore = this.config.hotConfigStore;
                                    ClientConfig currentConfig;
                                    if (currentStore.cachedConfig == null) {
                                        bvkf configUpdates = currentStore.configUpdates;
                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver observer = new FirstValueObserver();
                                        try {
                                            bvlt subscribeHook = ErrorReporter6.t;
                                            configUpdates.e(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object value = observer.blockingGet();
                                        currentConfig = (ClientConfig) (value != null ? value : fallback);
                                    } else {
                                        currentConfig = currentStore.cachedConfig;
                                    }
                                    StreamingConfig currentStreamingConfig = currentConfig.g;
                                    MediaFetchHotConfigOuterClass$MediaFetchHotConfig currentFetchConfig = (currentStreamingConfig == null ? StreamingConfig.defaultInstance : currentStreamingConfig).l;
                                    retryAllowed = (currentFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : currentFetchConfig).r;
                                }
                                if (!retryAllowed) {
                                    throw new IOException("Deferred parse error", error);
                                }
                                // Example: bufferedEnd 500000 and o() 400000 differ by 100000,
                                // which is at most 120000, so a retry is scheduled if none is yet.
                                // A difference of 200000 schedules nothing.
                                if (this.bufferedEnd - this.sampleQueue.o() <= 120000L && !this.retryScheduled) {
                                    this.retryScheduled = true;
                                    // retryScheduled is set together with storing the future, so
                                    // later calls neither schedule a second task nor lose the
                                    // handle that the clearing paths cancel.
                                    this.retryFuture = this.scheduledExecutor.schedule(TaskWrapper.wrap(new SegmentTask(this)), 30L, TimeUnit.SECONDS);
                                }
                                // The error is thrown on this call only when pendingRetry is
                                // already set. Otherwise the call returns normally and waits for
                                // the scheduled task.
                                if (this.pendingRetry) {
                                    throw new IOException("Deferred parse error", error);
                                }
                            }
                        }
                    } finally {
                        this.writeLock.unlock();
                    }
                }
            }
            // Reached whenever nothing above threw, including when the n field is clear.
            this.sampleQueue.s();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void invalidateFormatAdjustment() {
        this.writeLock.lock();
        try {
            // Only sets the queue's q field, under the write lock like the other queue writes.
            this.sampleQueue.q = true;
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void onSeekPosition(long j) {
        this.writeLock.lock();
        try {
            // Stores j in the queue's o field under the write lock.
            this.sampleQueue.o = j;
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void removeTime(long j) {
        this.writeLock.lock();
        try {
            // Finds the segment covering j and asks to switch to the one after it. Nothing happens
            // when j falls outside every segment or that segment is the last one.
            int indexOfTime = indexOfTime(j);
            if (indexOfTime >= 0) {
                int i = indexOfTime + 1;
                // Reentrant lock. The hold count rises to two here and each unlock lowers it by
                // one.
                this.writeLock.lock();
                try {
                    if (i < this.segments.size()) {
                        requestSwitch(i);
                    }
                    this.writeLock.unlock();
                } catch (Throwable th) {
                    this.writeLock.unlock();
                    throw th;
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void requestAt(int i) {
        this.writeLock.lock();
        try {
            // A switch is requested only for an index below the current size.
            if (i < this.segments.size()) {
                requestSwitch(i);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void setFirstOffset(long j) {
        // Only the first call takes effect. Once firstOffset is no longer -1, later calls change
        // nothing.
        if (this.firstOffset == -1L) {
            this.firstOffset = j;
            boolean z = false;
            this.writeLock.lock();
            try {
                int indexOfOffset = indexOfOffset(j);
                // The notify flag is raised only if the offset falls inside a segment that is
                // already finished.
                if (indexOfOffset >= 0 && ((SegmentEntry) this.segments.get(indexOfOffset)).finished) {
                    z = true;
                }
            } finally {
                this.writeLock.unlock();
            }
            // dispatchPending runs after the write lock is released, and only when pendingNotify
            // moves from false to true, so repeated calls do not dispatch again.
            if (z && !this.pendingNotify) {
                this.pendingNotify = true;
                super.dispatchPending();
            }
        }
    }

    @Override
    public final void setLastOffset(long j) {
        // Unlike setFirstOffset, every call overwrites latestOffset. A value of -1 stores the
        // value and skips the check.
        this.latestOffset = j;
        if (this.latestOffset != -1L) {
            boolean z = false;
            this.writeLock.lock();
            try {
                int indexOfOffset = indexOfOffset(j);
                if (indexOfOffset >= 0 && ((SegmentEntry) this.segments.get(indexOfOffset)).finished) {
                    z = true;
                }
            } finally {
                this.writeLock.unlock();
            }
            if (z && !this.pendingNotify) {
                this.pendingNotify = true;
                super.dispatchPending();
            }
        }
    }

    @Override
    public final int skipData(long j) {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            daa queue = this.sampleQueue;
            // The skip count is computed and applied while the read lock is held, so the queue
            // cannot change in between, and that same count is returned.
            int skipTo = queue.h(j, this.pendingNotify);
            queue.v(skipTo);
            return skipTo;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    protected final SegmentResult getSwitchResult(MediaHeaderOuterClass$MediaHeader mediaHeaderOuterClass$MediaHeader, boolean z, boolean z2) {
        this.writeLock.lock();
        try {
            // The base builder runs under the write lock because building the result reads and may
            // change segment state.
            return buildSwitchResult(mediaHeaderOuterClass$MediaHeader, z, z2);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    protected final SegmentEntry createSegment(MediaHeaderOuterClass$MediaHeader mediaHeaderOuterClass$MediaHeader, MediaSource$MediaSourceInfo mediaSource$MediaSourceInfo) {
        this.writeLock.lock();
        try {
            // Segment creation is serialized with all other writers in the same way.
            return buildSegment(mediaHeaderOuterClass$MediaHeader, mediaSource$MediaSourceInfo);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final MediaSource$MediaSourceInfo getMediaSourceInfo(long j) {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            // Linear scan for an entry whose startTimeUs equals j exactly. The first match wins.
            Iterator it = this.segments.iterator();
            while (it.hasNext()) {
                SegmentEntry segmentEntry = (SegmentEntry) it.next();
                if (segmentEntry.startTimeUs == j) {
                    return segmentEntry.mediaSource;
                }
            }
            FlagProvider flagProvider = this.config.flagProvider;
            if (flagProvider.counter + 269 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            HotConfigStore hotConfigStore = flagProvider.configStore;
            // With no config store, or when the checks below fail, the lookup returns null.
            if (hotConfigStore != null) {
                ClientConfig clientConfig;
                if (hotConfigStore.cachedConfig == null) {
                    bvkf configUpdates = hotConfigStore.configUpdates;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        configUpdates.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    clientConfig = (ClientConfig) (value != null ? value : fallback);
                } else {
                    clientConfig = hotConfigStore.cachedConfig;
                }
                ExperimentConfig flagSet = clientConfig.o;
                if (flagSet == null) {
                    flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // A missing experiment config falls back to its default instance. A missing entry
                // for key 45714599 leaves flagValue null.
                ExperimentFlag flagValue = (ExperimentFlag) flagSet.flags.get(45714599L);
                if (flagValue == null) {
                    flagValue = null;
                }
                // Requires that entry's valueCase to be 1 with a true Boolean value, and j to be
                // 0. Only then does the holder's source info stand in for a segment match.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && j == 0L) {
                    SourceInfoHolder sourceInfoHolder = this.sourceHolder;
                    return sourceInfoHolder != null ? sourceInfoHolder.sourceInfo : null;
                }
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final void advanceTo(long j) {
        this.writeLock.lock();
        try {
            // A switch is requested to the segment containing offset j. A negative index, meaning
            // no segment holds j, does nothing.
            int indexOfOffset = indexOfOffset(j);
            if (indexOfOffset >= 0) {
                this.writeLock.lock();
                try {
                    if (indexOfOffset < this.segments.size()) {
                        requestSwitch(indexOfOffset);
                    }
                    this.writeLock.unlock();
                } catch (Throwable th) {
                    this.writeLock.unlock();
                    throw th;
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void clearSegments() {
        this.writeLock.lock();
        try {
            HotConfigStore hotConfigStore = this.config.hotConfigStore;
            ClientConfig clientConfig;
            if (hotConfigStore.cachedConfig == null) {
                bvkf configUpdates = hotConfigStore.configUpdates;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configUpdates.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                clientConfig = hotConfigStore.cachedConfig;
            }
            StreamingConfig streamingConfig = clientConfig.g;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (streamingConfig == null ? StreamingConfig.defaultInstance : streamingConfig).l;
            // As in onSkip, the n field decides whether the stored error and the retry state are
            // discarded before the segments are cleared.
            if ((mediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : mediaFetchHotConfig).n) {
                synchronized (this.lock) {
                    this.error = null;
                }
                this.retryScheduled = false;
                this.pendingRetry = false;
                ScheduledFuture scheduledFuture = this.retryFuture;
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(false);
                    this.retryFuture = null;
                }
            }
            LogCategory logCategory = LogCategory.ABR;
            this.trackType.name();
            String str2 = this.sourceId;
            // Same emptying steps as reset2, but the queue's drm session is kept here.
            if (!this.segments.isEmpty()) {
                truncateFrom(0);
            } else {
                this.pendingNotify = false;
                this.bufferedEnd = 0L;
                updateNextStart();
            }
            updateNextDiscardTime();
            this.lastDiscardUs = -9223372036854775807L;
            // Only with experimentEnabled does the clear mark the queue as restarting and drop
            // initMetadata.
            if (this.experimentEnabled) {
                this.restarting = true;
                this.initMetadata = null;
            }
            this.sampleQueue.t(true);
            // The stored start position is re-applied after t(true) so the queue's l field matches
            // it again. This can set pendingNotify once more under the startTime rule.
            setPlaybackPosition(this.startPositionUs);
        } finally {
            this.writeLock.unlock();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
