/*
 * Coordinates three per-track buffers (audio, video and captions) behind the player's
 * BufferManager interface, and routes each call to the buffer for its track. The constructor
 * builds the audio and video queues, picking a live-segment variant when the client config's hot
 * config enables liveSegments, and gives all three buffers one shared StartPositionTracker.
 * Interface track codes 1, 2 and 4 map to audio, video and text. attachToPlayback repositions the
 * buffers for a new playback and either keeps, seeks within or discards what is buffered. Most
 * entry points first test the volatile disposed flag and report a PlayerParseException to the
 * current error handler. Several failure paths read an experiment flag from the client config to
 * decide whether to swallow or rethrow, and that read can block until the config stream delivers
 * its first value.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.EndOfTrackOuterClass$EndOfTrack;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SabrBufferManager extends BufferManager {
    /**
     * The audio and video queues are typed as SegmentSampleQueue but may hold a
     * LiveSegmentSampleQueue, chosen in the constructor from the liveSegments hot-config value.
     */
    public final SegmentSampleQueue audioTrackBuffer;
    public final SegmentSampleQueue videoTrackBuffer;
    /**
     * Caption buffer. It shares the start-position tracker with the media queues but not their
     * allocator.
     */
    public final CaptionTrackRenderer textTrackBuffer;
    public final PlayerState playerState;
    /**
     * Receives QoE errors for invalid parameters and push failures. It is fixed at construction,
     * unlike errorHandler.
     */
    private final ValueConsumer initialErrorHandler;
    /**
     * Receives PlayerParseException reports for use after disposal and for discard failures. It is
     * volatile so a replacement made by setErrorHandler is seen by later reads on any thread.
     */
    public volatile ValueConsumer errorHandler;
    private volatile String playbackId;
    private final String sessionId;
    private final Logger logger;
    /**
     * One instance is handed to all three buffers and returned by getStartPositionTracker, so they
     * all work against the same start-position state.
     */
    private final StartPositionTracker startPositionTracker;
    /**
     * Tested at the top of most methods. When it is true, those methods report an error and
     * usually return a neutral value instead of touching the buffers.
     */
    public volatile boolean disposed;

    /**
     * Returns the lowest bufferedEnd among the given tracks, floored at 0, or Long.MIN_VALUE when
     * every listed track is finished. For example, audio at 4_000_000 and video at 3_000_000,
     * neither finished, gives 3_000_000. If both were finished the result would be Long.MIN_VALUE
     * whatever their positions. The list must be a SizedList, whose size field bounds the loop.
     */
    final long minBufferedPosition(final List trackTypes) {
        long min = Long.MAX_VALUE;
        boolean done = true;
        // An empty list returns 0 before the loop, so it never reaches the Long.MIN_VALUE result
        // that the initial done = true would otherwise produce.
        if (trackTypes.isEmpty()) {
            return 0L;
        }
        for (int i = 0, count = ((SizedList) trackTypes).size; i < count; ++i) {
            final TrackType t = (TrackType) trackTypes.get(i);
            final SabrStreamBuffer trackBuffer = this.getTrackBuffer(t);
            min = Math.min(min, trackBuffer.bufferedEnd);
            done &= trackBuffer.finished;
        }
        return done ? Long.MIN_VALUE : Math.max(0L, min);
    }

    /**
     * Dispatches on the enum ordinal: 0 is audio, 1 is video, 2 is text, and any other ordinal
     * throws a RuntimeException. A null trackType throws NullPointerException from ordinal(),
     * which several callers below rely on to reject unknown codes.
     */
    public final SabrStreamBuffer getTrackBuffer(final TrackType trackType) {
        switch (trackType.ordinal()) {
            case 0:
                return this.audioTrackBuffer;
            case 1:
                return this.videoTrackBuffer;
            case 2:
                return this.textTrackBuffer;
            default:
                throw new RuntimeException(null, null);
        }
    }

    /**
     * Builds the audio buffer, then the video buffer, then the caption buffer. Each gets the same
     * initial error handler, time window, cache, player state and start-position tracker. A
     * negative startMs is reported as an invalid.parameter QoE error, but construction carries on
     * with that value. When no config is cached, the constructor can block on the client config
     * stream twice, once per media track.
     */
    public SabrBufferManager(final PlaybackContext playbackContext, final TimeProvider timeProvider, final ValueConsumer initialErrorHandler, final PlaybackInfo playbackInfo, final long startMs, final long endMs, final ValueConsumer errorHandler, final String sessionId, final String playbackId, final Logger logger, final PlayerState playerState, final BufferCache bufferCache, final ScheduledExecutorService scheduledExecutorService, final PlayerOutputStateListener playerStateListener, final Long startOffset, final boolean isLive) {
        super();
        this.startPositionTracker = new StartPositionTracker();
        // One allocator, built with false and 51200, is shared by the audio and video queues. The
        // caption buffer does not receive it.
        final ddq defaultAllocator = new ddq(false, 51200);
        this.initialErrorHandler = initialErrorHandler;
        this.errorHandler = errorHandler;
        this.playbackId = playbackId;
        this.logger = logger;
        this.playerState = playerState;
        this.sessionId = sessionId;
        if (startMs < 0L) {
            final ArrayList list = new ArrayList();
            Long startMs2 = startMs;
            // The detail carries the rejected start time as text, so -5 becomes "-5".
            list.add(new QoeErrorDetail("c.bufferManagerSt", startMs2.toString()));
            initialErrorHandler.accept(PlaybackError.create(new QoeError("invalid.parameter", list), false));
        }
        final TrackType audioTrackType = TrackType.TRACK_TYPE_AUDIO;
        final AudioTrackListener audioTrackListener = new AudioTrackListener(this);
        // Reads the client config, blocking on the config stream when nothing is cached yet.
        final ConfigState audioConfigState = playerState.clientConfig;
        ClientConfig audioClientConfig;
        if (audioConfigState.cachedConfig == null) {
            final ConfigStream stream = audioConfigState.configStream;
            final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            final ConfigObserver observer = new FirstConfigObserver();
            try {
                final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                stream.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Waits for the first config value. A null value falls back to
            // ClientConfig.DEFAULT_INSTANCE.
            final Object value = observer.awaitValue();
            audioClientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            audioClientConfig = audioConfigState.cachedConfig;
        }
        final MediaConfig audioMediaConfig = audioClientConfig.media;
        // Missing media or hot-config messages fall back to their default instances, so
        // liveSegments takes the default's value instead of failing on null.
        final MediaFetchHotConfigOuterClass$MediaFetchHotConfig audioHotConfig = (audioMediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : audioMediaConfig).hotConfig;
        SegmentSampleQueue audioTrackBuffer;
        // When liveSegments is true, LiveSegmentSampleQueue is built and also receives
        // playbackInfo. Otherwise the plain queue is built without it.
        if ((audioHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : audioHotConfig).liveSegments) {
            audioTrackBuffer = new LiveSegmentSampleQueue(audioTrackType, defaultAllocator, playbackContext, timeProvider, initialErrorHandler, playbackInfo, startMs, endMs, sessionId, bufferCache, playerState, audioTrackListener, scheduledExecutorService, this.startPositionTracker, startOffset, isLive);
        } else {
            audioTrackBuffer = new SegmentSampleQueue(audioTrackType, defaultAllocator, playbackContext, timeProvider, initialErrorHandler, startMs, endMs, sessionId, bufferCache, playerState, audioTrackListener, scheduledExecutorService, this.startPositionTracker, startOffset, isLive);
        }
        this.audioTrackBuffer = audioTrackBuffer;
        final TrackType videoTrackType = TrackType.TRACK_TYPE_VIDEO;
        final VideoTrackListener videoTrackListener = new VideoTrackListener(this);
        // Repeats the audio config lookup on its own for video, including the possible blocking
        // wait.
        final ConfigState videoConfigState = playerState.clientConfig;
        ClientConfig videoClientConfig;
        if (videoConfigState.cachedConfig == null) {
            final ConfigStream stream = videoConfigState.configStream;
            final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            final ConfigObserver observer = new FirstConfigObserver();
            try {
                final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                stream.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            final Object value = observer.awaitValue();
            videoClientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            videoClientConfig = videoConfigState.cachedConfig;
        }
        final MediaConfig videoMediaConfig = videoClientConfig.media;
        final MediaFetchHotConfigOuterClass$MediaFetchHotConfig videoHotConfig = (videoMediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : videoMediaConfig).hotConfig;
        SegmentSampleQueue videoTrackBuffer;
        if ((videoHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : videoHotConfig).liveSegments) {
            videoTrackBuffer = new LiveSegmentSampleQueue(videoTrackType, defaultAllocator, playbackContext, timeProvider, initialErrorHandler, playbackInfo, startMs, endMs, sessionId, bufferCache, playerState, videoTrackListener, scheduledExecutorService, this.startPositionTracker, startOffset, isLive);
        } else {
            videoTrackBuffer = new SegmentSampleQueue(videoTrackType, defaultAllocator, playbackContext, timeProvider, initialErrorHandler, startMs, endMs, sessionId, bufferCache, playerState, videoTrackListener, scheduledExecutorService, this.startPositionTracker, startOffset, isLive);
        }
        this.videoTrackBuffer = videoTrackBuffer;
        // The caption buffer takes no track type, allocator, context or listener. Its callback is
        // set only when a listener is given here, whereas attachToPlayback later assigns it even
        // when the listener is null.
        this.textTrackBuffer = new CaptionTrackRenderer(initialErrorHandler, startMs, endMs, sessionId, bufferCache, playerState, this.startPositionTracker, startOffset);
        if (playerStateListener != null) {
            this.textTrackBuffer.callback = playerStateListener;
        }
    }

    /**
     * After disposal the new handler is not stored. It receives the disposal report itself, and
     * the previous handler stays in place.
     */
    public final void setErrorHandler(final ValueConsumer errorHandler) {
        if (this.disposed) {
            final ArrayList list = new ArrayList();
            list.add("c.setErrorHandler with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return;
        }
        this.errorHandler = errorHandler;
    }

    /**
     * Still returns the shared tracker after disposal; the report is only a side effect.
     */
    public final StartPositionTracker getStartPositionTracker() {
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.getStartPositionTracker with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
        }
        return this.startPositionTracker;
    }

    @Override
    public final void clearPartialSegments(final ArrayList segments) {
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.clearPartialSegments with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
        }
    }

    /**
     * Prepares the buffers for a playback starting at startPosition. Returns false when the
     * manager is disposed or after the buffers are discarded (including a failed discard), and
     * true otherwise. Unless startPosition equals the position read from experiment flag 45382718
     * (0 when absent), both media queues seek and their buffered data is judged for reuse. Once
     * the check passes, it pushes endPosition, currentMediaLoad, continuousPlayback, the listener
     * and any start offset down to the buffers.
     */
    public final boolean attachToPlayback(final String playbackId, final long startPosition, final long endPosition, final PlaybackContext playbackContext, final PlayerOutputStateListener playerStateListener, final boolean continuousPlayback, final Long startOffset, final boolean currentMediaLoad) {
        // Assigned before the disposed check, so even a refused attach records the new id.
        this.playbackId = playbackId;
        // With debug flags on, a disposed manager fails fast with IllegalStateException instead of
        // making the report below.
        if (DebugFlags.debugEnabled && this.disposed) {
            throw new IllegalStateException();
        }
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.attachToPlayback with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return false;
        }
        final FlagValues playbackFlags = this.playerState.playbackFlags;
        if (playbackFlags.startOffset + 9 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        final RequestConfigAccessor provider = playbackFlags.provider;
        long flagPosition = 0L;
        if (provider != null) {
            ExperimentConfig experimentFlags = provider.getConfig().playbackExperimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Only an entry with valueCase 2, read as a Long, is used. Any other case leaves
            // flagPosition at 0.
            final ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45382718L);
            if (flag != null && flag.valueCase == 2) {
                flagPosition = (Long) flag.value;
            }
        }
        checkBuffer: {
            // A startPosition equal to flagPosition skips the whole seek-and-discard check and
            // keeps the buffers as they are. With no flag, a start at 0 therefore never seeks or
            // discards.
            if (startPosition != flagPosition) {
                final SegmentSampleQueue audioTrackBuffer = this.audioTrackBuffer;
                final SegmentSampleQueue videoTrackBuffer = this.videoTrackBuffer;
                // The furthest buffered time is taken before seeking, so the check uses the extent
                // the queues had when the call began.
                final long max = Math.max(audioTrackBuffer.largestBufferedTime(), videoTrackBuffer.largestBufferedTime());
                // Both seeks always run, so each queue is repositioned even if the other one
                // succeeds.
                final boolean once = audioTrackBuffer.seekTo(startPosition);
                final boolean once2 = videoTrackBuffer.seekTo(startPosition);
                // Discarding is considered only when some data was buffered (max is not
                // Long.MIN_VALUE) and neither queue could seek to startPosition.
                if (max != Long.MIN_VALUE && !once && !once2) {
                    // Buffered data ending at most 10 s before the new position is kept.
                    if (startPosition >= max) {
                        final TimeUnit seconds = TimeUnit.SECONDS;
                        // With max at 5_000_000 and startPosition at 12_000_000, the gap is
                        // 7_000_000, within 10_000_000, so the data is kept. A start at 16_000_000
                        // gives a gap of 11_000_000 and falls through to the discard. A start
                        // before max also discards.
                        if (startPosition - max <= 10000000L) {
                            break checkBuffer;
                        }
                    }
                    final LogCategory category = LogCategory.ABR;
                    try {
                        // This repeats discardBuffer's disposed check inline so the path can
                        // return false.
                        if (this.disposed) {
                            final ValueConsumer errorHandler2 = this.errorHandler;
                            final ArrayList list2 = new ArrayList();
                            list2.add("c.discardBuffer with disposed BufferManager");
                            errorHandler2.accept(new PlayerParseException(5, null, list2));
                            return false;
                        }
                        // All three buffers are cleared and attach returns false. The attach
                        // settings below are not applied on this path.
                        audioTrackBuffer.discard();
                        videoTrackBuffer.discard();
                        this.textTrackBuffer.discard();
                        return false;
                    }
                    catch (RuntimeException ex) {
                        // A failing discard is logged, reported with code 4 and still returns
                        // false. Buffers after the one that failed are left as they were.
                        PlayerErrors.report(this.logger, ex, "Fail to discardBuffer");
                        final ValueConsumer errorHandler3 = this.errorHandler;
                        final ArrayList list3 = new ArrayList();
                        errorHandler3.accept(new PlayerParseException(4, ex, list3));
                        return false;
                    }
                }
            }
        }
        final SegmentSampleQueue audioTrackBuffer2 = this.audioTrackBuffer;
        // currentMediaLoad goes only to the media queues, not to the caption buffer.
        audioTrackBuffer2.currentMediaLoad = currentMediaLoad;
        final SegmentSampleQueue videoTrackBuffer2 = this.videoTrackBuffer;
        videoTrackBuffer2.currentMediaLoad = currentMediaLoad;
        audioTrackBuffer2.endPosition = endPosition;
        final SegmentListener listener = audioTrackBuffer2.segmentListener;
        if (listener != null) {
            listener.attach(playbackContext);
        }
        // continuousPlayback is set on the audio queue only.
        audioTrackBuffer2.continuousPlayback = continuousPlayback;
        videoTrackBuffer2.endPosition = endPosition;
        final SegmentListener listener2 = videoTrackBuffer2.segmentListener;
        if (listener2 != null) {
            listener2.attach(playbackContext);
        }
        final CaptionTrackRenderer textTrackBuffer = this.textTrackBuffer;
        textTrackBuffer.endPosition = endPosition;
        textTrackBuffer.callback = playerStateListener;
        // Without a startOffset, applyStartOffset is called on none of the buffers.
        if (startOffset != null) {
            audioTrackBuffer2.applyStartOffset(startOffset);
            videoTrackBuffer2.applyStartOffset(startOffset);
            textTrackBuffer.applyStartOffset(startOffset);
        }
        return true;
    }

    /**
     * Returns null after disposal. Otherwise it delegates to the track's mediaSourceInfoAt.
     */
    public final MediaSource$MediaSourceInfo getMediaSourceInfoForSegment(final TrackType trackType, final long segment) {
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.getMediaSourceInfoForSegment with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return null;
        }
        return this.getTrackBuffer(trackType).mediaSourceInfoAt(segment);
    }

    /**
     * Returns false when disposed, and otherwise whatever the track's seekTo reports.
     */
    public final Boolean seek(final TrackType trackType, final long position) {
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.seek with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return false;
        }
        return this.getTrackBuffer(trackType).seekTo(position);
    }

    @Override
    public final void discardBuffer() {
        try {
            if (this.disposed) {
                final ValueConsumer errorHandler = this.errorHandler;
                final ArrayList list = new ArrayList();
                list.add("c.discardBuffer with disposed BufferManager");
                errorHandler.accept(new PlayerParseException(5, null, list));
                return;
            }
            final LogCategory category = LogCategory.ABR;
            this.audioTrackBuffer.discard();
            this.videoTrackBuffer.discard();
            this.textTrackBuffer.discard();
        }
        catch (RuntimeException ex) {
            PlayerErrors.report(this.logger, ex, "Fail to discardBuffer");
            final ValueConsumer errorHandler2 = this.errorHandler;
            final ArrayList list2 = new ArrayList();
            errorHandler2.accept(new PlayerParseException(4, ex, list2));
        }
    }

    @Override
    public final void discardBufferForTrack(final int type) {
        try {
            TrackType trackType;
            switch (type) {
                case 1:
                    trackType = TrackType.TRACK_TYPE_AUDIO;
                    break;
                case 2:
                    trackType = TrackType.TRACK_TYPE_VIDEO;
                    break;
                case 4:
                    trackType = TrackType.TRACK_TYPE_TEXT;
                    break;
                default:
                    trackType = null;
                    break;
            }

            if (trackType == null) {
                final ArrayList list = new ArrayList();
                list.add(new QoeErrorDetail("c", "bufferManagerDiscardBufferForTrack"));
                final Integer i = type;
                list.add(new QoeErrorDetail("tracktype", i.toString()));
                this.initialErrorHandler.accept(PlaybackError.create(new QoeError("invalid.parameter", list), false));
                return;
            }

            // Disposal is checked inside discardTrackBuffer, so an invalid code is still reported
            // as invalid.parameter after disposal.
            this.discardTrackBuffer(trackType);
        } catch (final Throwable t) {
            // A failure is always logged. It is swallowed only when streamFlags has a config whose
            // flag 45460166 holds boolean true; in every other case it is rethrown. Reading that
            // config may block, as the constructor's lookup can.
            PlayerErrors.report(this.logger, t, "Fail to discardBufferForTrack");
            final FlagValues streamFlags = this.playerState.streamFlags;
            if (streamFlags.startOffset + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            // A null config means the flag cannot be read, so the throwable is rethrown.
            final ConfigState configState = streamFlags.config;
            if (configState != null) {
                ClientConfig clientConfig;
                if (configState.cachedConfig == null) {
                    final ConfigStream stream = configState.configStream;
                    final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    final ConfigObserver observer = new FirstConfigObserver();
                    try {
                        final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    final Object value = observer.awaitValue();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configState.cachedConfig;
                }
                ExperimentConfig experimentFlags = clientConfig.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // This flag suppresses rethrowing the failure.
                final ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45460166L);
                if (flag != null && flag.valueCase == 1 && (boolean) flag.value) {
                    return;
                }
            }
            throw t;
        }
    }

    @Override
    public final void donePushing(final QoeError qoeError) {
    }

    @Override
    public final StatusOr startPush(final int type, final String name, final MediaSource$MediaSourceInfo mediaSourceInfo) {
        try {
            TrackType trackType;
            switch (type) {
                case 1:
                    trackType = TrackType.TRACK_TYPE_AUDIO;
                    break;
                case 2:
                    trackType = TrackType.TRACK_TYPE_VIDEO;
                    break;
                case 4:
                    trackType = TrackType.TRACK_TYPE_TEXT;
                    break;
                default:
                    trackType = null;
                    break;
            }
            if (DebugFlags.debugEnabled && trackType == null) {
                throw null;
            }
            // Disposal is reported but does not stop the push from being set up.
            if (this.disposed) {
                final ValueConsumer errorHandler = this.errorHandler;
                final ArrayList list = new ArrayList();
                list.add("c.startPush with disposed BufferManager");
                errorHandler.accept(new PlayerParseException(5, null, list));
            }
            // In non-debug runs an unknown code, such as 3, leaves trackType null, so
            // getTrackBuffer throws NullPointerException. The catch below turns that into
            // Status.INTERNAL.
            final SabrStreamBuffer trackBuffer = this.getTrackBuffer(trackType);
            final PushListener pushListener = new PushListener(this);
            final Logger logger = this.logger;
            trackBuffer.controller = new MediaPushReceiverImpl(trackBuffer, name, pushListener, logger, trackBuffer.playbackId, mediaSourceInfo);
            return StatusOr.fromValue(trackBuffer.controller);
        }
        catch (Throwable t) {
            // Every failure sends an invalid.parameter QoE error to initialErrorHandler and
            // returns an INTERNAL status; nothing is rethrown.
            PlayerErrors.report(this.logger, t, "Fail to startPush");
            final ArrayList list2 = new ArrayList();
            list2.add(new QoeErrorDetail("c", "bufferManagerStartPush"));
            this.initialErrorHandler.accept(PlaybackError.create(new QoeError("invalid.parameter", list2), false));
            return StatusOr.fromStatus(Status.INTERNAL);
        }
    }

    @Override
    public final BufferState getBufferState(final int type) {
        try {
            TrackType trackType;
            switch (type) {
                case 1:
                    trackType = TrackType.TRACK_TYPE_AUDIO;
                    break;
                case 2:
                    trackType = TrackType.TRACK_TYPE_VIDEO;
                    break;
                case 4:
                    trackType = TrackType.TRACK_TYPE_TEXT;
                    break;
                default:
                    trackType = null;
                    break;
            }
            if (DebugFlags.debugEnabled && trackType == null) {
                throw null;
            }
            if (this.disposed) {
                final ValueConsumer errorHandler = this.errorHandler;
                final ArrayList list = new ArrayList();
                list.add("c.getBufferState with disposed BufferManager");
                errorHandler.accept(new PlayerParseException(5, null, list));
            }
            final SabrStreamBuffer trackBuffer = this.getTrackBuffer(trackType);
            return trackBuffer.getBufferState();
        }
        catch (Throwable t) {
            PlayerErrors.report(this.logger, t, "Fail to getBufferState");
            throw t;
        }
    }

    @Override
    public final Time getBufferedPosition(final int type) {
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.getBufferedPosition with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return Time.INFINITY;
        }
        TrackType trackType;
        switch (type) {
            case 1:
                trackType = TrackType.TRACK_TYPE_AUDIO;
                break;
            case 2:
                trackType = TrackType.TRACK_TYPE_VIDEO;
                break;
            case 4:
                trackType = TrackType.TRACK_TYPE_TEXT;
                break;
            default:
                trackType = null;
                break;
        }
        if (DebugFlags.debugEnabled) {
            trackType.getClass();
        }
        final SabrStreamBuffer trackBuffer = this.getTrackBuffer(trackType);
        // A finished track reports Time.INFINITY whatever its bufferedEnd is. onEndOfTrack is one
        // place that sets finished.
        if (trackBuffer.finished) {
            return Time.INFINITY;
        }
        final long bufferedEnd = trackBuffer.bufferedEnd;
        // The second argument is 1_000_000 (TimeUnit.SECONDS.toMicros(1)), a microsecond scale
        // consistent with the 10_000_000 window in attachToPlayback. A bufferedEnd of 2_500_000
        // thus sits 2.5 s along.
        return new Time(bufferedEnd, TimeUnit.SECONDS.toMicros(1L));
    }

    /**
     * Only the audio and video queues are pre-released; the caption buffer is not called.
     */
    public final void preRelease() {
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.preRelease with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return;
        }
        this.audioTrackBuffer.preRelease();
        this.videoTrackBuffer.preRelease();
    }

    @Override
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatInitializationMetadata(final FormatIdOuterClass$FormatId formatId) {
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = null;
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.getFormatInitializationMetadata with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return null;
        }
        try {
            final Map videoEntries = this.videoTrackBuffer.entries;
            if ((FormatInitializationMetadataOuterClass$FormatInitializationMetadata) videoEntries.get(SabrStreamBuffer.formatKey(formatId)) != null) {
                metadata = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) videoEntries.get(SabrStreamBuffer.formatKey(formatId));
            } else {
                final Map audioEntries = this.audioTrackBuffer.entries;
                if ((FormatInitializationMetadataOuterClass$FormatInitializationMetadata) audioEntries.get(SabrStreamBuffer.formatKey(formatId)) != null) {
                    metadata = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) audioEntries.get(SabrStreamBuffer.formatKey(formatId));
                } else {
                    final Map textEntries = this.textTrackBuffer.entries;
                    if ((FormatInitializationMetadataOuterClass$FormatInitializationMetadata) textEntries.get(SabrStreamBuffer.formatKey(formatId)) != null) {
                        metadata = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) textEntries.get(SabrStreamBuffer.formatKey(formatId));
                    }
                }
            }
            return metadata;
        }
        catch (Throwable t) {
            PlayerErrors.report(this.logger, t, "Fail to getFormatInitializationMetadata");
            final FlagValues streamFlags = this.playerState.streamFlags;
            if (streamFlags.startOffset + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            final ConfigState configState = streamFlags.config;
            if (configState != null) {
                ClientConfig clientConfig;
                if (configState.cachedConfig == null) {
                    final ConfigStream stream = configState.configStream;
                    final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    final ConfigObserver observer = new FirstConfigObserver();
                    try {
                        final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    final Object value = observer.awaitValue();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configState.cachedConfig;
                }
                ExperimentConfig experimentFlags = clientConfig.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // This flag suppresses rethrowing the failure.
                final ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45460166L);
                if (flag != null && flag.valueCase == 1 && (boolean) flag.value) {
                    return metadata;
                }
            }
            throw t;
        }
    }

    @Override
    public final void onEndOfTrack(final EndOfTrackOuterClass$EndOfTrack endOfTrack) {
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.onEndOfTrack with disposed BufferManager");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return;
        }
        try {
            final FlagValues streamFlags = this.playerState.streamFlags;
            if (streamFlags.startOffset + 131 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            final ConfigState configState = streamFlags.config;
            if (configState != null) {
                ClientConfig clientConfig;
                if (configState.cachedConfig == null) {
                    final ConfigStream stream = configState.configStream;
                    final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    final ConfigObserver observer = new FirstConfigObserver();
                    try {
                        final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    final Object value = observer.awaitValue();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configState.cachedConfig;
                }
                ExperimentConfig experimentFlags = clientConfig.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45429167L);
                if (flag != null && flag.valueCase == 1 && (boolean) flag.value) {
                    TrackType trackType;
                    // Codes 1, 2 and 4 map as they do elsewhere. An unknown code is treated as
                    // audio.
                    switch (endOfTrack.trackType) {
                        default:
                            trackType = null;
                            break;
                        case 1:
                            trackType = TrackType.TRACK_TYPE_AUDIO;
                            break;
                        case 2:
                            trackType = TrackType.TRACK_TYPE_VIDEO;
                            break;
                        case 4:
                            trackType = TrackType.TRACK_TYPE_TEXT;
                            break;
                    }
                    if (trackType == null) {
                        trackType = TrackType.TRACK_TYPE_AUDIO;
                    }
                    SabrStreamBuffer trackBuffer;
                    // Only audio selects the audio queue. Video and text both select the video
                    // queue.
                    if (trackType == TrackType.TRACK_TYPE_AUDIO) {
                        trackBuffer = this.audioTrackBuffer;
                    }
                    else {
                        trackBuffer = this.videoTrackBuffer;
                    }
                    // A track that is already finished is left alone, so a repeated end-of-track
                    // for it sends no second report.
                    if (!trackBuffer.finished) {
                        if (!trackBuffer.finished) {
                            // Setting finished makes getBufferedPosition return Time.INFINITY for
                            // this track and counts toward minBufferedPosition's all-finished
                            // case.
                            trackBuffer.finished = true;
                            trackBuffer.dispatchPending();
                        }
                        final ArrayList list2 = new ArrayList();
                        final TrackType trackType2 = trackBuffer.trackType;
                        // The detail records the queue's own typeId as a decimal string.
                        list2.add(new QoeErrorDetail("tracktype", Integer.toString(trackType2.typeId)));
                        trackBuffer.errorConsumer.accept(PlaybackError.create(new QoeError("sabr.endoftrack", list2), false));
                    }
                }
            }
        }
        catch (Throwable t) {
            // Failures follow the same flag 45460166 rule as in discardBufferForTrack.
            PlayerErrors.report(this.logger, t, "Fail to onEndOfTrack");
            final FlagValues streamFlags = this.playerState.streamFlags;
            if (streamFlags.startOffset + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            final ConfigState configState = streamFlags.config;
            if (configState != null) {
                ClientConfig clientConfig;
                if (configState.cachedConfig == null) {
                    final ConfigStream stream = configState.configStream;
                    final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    final ConfigObserver observer = new FirstConfigObserver();
                    try {
                        final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    final Object value = observer.awaitValue();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configState.cachedConfig;
                }
                ExperimentConfig experimentFlags = clientConfig.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // This flag suppresses rethrowing the failure.
                final ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45460166L);
                if (flag != null && flag.valueCase == 1 && (boolean) flag.value) {
                    return;
                }
            }
            throw t;
        }
    }

    /**
     * Clears one track's buffer. Unlike discardBuffer it has no catch, so a failing discard
     * propagates to the caller, where discardBufferForTrack's handler logs it and applies the flag
     * rule.
     */
    public final void discardTrackBuffer(final TrackType trackType) {
        if (this.disposed) {
            final ValueConsumer errorHandler = this.errorHandler;
            final ArrayList list = new ArrayList();
            list.add("c.discardBuffer with disposed BufferManager for trackType");
            errorHandler.accept(new PlayerParseException(5, null, list));
            return;
        }
        this.getTrackBuffer(trackType).discard();
    }
}
