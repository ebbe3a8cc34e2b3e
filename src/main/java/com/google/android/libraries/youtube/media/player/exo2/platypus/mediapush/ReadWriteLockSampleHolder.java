/*
 * Adds a reentrant read/write lock around the segment-buffering sample holder, so calls that push
 * segments and sample data and calls that read samples or query positions never work on the
 * segments list and sampleQueue at the same moment. Methods that change state take the write lock:
 * pushSegment, createSegment, truncateFrom, appendSampleData, seekTo, flush and reset. Read-only
 * queries such as getBufferedPositionUs, hasNextSample, readSample and getBufferState take the
 * shared read lock, so several can run together. Incoming data goes through pushSegment, which
 * compares the incoming value j with the startPosition of buffered segments and either starts a
 * new BufferedMediaSegment, continues an open one or discards the data with a QoE error.
 * createSegment then checks continuity and appends the segment. Deferred parse errors are gated by
 * hot config flags, surfaced by checkDeferredParseError (possibly after a 30-second timer) and
 * cleared by seekTo and flush.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.bvlt;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Supplier;

import unnamed.LogHelper;
import unnamed.LazyValue;
import unnamed.TrackInfoProvider;
import unnamed.SampleEvent;
import unnamed.LogCategory;
import unnamed.QoeEvents;
import unnamed.SegmentUtil;
import unnamed.PlayerComponents;
import unnamed.ErrorCallback;
import unnamed.Callbacks;
import unnamed.ListUtil;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.HotConfigs;
import unnamed.ConfigSection;
import unnamed.DataReader;
import androidx.media3.common.Format;
import unnamed.UntypedValueSupplier;
import unnamed.Exceptions;
import unnamed.BlockingObserver;
import unnamed.ErrorReporter6;
import unnamed.ByteSource;
import androidx.media3.exoplayer.FormatHolder;
import unnamed.SeekResolver;
import unnamed.DrmSessionRef;
import unnamed.TrackBuffers;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import unnamed.SampleQueue;
import unnamed.SessionConfig;
import unnamed.SampleMetadata;
import unnamed.TrackType;

/**
 * Several write-locked methods here call other write-locked methods: pushSegment and the notify
 * methods call truncateFrom, and pushSegment locks again before setting the end-of-stream field.
 * This works only because the lock is reentrant. ReentrantReadWriteLock does not let a thread that
 * holds just the read lock take the write lock. So code running under readLock must not call any
 * write-locking method, or that thread blocks forever.
 */
public class ReadWriteLockSampleHolder extends SampleHolder {
    /**
     * A single lock guards the segments list, the sampleQueue and the flags kept beside them. In
     * this class deferredError is read or cleared only inside synchronized (errorLock), and that
     * block always sits within the write lock.
     */
    protected final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Shared side of rwLock: any number of threads may hold it together, as long as no thread
     * holds the write lock.
     */
    protected final ReentrantReadWriteLock.ReadLock readLock = this.rwLock.readLock();
    /**
     * Exclusive side of rwLock. A thread that holds it may lock it again, or take readLock as
     * well, without blocking.
     */
    protected final ReentrantReadWriteLock.WriteLock writeLock = this.rwLock.writeLock();

    public ReadWriteLockSampleHolder(TrackType trackType, SessionConfig sessionConfig, DrmSessionManager drmInitData2, TrackBuffers trackBuffers, ErrorCallback errorCallback, MediaParser$Factory factory, long j, long j2, String str, TrackInfoProvider trackInfoProvider, PlayerComponents playerComponents, Supplier supplier, ScheduledExecutorService scheduledExecutorService, StartPositionTracker startPositionTracker, Long l, boolean z) {
        super(trackType, sessionConfig, drmInitData2, trackBuffers, errorCallback, j, j2, str, trackInfoProvider, playerComponents, supplier, scheduledExecutorService, startPositionTracker, l, z);
    }

    /**
     * Records a new start position and pushes it into the sample queue. Every caller in this class
     * (setStartPositionUs, flush and seekTo) already holds the write lock. It only ever sets
     * nearBufferEnd to true and never clears it, so moving the position back leaves the flag as it
     * was.
     */
    private final void updatePosition(long j) {
        this.lastSeekPositionUs = j;
        SampleQueue sampleQueue = this.sampleQueue;
        sampleQueue.l = j;
        // A position within 10,000 µs of targetBufferUs counts as near the end. For example, with
        // targetBufferUs 5,000,000, a j of 4,990,000 or more sets the flag, while 4,989,999 does
        // not. A targetBufferUs of zero or less turns the check off.
        if (this.targetBufferUs > 0 && j >= this.targetBufferUs - 10000) {
            this.nearBufferEnd = true;
        }
    }

    /**
     * Runs SampleHolder's attachSampleEvent under the write lock, so no read-locked query runs
     * while the segment state is being changed.
     */
    @Override
    public final void attachSampleEvent(SampleEvent sampleEvent, BufferedMediaSegment bufferedMediaSegment) {
        this.writeLock.lock();
        try {
            super.attachSampleEvent(sampleEvent, bufferedMediaSegment);
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Acts only on the first call, while firstTimestamp still holds its -1 sentinel; later calls
     * are ignored. firstTimestamp is assigned before the lock is taken. Only the segment lookup
     * and its finished check happen under the write lock. The result is copied into z so the
     * listener can be called after unlocking, and its callback then runs without rwLock held.
     */
    @Override
    public final void setFirstTimestamp(long j) {
        if (this.firstTimestamp == -1) {
            this.firstTimestamp = j;
            this.writeLock.lock();
            boolean z;
            try {
                // A negative index means no buffered segment matches j, so z stays false and no
                // end is reported. A matching segment that is still open also leaves z false.
                int m = segmentIndexOf(j);
                z = false;
                if (m >= 0 && ((BufferedMediaSegment) this.segments.get(m)).finished) {
                    z = true;
                }
            } finally {
                this.writeLock.unlock();
            }
            // The !nearBufferEnd guard makes onEndReached fire at most once while the flag stays
            // set. If the flag was already set, for example by updatePosition, the listener is not
            // called here at all.
            if (z && !this.nearBufferEnd) {
                this.nearBufferEnd = true;
                if (this.listener != null && this.nearBufferEnd) {
                    this.listener.onEndReached();
                }
            }
        }
    }

    /**
     * Unlike setFirstTimestamp, each call overwrites lastTimestamp, even with -1. A value of -1 is
     * stored and then skips the segment check. Any other value runs the same finished-segment test
     * and the same one-time onEndReached notification, with the listener again called outside the
     * lock.
     */
    @Override
    public final void setLastTimestamp(long j) {
        this.lastTimestamp = j;
        if (this.lastTimestamp != -1) {
            this.writeLock.lock();
            boolean z;
            try {
                int m = segmentIndexOf(j);
                z = false;
                if (m >= 0 && ((BufferedMediaSegment) this.segments.get(m)).finished) {
                    z = true;
                }
            } finally {
                this.writeLock.unlock();
            }
            if (z && !this.nearBufferEnd) {
                this.nearBufferEnd = true;
                if (this.listener != null && this.nearBufferEnd) {
                    this.listener.onEndReached();
                }
            }
        }
    }

    /**
     * Sets the queue's q field under the write lock. pushSegment makes the same assignment on its
     * seamless-switch path.
     */
    @Override
    public final void markEndOfStream() {
        this.writeLock.lock();
        try {
            this.sampleQueue.q = true;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Returns sampleQueue.m() under the read lock. Other readers can run alongside it, but any
     * writer has to wait until it returns.
     */
    @Override
    public final long getBufferedPositionUs() {
        this.readLock.lock();
        try {
            return this.sampleQueue.m();
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Same pattern as getBufferedPositionUs, but it returns sampleQueue.p(), which readSample also
     * reads before each read.
     */
    @Override
    public final long getReadPositionUs() {
        this.readLock.lock();
        try {
            return this.sampleQueue.p();
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * A j below discardFloorUs returns at once and does not take the lock.
     */
    @Override
    public final void discardSamplesUntil(long j) {
        if (j >= this.discardFloorUs) {
            this.writeLock.lock();
            try {
                SampleQueue sampleQueue = this.sampleQueue;
                // The target is clamped to sampleQueue.o(), so a j beyond that value resolves to
                // the segment at o() instead.
                long min = Math.min(j, sampleQueue.o());
                int n = segmentIndexAtTime(min);
                // Only n > 0 does anything: n == 0 has no earlier segment to drop, and a negative
                // n means no segment matched. For example, with three segments and the time in the
                // third (n = 2), the third segment's time range is converted to microseconds and
                // given to the sample queue. Segments 0 and 1 are then removed, so the old third
                // segment becomes index 0.
                if (n > 0) {
                    int i = n;
                    TimeRangeOuterClass$TimeRange timeRange = ((BufferedMediaSegment) this.segments.get(i)).timeRange;
                    sampleQueue.a.c(sampleQueue.B(SegmentUtil.toMicros(timeRange.c, timeRange.e), false));
                    // subList(0, n).clear() removes those entries from segments itself.
                    // onSegmentsChanged then runs after the list has its new contents.
                    this.segments.subList(0, n).clear();
                    onSegmentsChanged();
                }
            } finally {
                this.writeLock.unlock();
            }
        }
    }

    /**
     * Surfaces or holds back a parse error that was stored earlier in deferredError. Whether it
     * does so is controlled by several hot config flags. When the media fetch config's o flag is
     * off, none of this applies and only sampleQueue.s() is called. When o is on, the method
     * returns before that call. Each flag read below goes through the same hot config lookup, so
     * any of them can block while no config is cached.
     */
    @Override
    public final void checkDeferredParseError() {
        Throwable th;
        // Uses the cached hot config, or blocks on its source until one is available.
        LazyValue lazyValue = this.components.hotConfig;
        HotConfigs hotConfigs;
        if (lazyValue.cached == null) {
            UntypedValueSupplier valueSupplier = lazyValue.source;
            Object obj = HotConfigs.a;
            BlockingObserver valueSink = new BlockingObserver();
            try {
                bvlt futureExecutor = ErrorReporter6.t;
                valueSupplier.e(valueSink);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                ErrorReporter6.onError(th2);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th2);
                throw nullPointerException;
            }
            Object value = valueSink.blockingGet();
            // A null result from the blocking get falls back to HotConfigs.a. The null section and
            // the null fetch config below likewise fall back to default instances, so the flag
            // reads that follow never see null.
            hotConfigs = (HotConfigs) (value != null ? value : obj);
        } else {
            hotConfigs = lazyValue.cached;
        }
        ConfigSection configSection = hotConfigs.f;
        if (configSection == null) {
            configSection = ConfigSection.a;
        }
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfigOuterClass$MediaFetchHotConfig = configSection.l;
        if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig == null) {
            mediaFetchHotConfigOuterClass$MediaFetchHotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
        }
        if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig.o) {
            this.writeLock.lock();
            try {
                synchronized (this.errorLock) {
                    th = this.deferredError;
                }
                // No stored error means any earlier grace period is over: both timer flags are
                // cleared, and a pending parseTask is cancelled with cancel(false), which does not
                // interrupt a task that is already running.
                if (th == null) {
                    if (this.deferredParseScheduled || this.deferredParseFailed) {
                        this.deferredParseScheduled = false;
                        this.deferredParseFailed = false;
                        ScheduledFuture scheduledFuture = this.parseTask;
                        if (scheduledFuture != null) {
                            scheduledFuture.cancel(false);
                            this.parseTask = null;
                        }
                    }
                } else {
                    boolean z;
                    // The flag that can hold back the error depends on deferredParseEnabled: v
                    // when it is true, u when it is false. If the chosen flag is true, the error
                    // is left in deferredError and nothing is thrown on this call.
                    if (this.deferredParseEnabled) {
                        LazyValue lazyValue2 = this.components.hotConfig;
                        HotConfigs hotConfigs2;
                        if (lazyValue2.cached == null) {
                            UntypedValueSupplier valueSupplier = lazyValue2.source;
                            Object obj = HotConfigs.a;
                            BlockingObserver valueSink = new BlockingObserver();
                            try {
                                bvlt futureExecutor = ErrorReporter6.t;
                                valueSupplier.e(valueSink);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th2) {
                                Exceptions.throwIfFatal(th2);
                                ErrorReporter6.onError(th2);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(th2);
                                throw nullPointerException;
                            }
                            Object value = valueSink.blockingGet();
                            hotConfigs2 = (HotConfigs) (value != null ? value : obj);
                        } else {
                            hotConfigs2 = lazyValue2.cached;
                        }
                        ConfigSection configSection2 = hotConfigs2.f;
                        if (configSection2 == null) {
                            configSection2 = ConfigSection.a;
                        }
                        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig2 = configSection2.l;
                        if (mediaFetchHotConfig2 == null) {
                            mediaFetchHotConfig2 = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                        }
                        z = mediaFetchHotConfig2.v;
                    } else {
                        LazyValue lazyValue2 = this.components.hotConfig;
                        HotConfigs hotConfigs2;
                        if (lazyValue2.cached == null) {
                            UntypedValueSupplier valueSupplier = lazyValue2.source;
                            Object obj = HotConfigs.a;
                            BlockingObserver valueSink = new BlockingObserver();
                            try {
                                bvlt futureExecutor = ErrorReporter6.t;
                                valueSupplier.e(valueSink);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th2) {
                                Exceptions.throwIfFatal(th2);
                                ErrorReporter6.onError(th2);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(th2);
                                throw nullPointerException;
                            }
                            Object value = valueSink.blockingGet();
                            hotConfigs2 = (HotConfigs) (value != null ? value : obj);
                        } else {
                            hotConfigs2 = lazyValue2.cached;
                        }
                        ConfigSection configSection2 = hotConfigs2.f;
                        if (configSection2 == null) {
                            configSection2 = ConfigSection.a;
                        }
                        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig2 = configSection2.l;
                        if (mediaFetchHotConfig2 == null) {
                            mediaFetchHotConfig2 = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                        }
                        z = mediaFetchHotConfig2.u;
                    }
                    if (!z) {
                        boolean z2;
                        // The same split picks the next flag: t when deferredParseEnabled is true,
                        // s when it is false. If the chosen flag is true, the error waits for a
                        // timer; if false, it is thrown at once.
                        if (this.deferredParseEnabled) {
                            LazyValue lazyValue2 = this.components.hotConfig;
                            HotConfigs hotConfigs2;
                            if (lazyValue2.cached == null) {
                                UntypedValueSupplier valueSupplier = lazyValue2.source;
                                Object obj = HotConfigs.a;
                                BlockingObserver valueSink = new BlockingObserver();
                                try {
                                    bvlt futureExecutor = ErrorReporter6.t;
                                    valueSupplier.e(valueSink);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable th2) {
                                    Exceptions.throwIfFatal(th2);
                                    ErrorReporter6.onError(th2);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException.initCause(th2);
                                    throw nullPointerException;
                                }
                                Object value = valueSink.blockingGet();
                                hotConfigs2 = (HotConfigs) (value != null ? value : obj);
                            } else {
                                hotConfigs2 = lazyValue2.cached;
                            }
                            ConfigSection configSection2 = hotConfigs2.f;
                            if (configSection2 == null) {
                                configSection2 = ConfigSection.a;
                            }
                            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig2 = configSection2.l;
                            if (mediaFetchHotConfig2 == null) {
                                mediaFetchHotConfig2 = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                            }
                            z2 = mediaFetchHotConfig2.t;
                        } else {
                            LazyValue lazyValue2 = this.components.hotConfig;
                            HotConfigs hotConfigs2;
                            if (lazyValue2.cached == null) {
                                UntypedValueSupplier valueSupplier = lazyValue2.source;
                                Object obj = HotConfigs.a;
                                BlockingObserver valueSink = new BlockingObserver();
                                try {
                                    bvlt futureExecutor = ErrorReporter6.t;
                                    valueSupplier.e(valueSink);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable th2) {
                                    Exceptions.throwIfFatal(th2);
                                    ErrorReporter6.onError(th2);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException.initCause(th2);
                                    throw nullPointerException;
                                }
                                Object value = valueSink.blockingGet();
                                hotConfigs2 = (HotConfigs) (value != null ? value : obj);
                            } else {
                                hotConfigs2 = lazyValue2.cached;
                            }
                            ConfigSection configSection2 = hotConfigs2.f;
                            if (configSection2 == null) {
                                configSection2 = ConfigSection.a;
                            }
                            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig2 = configSection2.l;
                            if (mediaFetchHotConfig2 == null) {
                                mediaFetchHotConfig2 = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                            }
                            z2 = mediaFetchHotConfig2.s;
                        }
                        if (z2) {
                            // Gives the parser a grace period before the deferred error is surfaced.
                            if (this.pendingPositionUs - this.sampleQueue.o() <= 120000 && !this.deferredParseScheduled) {
                                this.deferredParseScheduled = true;
                                // After 30 seconds the task sets deferredParseFailed. A later call
                                // then sees the flag and throws. Until then, calls return without
                                // throwing. The task is cancelled when the error is gone on a
                                // later call, or by seekTo or flush.
                                this.parseTask = this.scheduledExecutor.schedule(Callbacks.wrap(() -> this.deferredParseFailed = true), 30L, TimeUnit.SECONDS);
                            }
                            if (this.deferredParseFailed) {
                                // The stored Throwable becomes the cause of a checked IOException.
                                // sneakyThrow throws it even though this method does not declare
                                // IOException.
                                throw sneakyThrow(new IOException("Deferred parse error", th));
                            }
                        } else {
                            throw sneakyThrow(new IOException("Deferred parse error", th));
                        }
                    }
                }
                // This return is inside the try, so the finally block still releases the write
                // lock. It also means sampleQueue.s() is skipped whenever the o flag is on.
                return;
            } finally {
                this.writeLock.unlock();
            }
        }
        this.sampleQueue.s();
    }

    /**
     * Under the write lock, the result of sampleQueue.j() is passed to sampleQueue.a.c. If the
     * queue holds a DrmSessionRef, that reference gets j(sampleQueue.b), and then e and d are set
     * to null. As a result, a second call finds e null and skips the DRM step.
     */
    @Override
    public final void releaseSession() {
        this.writeLock.lock();
        try {
            SampleQueue sampleQueue = this.sampleQueue;
            sampleQueue.a.c(sampleQueue.j());
            DrmSessionRef drmSessionRef = sampleQueue.e;
            if (drmSessionRef != null) {
                drmSessionRef.j(sampleQueue.b);
                sampleQueue.e = null;
                sampleQueue.d = null;
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Empties the holder. With no segments, nearBufferEnd and pendingPositionUs are reset directly
     * and listeners are notified. Otherwise discardSegmentsFrom(0) drops every segment. The queue
     * then gets t(true), and its DRM reference is released and cleared just as in releaseSession.
     * Unlike flush, it leaves deferred-error state alone and does not re-apply lastSeekPositionUs.
     */
    @Override
    public final void reset() {
        this.writeLock.lock();
        try {
            if (this.segments.isEmpty()) {
                this.nearBufferEnd = false;
                this.pendingPositionUs = 0;
                onSegmentsChanged();
            } else {
                discardSegmentsFrom(0);
            }
            SampleQueue sampleQueue = this.sampleQueue;
            sampleQueue.t(true);
            DrmSessionRef drmSessionRef = sampleQueue.e;
            if (drmSessionRef != null) {
                drmSessionRef.j(sampleQueue.b);
                sampleQueue.e = null;
                sampleQueue.d = null;
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Takes the write lock only to run updatePosition, which expects its caller to hold it.
     */
    @Override
    public final void setStartPositionUs(long j) {
        this.writeLock.lock();
        try {
            updatePosition(j);
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Passes nearBufferEnd into sampleQueue.y, so the answer depends on whether the holder
     * considers itself near the buffer end.
     */
    @Override
    public final boolean hasNextSample() {
        this.readLock.lock();
        try {
            return this.sampleQueue.y(this.nearBufferEnd);
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Clears buffered data while keeping the last start position. When the o flag is on, it first
     * drops any deferred error and cancels the grace timer, the same way seekTo does. It then
     * empties the segments the same way reset does, calls t(true) on the queue, and re-applies
     * lastSeekPositionUs. It does not touch the queue's DRM reference.
     */
    @Override
    public final void flush() {
        this.writeLock.lock();
        try {
            LazyValue lazyValue = this.components.hotConfig;
            HotConfigs hotConfigs;
            if (lazyValue.cached == null) {
                UntypedValueSupplier valueSupplier = lazyValue.source;
                Object obj = HotConfigs.a;
                BlockingObserver valueSink = new BlockingObserver();
                try {
                    bvlt futureExecutor = ErrorReporter6.t;
                    valueSupplier.e(valueSink);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object value = valueSink.blockingGet();
                hotConfigs = (HotConfigs) (value != null ? value : obj);
            } else {
                hotConfigs = lazyValue.cached;
            }
            ConfigSection configSection = hotConfigs.f;
            if (configSection == null) {
                configSection = ConfigSection.a;
            }
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfigOuterClass$MediaFetchHotConfig = configSection.l;
            if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig == null) {
                mediaFetchHotConfigOuterClass$MediaFetchHotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
            }
            if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig.o) {
                synchronized (this.errorLock) {
                    this.deferredError = null;
                }
                this.deferredParseScheduled = false;
                this.deferredParseFailed = false;
                ScheduledFuture scheduledFuture = this.parseTask;
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(false);
                    this.parseTask = null;
                }
            }
            LogCategory discardReason = LogCategory.ABR;
            this.trackType.name();
            String str = this.contentId;
            // An empty list is reset by hand because there is nothing for discardSegmentsFrom to
            // drop. In that case nearBufferEnd is cleared and pendingPositionUs goes back to 0
            // before onSegmentsChanged runs.
            if (this.segments.isEmpty()) {
                this.nearBufferEnd = false;
                this.pendingPositionUs = 0;
                onSegmentsChanged();
            } else {
                discardSegmentsFrom(0);
            }
            this.sampleQueue.t(true);
            // Runs after sampleQueue.t(true), so the stored position is written into the queue
            // again after that call. It can also set nearBufferEnd again if lastSeekPositionUs is
            // within 10,000 µs of targetBufferUs.
            updatePosition(this.lastSeekPositionUs);
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Runs SampleHolder's onSegmentFinished under the write lock, so the segment's finished state
     * changes while no reader holds the lock.
     */
    @Override
    public final void onSegmentFinished(BufferedMediaSegment bufferedMediaSegment, long j, long j2) {
        this.writeLock.lock();
        try {
            super.onSegmentFinished(bufferedMediaSegment, j, j2);
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Reads one sample or format under the read lock and returns the code from sampleQueue.i
     * unchanged. When the code is -5, it also records the requestId of the segment the read came
     * from in lastFormatId.
     */
    @Override
    public final int readSample(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        this.readLock.lock();
        try {
            SampleQueue sampleQueue = this.sampleQueue;
            // The position is taken before calling i, so the segment lookup uses the position the
            // read started from.
            long p = sampleQueue.p();
            int i2 = sampleQueue.i(formatHolder, decoderInputBuffer, i, this.nearBufferEnd);
            // -5: a format was read; remember which request it came from.
            if (i2 == -5) {
                // Locking again on the same thread succeeds because the lock is reentrant; the
                // matching unlock below releases only this extra hold.
                this.readLock.lock();
                String str = null;
                try {
                    int m = segmentIndexOf(p);
                    if (m != -1) {
                        str = ((BufferedMediaSegment) this.segments.get(m)).requestId;
                    }
                } finally {
                    this.readLock.unlock();
                }
                // If no segment matches, the fallbackInfo requestId is used. If fallbackInfo is
                // also null, the method returns early and lastFormatId keeps its earlier value.
                if (str == null) {
                    if (this.fallbackInfo == null) {
                        return i2;
                    }
                    str = this.fallbackInfo.requestId;
                }
                this.lastFormatId = str;
            }
            return i2;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Passes the sample metadata to sampleQueue.e under the write lock, so readers never see a
     * half-recorded sample.
     */
    @Override
    public final void commitSampleMetadata(long j, int i, int i2, int i3, SampleMetadata sampleMetadata) {
        this.writeLock.lock();
        try {
            this.sampleQueue.e(j, i, i2, i3, sampleMetadata);
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * The int returned by sampleQueue.h is passed to sampleQueue.v and also returned. Both calls
     * happen under the read lock, together with nearBufferEnd.
     */
    @Override
    public final int skipSamples(long j) {
        this.readLock.lock();
        try {
            SampleQueue sampleQueue = this.sampleQueue;
            int h = sampleQueue.h(j, this.nearBufferEnd);
            sampleQueue.v(h);
            return h;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * sampleQueue.b is called only when the new Format differs from sampleQueue.q() by equals, so
     * pushing the same format again does nothing.
     */
    @Override
    public final void setFormat(Format mediaFormat) {
        this.writeLock.lock();
        try {
            SampleQueue sampleQueue = this.sampleQueue;
            if (!mediaFormat.equals(sampleQueue.q())) {
                sampleQueue.b(mediaFormat);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Stores j in the queue's o field under the write lock, so no reader sees it change partway
     * through a read.
     */
    @Override
    public final void setOffsetUs(long j) {
        this.writeLock.lock();
        try {
            this.sampleQueue.o = j;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Removes segment i and every segment after it. It returns false, without removing anything,
     * only when the segment holds samples, its converted time is not after sampleQueue.o(), and z
     * (force) is false. An index below 0 or at or past the list size throws
     * IllegalArgumentException before any lock is taken.
     */
    @Override
    public final boolean truncateFrom(BufferedMediaSegment bufferedMediaSegment, int i, boolean z) {
        if (i < 0 || i >= this.segments.size()) {
            throw new IllegalArgumentException();
        }
        this.writeLock.lock();
        try {
            // A segment with no samples has nothing in the queue, so the queue is left alone and
            // only the list is trimmed.
            if (bufferedMediaSegment.sampleCount.get() > 0) {
                TimeRangeOuterClass$TimeRange timeRange = bufferedMediaSegment.timeRange;
                long a = SegmentUtil.toMicros(timeRange.c, timeRange.e);
                SampleQueue sampleQueue = this.sampleQueue;
                // When the converted time is past o(), a plain r call is enough. When it is not,
                // the queue can be cut only if z forces it.
                if (a > sampleQueue.o()) {
                    sampleQueue.r(SegmentUtil.toMicros(timeRange.c, timeRange.e));
                } else if (!z) {
                    return false;
                } else {
                    // On the forced path, o() is read before the z and r calls, and that value is
                    // written back into sampleQueue.l afterwards. The two z calls use
                    // sampleQueue.i first and then i + h.
                    long o = sampleQueue.o();
                    sampleQueue.z(sampleQueue.i);
                    sampleQueue.r(SegmentUtil.toMicros(timeRange.c, timeRange.e));
                    sampleQueue.z(sampleQueue.i + sampleQueue.h);
                    sampleQueue.l = o;
                }
            }
            discardSegmentsFrom(i);
            return true;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Long.MAX_VALUE returns false at once, with no lock taken and no state changed. For any other
     * j, the deferred-error state is cleared (when the o flag is on) before the queue seeks.
     * updatePosition(j) runs whatever A returns, so the start position moves even when the method
     * returns false.
     */
    @Override
    public final boolean seekTo(long j) {
        if (j != Long.MAX_VALUE) {
            this.writeLock.lock();
            try {
                LazyValue lazyValue = this.components.hotConfig;
                HotConfigs hotConfigs;
                if (lazyValue.cached == null) {
                    UntypedValueSupplier valueSupplier = lazyValue.source;
                    Object obj = HotConfigs.a;
                    BlockingObserver valueSink = new BlockingObserver();
                    try {
                        bvlt futureExecutor = ErrorReporter6.t;
                        valueSupplier.e(valueSink);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    Object value = valueSink.blockingGet();
                    hotConfigs = (HotConfigs) (value != null ? value : obj);
                } else {
                    hotConfigs = lazyValue.cached;
                }
                ConfigSection configSection = hotConfigs.f;
                if (configSection == null) {
                    configSection = ConfigSection.a;
                }
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfigOuterClass$MediaFetchHotConfig = configSection.l;
                if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig == null) {
                    mediaFetchHotConfigOuterClass$MediaFetchHotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                }
                if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig.o) {
                    synchronized (this.errorLock) {
                        this.deferredError = null;
                    }
                    this.deferredParseScheduled = false;
                    this.deferredParseFailed = false;
                    ScheduledFuture scheduledFuture = this.parseTask;
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(false);
                        this.parseTask = null;
                    }
                }
                // The boolean from sampleQueue.A(j, false) becomes this method's return value. Any
                // change to state happens before it is returned.
                boolean seeked = this.sampleQueue.A(j, false);
                LogCategory discardReason = LogCategory.ABR;
                this.trackType.name();
                String str = this.contentId;
                updatePosition(j);
                return seeked;
            } finally {
                this.writeLock.unlock();
            }
        } else {
            return false;
        }
    }

    /**
     * Passes the reader to sampleQueue.a.a under the write lock and returns its int unchanged.
     */
    @Override
    public final int readData(DataReader dataReader, int i, boolean z) {
        this.writeLock.lock();
        try {
            return this.sampleQueue.a.a(dataReader, i, z);
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Passes the byte source and count to sampleQueue.a.e under the write lock, so no reader runs
     * at the same time.
     */
    @Override
    public final void appendSampleData(ByteSource byteSource, int i) {
        this.writeLock.lock();
        try {
            this.sampleQueue.a.e(byteSource, i);
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Returns j unchanged when no segment covers it. Otherwise seekResolver gets j, the converted
     * time range of the segment covering j, and the converted time range of the next segment. For
     * the last segment, both bounds come from the same segment. For example, if j falls in index 1
     * of three segments, index 2 supplies the second bound; if it falls in index 2, both bounds
     * are equal.
     */
    @Override
    public final long getAdjustedSeekPosition(long j, SeekResolver seekResolver) {
        this.readLock.lock();
        try {
            int n = segmentIndexAtTime(j);
            if (n < 0) {
                return j;
            }
            TimeRangeOuterClass$TimeRange timeRange = ((BufferedMediaSegment) this.segments.get(n)).timeRange;
            long a = SegmentUtil.toMicros(timeRange.c, timeRange.e);
            long a2 = SegmentUtil.toMicros(timeRange.c, timeRange.e);
            if (n + 1 < this.segments.size()) {
                TimeRangeOuterClass$TimeRange timeRange2 = ((BufferedMediaSegment) this.segments.get(n + 1)).timeRange;
                a2 = SegmentUtil.toMicros(timeRange2.c, timeRange2.e);
            }
            return seekResolver.a(j, a, a2);
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Builds the snapshot under the read lock from three things: the two lists that
     * Utils.fillBufferedRanges fills from segments, a copy of pendingSegments, and nearBufferEnd.
     * Because pendingSegments is copied, later changes to that list do not show in the returned
     * state.
     */
    @Override
    public final BufferState getBufferState() {
        this.readLock.lock();
        try {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Utils.fillBufferedRanges(this.segments, arrayList, arrayList2, this.components);
            ArrayList arrayList3 = new ArrayList(this.pendingSegments);
            boolean z = this.nearBufferEnd;
            // -9223372036854775807L is Long.MIN_VALUE + 1, the value media3 uses as C.TIME_UNSET,
            // and it becomes null here. Any other value is converted to seconds; for example,
            // 2,500,000 µs becomes 2.5.
            Double valueOf = this.bufferedDurationUs == -9223372036854775807L ? null : Double.valueOf(this.bufferedDurationUs / 1000000.0d);
            // The Integer is filled in only when integerEnabled is true and integerSupplier.h()
            // returns true. Otherwise null is passed.
            return new BufferState(arrayList3, arrayList, arrayList2, z, valueOf, (Integer) (this.integerEnabled && this.integerSupplier.h() ? this.integerSupplier.d() : null));
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Appends a new segment built from the header, fallbackInfo and the source info, then calls
     * onSegmentsChanged and returns the segment. The first segment is always accepted.
     */
    @Override
    protected final BufferedMediaSegment createSegment(MediaHeaderOuterClass$MediaHeader mediaHeaderOuterClass$MediaHeader, MediaSource$MediaSourceInfo mediaSource$MediaSourceInfo) {
        this.writeLock.lock();
        try {
            if (!this.segments.isEmpty()) {
                BufferedMediaSegment bufferedMediaSegment = (BufferedMediaSegment) ListUtil.a(this.segments);
                // A new segment must directly follow a finished last segment.
                if (!bufferedMediaSegment.finished || bufferedMediaSegment.startPosition + 1 != mediaHeaderOuterClass$MediaHeader.j) {
                    PlatypusException$PlatypusExceptionBuilder platypusException$PlatypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.UNEXPECTED_ERROR);
                    List list = platypusException$PlatypusExceptionBuilder.details;
                    list.add(LogHelper.m("wrongseg", "c", "."));
                    list.add(LogHelper.m(Long.toString(mediaHeaderOuterClass$MediaHeader.j), "rcv", "."));
                    list.add(LogHelper.m(Long.toString(bufferedMediaSegment.startPosition), "have", "."));
                    FormatIdOuterClass$FormatId formatIdOuterClass$FormatId = mediaHeaderOuterClass$MediaHeader.l;
                    if (formatIdOuterClass$FormatId == null) {
                        formatIdOuterClass$FormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                    }
                    long j2 = (long) formatIdOuterClass$FormatId.c;
                    list.add(LogHelper.m(String.valueOf(j2), "itag", "."));
                    list.add(LogHelper.m(String.valueOf((long) bufferedMediaSegment.formatId.c), "pItag", "."));
                    throw sneakyThrow(new PlatypusException(platypusException$PlatypusExceptionBuilder.errorType, platypusException$PlatypusExceptionBuilder.cause, list));
                }
            }
            BufferedMediaSegment bufferedMediaSegment2 = new BufferedMediaSegment(mediaHeaderOuterClass$MediaHeader, this.fallbackInfo, mediaSource$MediaSourceInfo);
            this.segments.add(bufferedMediaSegment2);
            onSegmentsChanged();
            return bufferedMediaSegment2;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Decides what to do with incoming data by comparing j with the startPosition of buffered
     * segments, j2 with the endPosition, and j3 with the pendingCount. For example, with segments
     * at 10 to 14: j of 15 starts a new segment, 9 or 16 is a mismatch, and 12 is resolved against
     * the existing segment at that value. Each reject sends a QoE error to qoeErrorConsumer with
     * false.
     */
    @Override
    protected final MediaSegmentHolder$SegmentPushAction pushSegment(long j, FormatIdOuterClass$FormatId formatIdOuterClass$FormatId, long j2, long j3) {
        this.writeLock.lock();
        try {
            if (this.segments.isEmpty()) {
                return MediaSegmentHolder$SegmentPushAction.NEW_SEGMENT;
            }
            long j4 = ((BufferedMediaSegment) this.segments.get(0)).startPosition;
            long j5 = ((BufferedMediaSegment) ListUtil.a(this.segments)).startPosition;
            long j6 = j5 + 1;
            // A j exactly one past the last segment starts a new one. A nonzero j3 there would
            // continue data that was never buffered, so it is discarded as unexpectedoffset.
            if (j6 == j) {
                if (j3 > 0) {
                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                    ArrayList details = builder.details;
                    details.add(new QoeErrorDetail("c", "unexpectedoffset"));
                    details.add(new QoeErrorDetail("rcv", String.valueOf(j)));
                    this.qoeErrorConsumer.accept(QoeEvents.fromError(new QoeError(builder.errorCode, details), false));
                    return MediaSegmentHolder$SegmentPushAction.DISCARD;
                }
                return MediaSegmentHolder$SegmentPushAction.NEW_SEGMENT;
            } else if (j < j4) {
                this.mismatchCount++;
                Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.mismatch");
                ArrayList details = builder.details;
                details.add(new QoeErrorDetail("rcv", String.valueOf(j)));
                details.add(new QoeErrorDetail("min", String.valueOf(j4)));
                this.qoeErrorConsumer.accept(QoeEvents.fromError(new QoeError(builder.errorCode, details), false));
                onSequenceMismatch();
                return MediaSegmentHolder$SegmentPushAction.DISCARD;
            } else if (j > j6) {
                this.mismatchCount++;
                Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.mismatch");
                ArrayList details = builder.details;
                details.add(new QoeErrorDetail("rcv", String.valueOf(j)));
                details.add(new QoeErrorDetail("max", String.valueOf(j5)));
                this.qoeErrorConsumer.accept(QoeEvents.fromError(new QoeError(builder.errorCode, details), false));
                onSequenceMismatch();
                return MediaSegmentHolder$SegmentPushAction.DISCARD;
            } else {
                // Here j lies between the first and last startPosition. A failed lookup means the
                // list has gaps, and it throws IllegalStateException.
                int m = segmentIndexOf(j);
                if (m >= 0) {
                    BufferedMediaSegment bufferedMediaSegment = (BufferedMediaSegment) this.segments.get(m);
                    // Same format and same end: a finished segment is a duplicate and is dropped.
                    // An open one is continued unless j3 is larger than its pendingCount. For
                    // example, with pendingCount 3, a j3 of 3 continues and a j3 of 4 is discarded
                    // as badoffset.
                    if (SegmentUtil.sameFormat(bufferedMediaSegment.formatId, formatIdOuterClass$FormatId) && bufferedMediaSegment.endPosition == j2) {
                        if (bufferedMediaSegment.finished) {
                            return MediaSegmentHolder$SegmentPushAction.DISCARD;
                        }
                        AtomicInteger pendingCount = bufferedMediaSegment.pendingCount;
                        if (j3 > pendingCount.get()) {
                            Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                            ArrayList details = builder.details;
                            details.add(new QoeErrorDetail("c", "badoffset"));
                            details.add(new QoeErrorDetail("rcv", String.valueOf(j)));
                            details.add(new QoeErrorDetail("buffered", String.valueOf(pendingCount.get())));
                            details.add(new QoeErrorDetail("offset", String.valueOf(j3)));
                            this.qoeErrorConsumer.accept(QoeEvents.fromError(new QoeError(builder.errorCode, details), false));
                            return MediaSegmentHolder$SegmentPushAction.DISCARD;
                        }
                        return new MediaSegmentHolder$SegmentPushAction(false, bufferedMediaSegment);
                    } else if (j3 > 0) {
                        Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                        ArrayList details = builder.details;
                        details.add(new QoeErrorDetail("c", "nomatch"));
                        details.add(new QoeErrorDetail("rcv", String.valueOf(j)));
                        this.qoeErrorConsumer.accept(QoeEvents.fromError(new QoeError(builder.errorCode, details), false));
                        return MediaSegmentHolder$SegmentPushAction.DISCARD;
                    } else if (!bufferedMediaSegment.finished) {
                        Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchforce");
                        ArrayList details = builder.details;
                        details.add(new QoeErrorDetail("rcv", String.valueOf(j)));
                        this.qoeErrorConsumer.accept(QoeEvents.fromError(new QoeError(builder.errorCode, details), false));
                        if (truncateFrom(bufferedMediaSegment, m, true)) {
                            return MediaSegmentHolder$SegmentPushAction.NEW_SEGMENT;
                        }
                        throw new IllegalStateException();
                    } else {
                        // Replacing a finished segment depends on a boolean experiment flag read
                        // by numeric key and on seamlessSwitchEnabled. Without both, the segment
                        // is truncated without force, and if that fails the data is discarded as
                        // switchfail.
                        LazyValue lazyValue = this.components.segmentFlags.config;
                        HotConfigs hotConfigs;
                        if (lazyValue.cached == null) {
                            UntypedValueSupplier valueSupplier = lazyValue.source;
                            Object obj = HotConfigs.a;
                            BlockingObserver valueSink = new BlockingObserver();
                            try {
                                bvlt futureExecutor = ErrorReporter6.t;
                                valueSupplier.e(valueSink);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                Exceptions.throwIfFatal(th);
                                ErrorReporter6.onError(th);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(th);
                                throw nullPointerException;
                            }
                            Object value = valueSink.blockingGet();
                            hotConfigs = (HotConfigs) (value != null ? value : obj);
                        } else {
                            hotConfigs = lazyValue.cached;
                        }
                        ExperimentConfig clientConfigProto = hotConfigs.n;
                        if (clientConfigProto == null) {
                            clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45721040L);
                        // The cast of value to Boolean is reached only when valueCase is 1.
                        if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && this.seamlessSwitchEnabled) {
                            // On the seamless path, later segments are cut first, without force.
                            // If that fails, the data is discarded and segment m stays. Otherwise
                            // segment m is discarded and the queue's q field is set, the same as
                            // markEndOfStream.
                            if (m < this.segments.size() - 1) {
                                int i = m + 1;
                                if (!truncateFrom((BufferedMediaSegment) this.segments.get(i), i, false)) {
                                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchfail");
                                    ArrayList details = builder.details;
                                    details.add(new QoeErrorDetail("rcv", String.valueOf(j)));
                                    this.qoeErrorConsumer.accept(QoeEvents.fromError(new QoeError(builder.errorCode, details), false));
                                    return MediaSegmentHolder$SegmentPushAction.DISCARD;
                                }
                            }
                            discardSegmentsFrom(m);
                            this.writeLock.lock();
                            try {
                                this.sampleQueue.q = true;
                            } finally {
                                this.writeLock.unlock();
                            }
                            return MediaSegmentHolder$SegmentPushAction.NEW_SEGMENT;
                        }
                        if (truncateFrom(bufferedMediaSegment, m, false)) {
                            return MediaSegmentHolder$SegmentPushAction.NEW_SEGMENT;
                        }
                        Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchfail");
                        ArrayList details = builder.details;
                        details.add(new QoeErrorDetail("rcv", String.valueOf(j)));
                        this.qoeErrorConsumer.accept(QoeEvents.fromError(new QoeError(builder.errorCode, details), false));
                        return MediaSegmentHolder$SegmentPushAction.DISCARD;
                    }
                } else {
                    throw new IllegalStateException();
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Returns the mediaSourceInfo of the first segment whose startPosition equals j. If no segment
     * matches, only j == 0 with a boolean experiment flag set can return msiCache.info; a missing
     * cache or any other j gives null.
     */
    @Override
    public final MediaSource$MediaSourceInfo getMediaSourceInfo(long j) {
        this.readLock.lock();
        try {
            Iterator iterator = this.segments.iterator();
            while (iterator.hasNext()) {
                BufferedMediaSegment bufferedMediaSegment = (BufferedMediaSegment) iterator.next();
                if (bufferedMediaSegment.startPosition == j) {
                    return bufferedMediaSegment.mediaSourceInfo;
                }
            }
            LazyValue lazyValue = this.components.sourceInfoFlags.config;
            HotConfigs hotConfigs;
            if (lazyValue.cached == null) {
                UntypedValueSupplier valueSupplier = lazyValue.source;
                Object obj = HotConfigs.a;
                BlockingObserver valueSink = new BlockingObserver();
                try {
                    bvlt futureExecutor = ErrorReporter6.t;
                    valueSupplier.e(valueSink);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object value = valueSink.blockingGet();
                hotConfigs = (HotConfigs) (value != null ? value : obj);
            } else {
                hotConfigs = lazyValue.cached;
            }
            ExperimentConfig clientConfigProto = hotConfigs.n;
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45714599L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && j == 0) {
                MediaSegmentHolder$MsiCache mediaSegmentHolder$MsiCache = this.msiCache;
                if (mediaSegmentHolder$MsiCache == null) {
                    return null;
                }
                return mediaSegmentHolder$MsiCache.info;
            }
            return null;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Finds the segment covering time j and force-truncates every segment after it, keeping the
     * covering segment. If there is no next segment, or j is not covered, nothing changes. If the
     * parser's current segment is at or past the cut point, pushReceiver.truncated is set and the
     * parser is given setEndOfStream.
     */
    @Override
    public final void notifyAtPosition(long j) {
        this.writeLock.lock();
        try {
            int n = segmentIndexAtTime(j);
            if (n >= 0) {
                int i = n + 1;
                // This second lock on the write lock is reentrant. The thread already holds it
                // from the line above, so this hold and its finally unlock are nested inside the
                // outer one.
                this.writeLock.lock();
                try {
                    if (i < this.segments.size()) {
                        BufferedMediaSegment bufferedMediaSegment = (BufferedMediaSegment) this.segments.get(i);
                        if (truncateFrom(bufferedMediaSegment, i, true)) {
                            MediaSegmentHolder$MediaPushReceiverImpl mediaSegmentHolder$MediaPushReceiverImpl = this.pushReceiver;
                            if (mediaSegmentHolder$MediaPushReceiverImpl != null) {
                                MediaParser$MediaParserInterface mediaParserInterface = mediaSegmentHolder$MediaPushReceiverImpl.parser;
                                if (mediaParserInterface != null) {
                                    BufferedMediaSegment currentSegment = mediaParserInterface.getCurrentSegment();
                                    // Only a parser positioned on a removed segment is stopped. If
                                    // the parser's current segment is earlier than the first
                                    // removed one, it keeps going.
                                    if (currentSegment != null && currentSegment.startPosition >= bufferedMediaSegment.startPosition) {
                                        mediaSegmentHolder$MediaPushReceiverImpl.truncated = true;
                                        mediaParserInterface.setEndOfStream();
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    this.writeLock.unlock();
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Same truncate-and-stop steps as notifyAtPosition, but the index is given directly, and the
     * segment at i is removed along with everything after it. An i at or past the list size does
     * nothing.
     */
    @Override
    public final void notifySegment(int i) {
        this.writeLock.lock();
        try {
            if (i < this.segments.size()) {
                BufferedMediaSegment bufferedMediaSegment = (BufferedMediaSegment) this.segments.get(i);
                if (truncateFrom(bufferedMediaSegment, i, true)) {
                    MediaSegmentHolder$MediaPushReceiverImpl mediaSegmentHolder$MediaPushReceiverImpl = this.pushReceiver;
                    if (mediaSegmentHolder$MediaPushReceiverImpl != null) {
                        MediaParser$MediaParserInterface mediaParserInterface = mediaSegmentHolder$MediaPushReceiverImpl.parser;
                        if (mediaParserInterface != null) {
                            BufferedMediaSegment currentSegment = mediaParserInterface.getCurrentSegment();
                            if (currentSegment != null && currentSegment.startPosition >= bufferedMediaSegment.startPosition) {
                                mediaSegmentHolder$MediaPushReceiverImpl.truncated = true;
                                mediaParserInterface.setEndOfStream();
                            }
                        }
                    }
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Looks up the segment with segmentIndexOf rather than segmentIndexAtTime, and removes that
     * segment itself, not the one after it, before stopping the parser if it is on a removed
     * segment.
     */
    @Override
    public final void notifyAtTime(long j) {
        this.writeLock.lock();
        try {
            int m = segmentIndexOf(j);
            if (m >= 0) {
                this.writeLock.lock();
                try {
                    if (m < this.segments.size()) {
                        BufferedMediaSegment bufferedMediaSegment = (BufferedMediaSegment) this.segments.get(m);
                        if (truncateFrom(bufferedMediaSegment, m, true)) {
                            MediaSegmentHolder$MediaPushReceiverImpl mediaSegmentHolder$MediaPushReceiverImpl = this.pushReceiver;
                            if (mediaSegmentHolder$MediaPushReceiverImpl != null) {
                                MediaParser$MediaParserInterface mediaParserInterface = mediaSegmentHolder$MediaPushReceiverImpl.parser;
                                if (mediaParserInterface != null) {
                                    BufferedMediaSegment currentSegment = mediaParserInterface.getCurrentSegment();
                                    if (currentSegment != null && currentSegment.startPosition >= bufferedMediaSegment.startPosition) {
                                        mediaSegmentHolder$MediaPushReceiverImpl.truncated = true;
                                        mediaParserInterface.setEndOfStream();
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    this.writeLock.unlock();
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler does not require a
        // throws clause. Because of erasure the cast does nothing at runtime, and the original
        // checked exception propagates as it is. Returning RuntimeException lets callers write
        // throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
