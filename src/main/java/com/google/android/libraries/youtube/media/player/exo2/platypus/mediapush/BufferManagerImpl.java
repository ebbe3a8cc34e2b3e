/*
 * Routes buffer operations for one stream to three per-track segment holders (audio, video and
 * caption). The holders share one byte allocator, one StartPositionTracker and one stream id.
 * Public entry points take integer track codes (1 audio, 2 video, 4 text) or TrackType values and
 * resolve a holder through getSegmentHolder. They then delegate discard, seek, buffered-position,
 * push and end-of-track handling to that holder. Most entry points first check the volatile
 * disposed flag and, if it is set, report BUFFER_MANAGER_DISPOSED through the replaceable
 * errorHandler, while invalid-parameter errors go to the fixed initialErrorHandler. Several entry
 * points rethrow caught failures unless a boolean client flag is on, and attachToPlayback binds
 * the already-built holders to a playback.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.SubscribeHook;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.EndOfTrackOuterClass$EndOfTrack;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import j$.time.Duration;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.LogHelper;
import unnamed.LazyValue;
import unnamed.PlayerLogger;
import unnamed.ResponseMapper;
import unnamed.StreamRequest;
import unnamed.ErrorReporter;
import unnamed.PlaybackListener;
import unnamed.LogCategory;
import unnamed.ErrorResults;
import unnamed.PlayerComponents;
import unnamed.ErrorLogging;
import unnamed.DebugFlags;
import unnamed.ErrorCallback;
import unnamed.SizedList;
import unnamed.DurationUtils;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.HotConfigs;
import unnamed.HotConfigGroup;
import unnamed.FutureSource;
import unnamed.Exceptions;
import unnamed.ValueFuture;
import unnamed.ValueFutureImpl;
import unnamed.ErrorReporter6;
import unnamed.TrackBuffers;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import unnamed.BufferAllocator;
import unnamed.TrackType;

public class BufferManagerImpl extends BufferManager {
    /**
     * Comes from the constructor's errorHandler argument and is also handed to every holder, so
     * setErrorHandler never changes where holders or invalid-parameter reports send their errors.
     */
    private final ErrorCallback initialErrorHandler;
    private final PlayerLogger logger;
    /**
     * Receives disposed-state and unexpected-error reports; volatile so a replacement made by
     * setErrorHandler is seen by any thread that reports through it afterwards.
     */
    public volatile ErrorCallback errorHandler;
    /**
     * One tracker instance is created before the holders so the constructor can pass the same
     * object to audio, video and caption.
     */
    private final StartPositionTracker startPositionTracker = new StartPositionTracker();
    /**
     * Its concrete class, SampleHolder or ReadWriteLockSampleHolder, is picked in the constructor
     * from the media fetch hot config.
     */
    public final SampleHolder audioHolder;
    public final SampleHolder videoHolder;
    public final CaptionMediaSegmentHolder captionHolder;
    /**
     * Set at construction and overwritten by attachToPlayback; create passes null, so it stays
     * null until a playback is attached.
     */
    private volatile String playbackId;
    public final PlayerComponents components;
    private final String streamId;
    /**
     * While true, most methods report BUFFER_MANAGER_DISPOSED; some then return early with a
     * fallback value (false, null, END_OF_STREAM), while others still go on to the holder.
     */
    public volatile boolean disposed;

    /**
     * Builds the audio holder, then the video holder, then the caption holder, passing all three
     * the same error handler, position range, stream id, tracker and creation time. errorHandler
     * becomes initialErrorHandler and callback becomes the mutable errorHandler. A negative
     * startPosMs is reported but not clamped: construction continues and the holders receive the
     * raw value.
     */
    public BufferManagerImpl(DrmSessionManager drmInitData2, TrackBuffers newInitiallyLoadedTrackBuffers, ErrorCallback errorHandler, MediaParser$Factory mediaParserFactory, long startPosMs, long endPosMs, ErrorCallback callback, String streamId, String playbackId, PlayerLogger logger, PlayerComponents components, ErrorReporter errorReporter, ScheduledExecutorService timerExecutor, PlaybackListener playbackListener, Long playbackCreationTimeMs, boolean clientDrmEnabled) {
        // Created once so audio and video draw their sample memory from the same allocator; the
        // caption holder is not given it.
        BufferAllocator allocator = new BufferAllocator(false, 51200);
        this.initialErrorHandler = errorHandler;
        this.errorHandler = callback;
        this.playbackId = playbackId;
        this.logger = logger;
        this.components = components;
        this.streamId = streamId;
        // The QoE detail carries the raw value, so a start of -500 is reported as "-500" under
        // invalid.parameter before the holders are still built with it.
        if (startPosMs < 0) {
            Utils$QoeErrorBuilder errorBuilder = new Utils$QoeErrorBuilder("invalid.parameter");
            errorBuilder.details.add(new QoeErrorDetail("c.bufferManagerSt", String.valueOf(startPosMs)));
            errorHandler.accept(ErrorResults.create(new QoeError(errorBuilder.code, errorBuilder.details), false));
        }
        // Per-holder callback bound to this manager; audio gets this instance and video gets a
        // separate one created further down.
        BufferManagerImpl$$ExternalSyntheticLambda0 bufferManagerImpl$$ExternalSyntheticLambda0 = new BufferManagerImpl$$ExternalSyntheticLambda0(this);
        PlayerComponents playerComponents = this.components;
        // The holder class is decided from hot configs; this lookup is done once for audio and
        // repeated below for video rather than reused.
        LazyValue lazyValue = playerComponents.hotConfigs;
        HotConfigs hotConfigs;
        // Blocks on the hot config source when no value is cached, falling back to the default instance.
        if (lazyValue.value == null) {
            FutureSource source = lazyValue.source;
            Object defaultConfigs = HotConfigs.defaultInstance;
            ValueFuture future = new ValueFutureImpl();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                // A NullPointerException from subscribe propagates unchanged; any other non-fatal
                // throwable is passed to ErrorReporter6.onError and rethrown as the cause of a new
                // NullPointerException, so this step only ever surfaces NullPointerExceptions.
                source.subscribe(future);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Blocks until the source delivers; a null delivery falls back to
            // HotConfigs.defaultInstance.
            Object value = future.awaitValue();
            hotConfigs = (HotConfigs) (value != null ? value : defaultConfigs);
        } else {
            hotConfigs = lazyValue.value;
        }
        // Each nested level falls back to its default instance when absent, so a missing group or
        // media fetch config yields the default useReadWriteLockSampleHolder value.
        HotConfigGroup hotConfigGroup = hotConfigs.hotConfigGroup;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (hotConfigGroup == null ? HotConfigGroup.defaultInstance : hotConfigGroup).mediaFetchHotConfig;
        // Only the ReadWriteLockSampleHolder variant receives mediaParserFactory; with the plain
        // SampleHolder that argument is not passed on.
        if ((mediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : mediaFetchHotConfig).useReadWriteLockSampleHolder) {
            StartPositionTracker startPositionTracker = this.startPositionTracker;
            this.audioHolder = new ReadWriteLockSampleHolder(TrackType.TRACK_TYPE_AUDIO, allocator, drmInitData2, newInitiallyLoadedTrackBuffers, errorHandler, mediaParserFactory, startPosMs, endPosMs, streamId, errorReporter, components, bufferManagerImpl$$ExternalSyntheticLambda0, timerExecutor, startPositionTracker, playbackCreationTimeMs, clientDrmEnabled);
        } else {
            this.audioHolder = new SampleHolder(TrackType.TRACK_TYPE_AUDIO, allocator, drmInitData2, newInitiallyLoadedTrackBuffers, errorHandler, startPosMs, endPosMs, streamId, errorReporter, components, bufferManagerImpl$$ExternalSyntheticLambda0, timerExecutor, this.startPositionTracker, playbackCreationTimeMs, clientDrmEnabled);
        }
        // Separate callback instance for the video holder, built the same way as the audio one.
        BufferManagerImpl$$ExternalSyntheticLambda1 bufferManagerImpl$$ExternalSyntheticLambda1 = new BufferManagerImpl$$ExternalSyntheticLambda1(this);
        PlayerComponents playerComponents2 = this.components;
        LazyValue lazyValue2 = playerComponents2.hotConfigs;
        HotConfigs hotConfigs2;
        if (lazyValue2.value == null) {
            FutureSource source = lazyValue2.source;
            Object defaultConfigs = HotConfigs.defaultInstance;
            ValueFuture future = new ValueFutureImpl();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                source.subscribe(future);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = future.awaitValue();
            hotConfigs2 = (HotConfigs) (value != null ? value : defaultConfigs);
        } else {
            hotConfigs2 = lazyValue2.value;
        }
        HotConfigGroup hotConfigGroup2 = hotConfigs2.hotConfigGroup;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig2 = (hotConfigGroup2 == null ? HotConfigGroup.defaultInstance : hotConfigGroup2).mediaFetchHotConfig;
        // Same test as for audio, evaluated against a second read of the hot configs.
        if ((mediaFetchHotConfig2 == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : mediaFetchHotConfig2).useReadWriteLockSampleHolder) {
            this.videoHolder = new ReadWriteLockSampleHolder(TrackType.TRACK_TYPE_VIDEO, allocator, drmInitData2, newInitiallyLoadedTrackBuffers, errorHandler, mediaParserFactory, startPosMs, endPosMs, streamId, errorReporter, components, bufferManagerImpl$$ExternalSyntheticLambda1, timerExecutor, this.startPositionTracker, playbackCreationTimeMs, clientDrmEnabled);
        } else {
            this.videoHolder = new SampleHolder(TrackType.TRACK_TYPE_VIDEO, allocator, drmInitData2, newInitiallyLoadedTrackBuffers, errorHandler, startPosMs, endPosMs, streamId, errorReporter, components, bufferManagerImpl$$ExternalSyntheticLambda1, timerExecutor, this.startPositionTracker, playbackCreationTimeMs, clientDrmEnabled);
        }
        // The caption holder receives no allocator, DRM manager, initial track buffers or
        // per-holder callback, only the shared handler, range, stream id and tracker.
        this.captionHolder = new CaptionMediaSegmentHolder(errorHandler, startPosMs, endPosMs, streamId, errorReporter, components, this.startPositionTracker, playbackCreationTimeMs);
        // A null listener leaves the caption holder's listener untouched here; attachToPlayback
        // later assigns it unconditionally, null included.
        if (playbackListener != null) {
            this.captionHolder.playbackListener = playbackListener;
        }
    }

    /**
     * Builds a manager with no DRM manager, empty initial track buffers, end position 0, no
     * playback id, listener or creation time, and client DRM off. Invalid-parameter errors from
     * the constructor and holders are forwarded to responseMapper.onError, while errorHandler
     * becomes the replaceable handler.
     */
    public static BufferManagerImpl create(StreamRequest streamRequest, ResponseMapper responseMapper, MediaParser$Factory mediaParserFactory, ErrorCallback errorHandler, String streamId, PlayerLogger logger, PlayerComponents components, ErrorReporter errorReporter, ScheduledExecutorService timerExecutor) {
        Duration windowDuration = streamRequest.startOffset;
        // The start offset only applies when the request belongs to this stream.
        Optional duration = Optional.ofNullable(windowDuration)
                .filter(value -> streamId.equals(streamRequest.streamId));
        // Converts the offset with DurationUtils.toMicros and clamps negatives to 0; a missing
        // offset, or one from a request for another stream, gives 0.
        long startPosMs = (Long) duration
                .map(value -> Long.valueOf(Math.max(DurationUtils.toMicros((Duration) value), 0L)))
                .orElse(0L);
        // The lambda adapts the untyped callback argument to ErrorResults for
        // responseMapper.onError; it becomes initialErrorHandler and the holders' handler.
        return new BufferManagerImpl(null, new TrackBuffers(new CopyOnWriteArrayList(), 0, null), error -> responseMapper.onError((ErrorResults) error), mediaParserFactory, startPosMs, 0, errorHandler, streamId, null, logger, components, errorReporter, timerExecutor, null, null, false);
    }

    /**
     * Returns the smallest bufferedPositionUs across the listed track types, Long.MIN_VALUE when
     * every listed holder has reached end of track, and 0 for an empty list. Example: audio at
     * 4000000 and video at 2500000 with video unfinished gives 2500000; if both have ended the
     * result is Long.MIN_VALUE regardless of positions.
     */
    final long getMinBufferedPosition(List list) {
        // An empty list returns 0, not Long.MIN_VALUE, even though no listed track is unfinished.
        if (list.isEmpty()) {
            return 0;
        }
        // The list is cast to SizedList and its size field bounds the loop instead of list.size();
        // a list of any other class fails with ClassCastException.
        int size = ((SizedList) list).size;
        boolean allTracksBufferedToEnd = true;
        long minBufferedPosition = Long.MAX_VALUE;
        // Each entry goes through getSegmentHolder, so a duplicate type is visited twice without
        // changing the result, and an unknown type throws.
        for (int i = 0; i < size; i++) {
            MediaSegmentHolder segmentHolder = getSegmentHolder((TrackType) list.get(i));
            minBufferedPosition = Math.min(minBufferedPosition, segmentHolder.bufferedPositionUs);
            // Stays true only if every visited holder has ended, so a single unfinished track
            // keeps the numeric minimum.
            allTracksBufferedToEnd &= segmentHolder.endOfTrackReached;
        }
        if (allTracksBufferedToEnd) {
            return Long.MIN_VALUE;
        }
        // A negative minimum, for example -20, is raised to 0.
        return Math.max(0L, minBufferedPosition);
    }

    /**
     * After reporting a disposed manager it still reads the state from the holder;
     * getSegmentHolder throws for a type whose ordinal is not 0, 1 or 2.
     */
    public final BufferState getBufferStateForTrack(TrackType trackType) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.getBufferState with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
        }
        return getSegmentHolder(trackType).getBufferState();
    }

    /**
     * Creates a new MediaPushReceiverImpl bound to the holder, stores it on the holder in place of
     * any previous receiver, and returns it. The disposed report does not stop creation. The
     * receiver is given the holder's own stream id and a fresh callback bound to this manager.
     */
    public final MediaPushReceiver startTrackPush(TrackType trackType, String str, MediaSource$MediaSourceInfo mediaSourceInfo) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.startPush with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
        }
        MediaSegmentHolder segmentHolder = getSegmentHolder(trackType);
        BufferManagerImpl$$ExternalSyntheticLambda2 bufferManagerImpl$$ExternalSyntheticLambda2 = new BufferManagerImpl$$ExternalSyntheticLambda2(this);
        segmentHolder.mediaPushReceiver = new MediaSegmentHolder$MediaPushReceiverImpl(segmentHolder, str, bufferManagerImpl$$ExternalSyntheticLambda2, this.logger, segmentHolder.streamId, mediaSourceInfo);
        return segmentHolder.mediaPushReceiver;
    }

    /**
     * Only reports a disposed manager; the list argument is not read and nothing is cleared.
     */
    @Override
    public final void clearPartialSegments(ArrayList arrayList) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.clearPartialSegments with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
        }
    }

    /**
     * Discards audio, then video, then caption. When disposed, the report is the only action. A
     * RuntimeException from any holder is logged and sent to errorHandler as UNEXPECTED_ERROR with
     * the exception as cause, and holders after the failing one are not discarded.
     */
    @Override
    public final void discardBuffer() {
        try {
            if (this.disposed) {
                ErrorCallback errorCallback = this.errorHandler;
                PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
                errorBuilder.details.add(LogHelper.concat("discardBuffer with disposed BufferManager", "c", "."));
                errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
                return;
            }
            LogCategory discardReason = LogCategory.ABR;
            this.audioHolder.discard();
            this.videoHolder.discard();
            this.captionHolder.discard();
        } catch (RuntimeException e) {
            ErrorLogging.log(this.logger, e, "Fail to discardBuffer");
            ErrorCallback errorCallback2 = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder2 = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.UNEXPECTED_ERROR);
            errorBuilder2.cause = e;
            errorCallback2.accept(new PlatypusException(errorBuilder2.errorType, errorBuilder2.cause, errorBuilder2.details));
        }
    }

    /**
     * Maps the int code to a TrackType (1 audio, 2 video, 4 text) and discards that holder's
     * buffer. Any other code, such as 3, is reported to initialErrorHandler as invalid.parameter
     * with the code as a detail, and nothing is discarded. A throwable from the discard is logged
     * and then rethrown unless client flag 45460166 is a true boolean.
     */
    @Override
    public final void discardBufferForTrack(int trackType) {
        TrackType trackType2;
        try {
            if (trackType == 1) {
                trackType2 = TrackType.TRACK_TYPE_AUDIO;
            } else if (trackType == 2) {
                trackType2 = TrackType.TRACK_TYPE_VIDEO;
            } else if (trackType != 4) {
                trackType2 = null;
            } else {
                trackType2 = TrackType.TRACK_TYPE_TEXT;
            }
            if (trackType2 == null) {
                Utils$QoeErrorBuilder errorBuilder = new Utils$QoeErrorBuilder("invalid.parameter");
                errorBuilder.details.add(new QoeErrorDetail("c", "bufferManagerDiscardBufferForTrack"));
                errorBuilder.details.add(new QoeErrorDetail("tracktype", String.valueOf(trackType)));
                this.initialErrorHandler.accept(ErrorResults.create(new QoeError(errorBuilder.code, errorBuilder.details), false));
                return;
            }
            discardTrackBuffer(trackType2);
        } catch (Throwable th) {
            ErrorLogging.log(this.logger, th, "Fail to discardBufferForTrack");
            // Reads hot configs from components.streamingConfig, unlike the constructor, which
            // reads components.hotConfigs.
            LazyValue lazyValue = this.components.streamingConfig.hotConfigs;
            HotConfigs hotConfigs;
            if (lazyValue.value == null) {
                FutureSource source = lazyValue.source;
                Object defaultConfigs = HotConfigs.defaultInstance;
                ValueFuture future = new ValueFutureImpl();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    source.subscribe(future);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = future.awaitValue();
                hotConfigs = (HotConfigs) (value != null ? value : defaultConfigs);
            } else {
                hotConfigs = lazyValue.value;
            }
            ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // valueCase 1 is the case read as a Boolean here; an absent flag or any other case
            // also rethrows.
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45460166L);
            // The error is only swallowed while this boolean flag is on.
            if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value).booleanValue()) {
                throw th;
            }
        }
    }

    /**
     * When disposed it reports and returns without touching the holder; otherwise an unknown type
     * throws from getSegmentHolder.
     */
    public final void discardTrackBuffer(TrackType trackType) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.discardBuffer with disposed BufferManager for trackType");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return;
        }
        getSegmentHolder(trackType).discard();
    }

    /**
     * The QoE error is ignored and no state changes.
     */
    @Override
    public final void donePushing(QoeError qoeError) {
    }

    /**
     * When disposed the holder call is skipped; otherwise j is passed unchanged to
     * discardAfterCurrentSegment.
     */
    public final void discardBufferAfterSegment(TrackType trackType, long j) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.discardBufferAfterCurrentSegment with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return;
        }
        getSegmentHolder(trackType).discardAfterCurrentSegment(j);
    }

    /**
     * Maps the int code as discardBufferForTrack does but has no invalid-parameter report: an
     * unknown code leaves the type null, which ends in a NullPointerException. Every throwable is
     * logged and rethrown; no config flag can swallow it here.
     */
    @Override
    public final BufferState getBufferState(int trackType) {
        TrackType trackType2;
        try {
            if (trackType == 1) {
                trackType2 = TrackType.TRACK_TYPE_AUDIO;
            } else if (trackType == 2) {
                trackType2 = TrackType.TRACK_TYPE_VIDEO;
            } else if (trackType != 4) {
                trackType2 = null;
            } else {
                trackType2 = TrackType.TRACK_TYPE_TEXT;
            }
            if (DebugFlags.assertionsEnabled) {
                if (trackType2 != null) {
                    return getBufferStateForTrack(trackType2);
                }
                throw null;
            }
            return getBufferStateForTrack(trackType2);
        } catch (Throwable th) {
            ErrorLogging.log(this.logger, th, "Fail to getBufferState");
            throw th;
        }
    }

    /**
     * Returns END_OF_STREAM when disposed or when the holder has reached end of track. Otherwise
     * it pairs the holder's bufferedPositionUs with a timescale of 1000000, so 2500000 stands for
     * 2.5 s.
     */
    @Override
    public final Time getBufferedPosition(int trackType) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.getBufferedPosition with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return Time.END_OF_STREAM;
        }
        // Unknown codes leave the type null; with assertions off, that null reaches
        // getSegmentHolder and fails at ordinal().
        TrackType trackType2 = null;
        if (trackType == 1) {
            trackType2 = TrackType.TRACK_TYPE_AUDIO;
        } else if (trackType == 2) {
            trackType2 = TrackType.TRACK_TYPE_VIDEO;
        } else if (trackType == 4) {
            trackType2 = TrackType.TRACK_TYPE_TEXT;
        }
        if (DebugFlags.assertionsEnabled && trackType2 == null) {
            throw null;
        }
        MediaSegmentHolder segmentHolder = getSegmentHolder(trackType2);
        if (segmentHolder.endOfTrackReached) {
            return Time.END_OF_STREAM;
        }
        return new Time(segmentHolder.bufferedPositionUs, 1000000L);
    }

    /**
     * Selects by enum ordinal: 0 audio, 1 video, 2 caption. Any other ordinal throws a
     * RuntimeException with no message or cause, and a null type throws NullPointerException.
     */
    public final MediaSegmentHolder getSegmentHolder(TrackType trackType) {
        int ordinal = trackType.ordinal();
        if (ordinal == 0) {
            return this.audioHolder;
        }
        if (ordinal == 1) {
            return this.videoHolder;
        }
        if (ordinal == 2) {
            return this.captionHolder;
        }
        throw new RuntimeException(null, null);
    }

    /**
     * Searches the video, then audio, then caption metadata maps for the format key and returns
     * the first non-null entry, or null if none has it. A format present in two holders resolves
     * to video first. A disposed manager reports and returns null. Lookup throwables are logged
     * and swallowed as null only when client flag 45460166 is a true boolean; otherwise they are
     * rethrown.
     */
    @Override
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatInitializationMetadata(FormatIdOuterClass$FormatId formatId) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.getFormatInitializationMetadata with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return null;
        }
        try {
            // Each hit computes the key and reads the map twice, once to test and once to return.
            if (this.videoHolder.formatInitializationMetadata.get(MediaSegmentHolder.formatKey(formatId)) != null) {
                return (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) this.videoHolder.formatInitializationMetadata.get(MediaSegmentHolder.formatKey(formatId));
            }
            if (this.audioHolder.formatInitializationMetadata.get(MediaSegmentHolder.formatKey(formatId)) != null) {
                return (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) this.audioHolder.formatInitializationMetadata.get(MediaSegmentHolder.formatKey(formatId));
            }
            if (this.captionHolder.formatInitializationMetadata.get(MediaSegmentHolder.formatKey(formatId)) != null) {
                return (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) this.captionHolder.formatInitializationMetadata.get(MediaSegmentHolder.formatKey(formatId));
            }
            return null;
        } catch (Throwable th) {
            ErrorLogging.log(this.logger, th, "Fail to getFormatInitializationMetadata");
            LazyValue lazyValue = this.components.streamingConfig.hotConfigs;
            HotConfigs hotConfigs;
            if (lazyValue.value == null) {
                FutureSource source = lazyValue.source;
                Object defaultConfigs = HotConfigs.defaultInstance;
                ValueFuture future = new ValueFutureImpl();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    source.subscribe(future);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = future.awaitValue();
                hotConfigs = (HotConfigs) (value != null ? value : defaultConfigs);
            } else {
                hotConfigs = lazyValue.value;
            }
            ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45460166L);
            if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value).booleanValue()) {
                throw th;
            }
            // Reached only when the flag is on, so the failure is treated as no metadata.
            return null;
        }
    }

    /**
     * Returns the shared tracker even when disposed, after reporting; holders keep using the same
     * instance.
     */
    public final StartPositionTracker getStartPositionTracker() {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.getStartPositionTracker with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
        }
        return this.startPositionTracker;
    }

    /**
     * Returns the holder's seekTo result, or false without seeking when disposed.
     */
    public final Boolean seekTrack(TrackType trackType, long j) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.seek with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return false;
        }
        return getSegmentHolder(trackType).seekTo(j);
    }

    /**
     * When disposed, the disposed error goes to the new callback rather than the current one, and
     * the handler is not replaced. initialErrorHandler and the handlers inside the holders are
     * unaffected either way.
     */
    public final void setErrorHandler(ErrorCallback errorCallback) {
        if (this.disposed) {
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.setErrorHandler with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return;
        }
        this.errorHandler = errorCallback;
    }

    /**
     * Stores the same identifier object on all three holders; nothing is stored when disposed.
     */
    public final void setRequestIdentifier(RequestIdentifierOuterClass$RequestIdentifier requestIdentifierOuterClass$RequestIdentifier) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.setRequestIdentifier with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return;
        }
        this.audioHolder.requestIdentifier = requestIdentifierOuterClass$RequestIdentifier;
        this.videoHolder.requestIdentifier = requestIdentifierOuterClass$RequestIdentifier;
        this.captionHolder.requestIdentifier = requestIdentifierOuterClass$RequestIdentifier;
    }

    /**
     * May first discard stale buffers, then sets the libaom flag, player start time, DRM init
     * data, onesie flag, caption listener and clock offset on the holders. Returns false when
     * disposed or when it discards buffers, and in those cases none of the settings are applied;
     * otherwise it returns true. playbackId is stored before the disposed check, so it changes
     * even on a false return.
     */
    public final boolean attachToPlayback(String playbackId, long onesieInitMonotonicTimeMs, long playerStartTimeMs, DrmSessionManager drmInitData2, PlaybackListener playbackListener, boolean onesieEnabled, Long clockOffsetMs, boolean enableLibaomPlayer) {
        this.playbackId = playbackId;
        boolean disposed = this.disposed;
        if (DebugFlags.assertionsEnabled && disposed) {
            throw new IllegalStateException();
        }
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.attachToPlayback with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return false;
        }
        // Client flag 45382718 is read as a long when valueCase is 2; absent or of another case it
        // yields 0. The repositioning block is skipped when onesieInitMonotonicTimeMs equals that
        // value.
        ExperimentConfig clientConfigProto = this.components.configStore.provider.getConfig().clientConfig;
        ExperimentConfig clientConfigProto2 = (clientConfigProto != null ? clientConfigProto : ExperimentConfig.DEFAULT_INSTANCE);
        ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto2.flags).get(45382718L);
        long av1StartPositionMs = (configValue == null || configValue.valueCase != 2) ? 0 : ((Long) configValue.value).longValue();
        if (onesieInitMonotonicTimeMs != av1StartPositionMs) {
            // Taken before the seeks so the checks below compare against the position held before
            // seeking.
            long loadedPositionMs = Math.max(this.audioHolder.getLoadedPosition(), this.videoHolder.getLoadedPosition());
            // Both holders are seeked in this branch; if either seekTo returns true, the discard
            // checks below are skipped and the buffers are kept.
            boolean disposeRequested = this.audioHolder.seekTo(onesieInitMonotonicTimeMs);
            boolean disposeRequested2 = this.videoHolder.seekTo(onesieInitMonotonicTimeMs);
            // With a known loaded position, a target behind it or more than 10000000 ahead of it
            // discards all buffers and returns false. Example: loaded 5000 with target 3000
            // discards, while target 6000 keeps them. A loaded position of Long.MIN_VALUE skips
            // both checks.
            if (loadedPositionMs != Long.MIN_VALUE && !disposeRequested && !disposeRequested2) {
                if (onesieInitMonotonicTimeMs < loadedPositionMs) {
                    LogCategory reason = LogCategory.ABR;
                    discardBuffer();
                    return false;
                }
                TimeUnit timeUnit = TimeUnit.SECONDS;
                if (onesieInitMonotonicTimeMs - loadedPositionMs > 10000000) {
                    LogCategory reason2 = LogCategory.ABR;
                    discardBuffer();
                    return false;
                }
            }
        }
        // The libaom and onesie flags are set only on audio and video; the caption holder receives
        // neither.
        this.audioHolder.enableLibaomPlayer = enableLibaomPlayer;
        this.videoHolder.enableLibaomPlayer = enableLibaomPlayer;
        this.audioHolder.playerStartTimeMs = playerStartTimeMs;
        // Only holders that own a SampleHolderDrmSessionManager receive the new DRM init data; a
        // holder without one skips this step.
        SampleHolderDrmSessionManager sampleHolderDrmSessionManager = this.audioHolder.drmSessionManager;
        if (sampleHolderDrmSessionManager != null) {
            sampleHolderDrmSessionManager.setDrmInitData(drmInitData2);
        }
        this.audioHolder.onesieEnabled = onesieEnabled;
        this.videoHolder.playerStartTimeMs = playerStartTimeMs;
        this.videoHolder.onesieEnabled = onesieEnabled;
        SampleHolderDrmSessionManager sampleHolderDrmSessionManager2 = this.videoHolder.drmSessionManager;
        if (sampleHolderDrmSessionManager2 != null) {
            sampleHolderDrmSessionManager2.setDrmInitData(drmInitData2);
        }
        this.captionHolder.playerStartTimeMs = playerStartTimeMs;
        // Assigned unconditionally, so passing null clears a listener set in the constructor.
        this.captionHolder.playbackListener = playbackListener;
        // A null offset leaves each holder's previous clock offset in place.
        if (clockOffsetMs != null) {
            this.audioHolder.setClockOffsetMs(clockOffsetMs);
            this.videoHolder.setClockOffsetMs(clockOffsetMs);
            this.captionHolder.setClockOffsetMs(clockOffsetMs);
        }
        return true;
    }

    /**
     * Acts only when client flag 45429167 is a true boolean; otherwise the event is ignored. An
     * audio code or an unrecognized one selects the audio holder, and any other code selects the
     * video holder. If that holder has not yet reached end of track, it is marked, its
     * endOfTrackListener is notified, and sabr.endoftrack is reported. Throwables are logged and
     * rethrown unless flag 45460166 is a true boolean.
     */
    @Override
    public final void onEndOfTrack(EndOfTrackOuterClass$EndOfTrack endOfTrackOuterClass$EndOfTrack) {
        if (this.disposed) {
            ErrorCallback errorCallback = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder errorBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
            errorBuilder.details.add("c.onEndOfTrack with disposed BufferManager");
            errorCallback.accept(new PlatypusException(errorBuilder.errorType, errorBuilder.cause, errorBuilder.details));
            return;
        }
        try {
            LazyValue lazyValue = this.components.streamingConfig.hotConfigs;
            HotConfigs hotConfigs;
            if (lazyValue.value == null) {
                FutureSource source = lazyValue.source;
                Object defaultConfigs = HotConfigs.defaultInstance;
                ValueFuture future = new ValueFutureImpl();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    source.subscribe(future);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = future.awaitValue();
                hotConfigs = (HotConfigs) (value != null ? value : defaultConfigs);
            } else {
                hotConfigs = lazyValue.value;
            }
            ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45429167L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                int i = endOfTrackOuterClass$EndOfTrack.trackType;
                MediaSegmentHolder mediaSegmentHolder = this.audioHolder;
                TrackType trackType = null;
                if (i == 1) {
                    trackType = TrackType.TRACK_TYPE_AUDIO;
                } else if (i == 2) {
                    trackType = TrackType.TRACK_TYPE_VIDEO;
                } else if (i == 4) {
                    trackType = TrackType.TRACK_TYPE_TEXT;
                }
                // An unrecognized track code falls back to audio rather than being reported.
                if (trackType == null) {
                    trackType = TrackType.TRACK_TYPE_AUDIO;
                }
                if (trackType == TrackType.TRACK_TYPE_AUDIO) {
                    mediaSegmentHolder = this.audioHolder;
                } else {
                    mediaSegmentHolder = this.videoHolder;
                }
                // This guard makes the marking, listener call and report happen once per holder;
                // later events for the same track do nothing.
                if (!mediaSegmentHolder.endOfTrackReached) {
                    if (!mediaSegmentHolder.endOfTrackReached) {
                        mediaSegmentHolder.endOfTrackReached = true;
                        if (mediaSegmentHolder.endOfTrackListener != null && mediaSegmentHolder.endOfTrackReached) {
                            mediaSegmentHolder.endOfTrackListener.onEndOfTrack();
                        }
                    }
                    // The report goes to the holder's own error handler with the holder's numeric
                    // track type, not to this manager's errorHandler.
                    Utils$QoeErrorBuilder errorBuilder2 = new Utils$QoeErrorBuilder("sabr.endoftrack");
                    errorBuilder2.details.add(new QoeErrorDetail("tracktype", Integer.toString(mediaSegmentHolder.trackType.value)));
                    mediaSegmentHolder.errorHandler.accept(ErrorResults.create(new QoeError(errorBuilder2.code, errorBuilder2.details), false));
                }
            }
        } catch (Throwable th) {
            ErrorLogging.log(this.logger, th, "Fail to onEndOfTrack");
            LazyValue lazyValue = this.components.streamingConfig.hotConfigs;
            HotConfigs hotConfigs;
            if (lazyValue.value == null) {
                FutureSource source = lazyValue.source;
                Object defaultConfigs = HotConfigs.defaultInstance;
                ValueFuture future = new ValueFutureImpl();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    source.subscribe(future);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = future.awaitValue();
                hotConfigs = (HotConfigs) (value != null ? value : defaultConfigs);
            } else {
                hotConfigs = lazyValue.value;
            }
            ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45460166L);
            if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value).booleanValue()) {
                throw th;
            }
        }
    }

    /**
     * Wraps startTrackPush in a StatusOr. Any throwable, including the NullPointerException from
     * an unknown track code, is logged and reported to initialErrorHandler as invalid.parameter.
     * It is then returned as Status.INTERNAL instead of being thrown.
     */
    @Override
    public final StatusOr startPush(int trackType, String str, MediaSource$MediaSourceInfo mediaSourceInfo) {
        TrackType trackType2;
        try {
            if (trackType == 1) {
                trackType2 = TrackType.TRACK_TYPE_AUDIO;
            } else if (trackType == 2) {
                trackType2 = TrackType.TRACK_TYPE_VIDEO;
            } else if (trackType != 4) {
                trackType2 = null;
            } else {
                trackType2 = TrackType.TRACK_TYPE_TEXT;
            }
            if (DebugFlags.assertionsEnabled) {
                if (trackType2 != null) {
                    return StatusOr.fromValue(startTrackPush(trackType2, str, mediaSourceInfo));
                }
                throw null;
            }
            return StatusOr.fromValue(startTrackPush(trackType2, str, mediaSourceInfo));
        } catch (Throwable th) {
            ErrorLogging.log(this.logger, th, "Fail to startPush");
            Utils$QoeErrorBuilder errorBuilder = new Utils$QoeErrorBuilder("invalid.parameter");
            errorBuilder.details.add(new QoeErrorDetail("c", "bufferManagerStartPush"));
            this.initialErrorHandler.accept(ErrorResults.create(new QoeError(errorBuilder.code, errorBuilder.details), false));
            return StatusOr.fromStatus(Status.INTERNAL);
        }
    }
}
