/*
 * A MediaCodec video renderer whose codec choice, drop and skip rules, operating rate and surface
 * handling are tuned by experiment overrides and hot config from the player context. The
 * constructor and buildConfig read values once; supportsFormat, isSupportedCodec,
 * getCodecOperatingRate, getDecoderInfo and onStopped read them again on every call. Each read
 * uses the cached config or blocks the calling thread for the first emitted one. onEnabled copies
 * the tunneling state, onStarted refreshes low-latency mode, and handleMessage 10001 installs the
 * frame-rate observer that later callbacks notify. A failed setOutputSurface sets surfaceFailed
 * and persists it, and isSupportedCodec reads that flag.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.google.common.util.concurrent.Futures;

import androidx.media3.common.Format;
import com.google.common.util.concurrent.MoreExecutors;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

final class PlayerVideoRenderer extends CodecVideoRenderer {
    public static final int NONE = 0;
    /**
     * Size floor for getCodecMaxValues: its width and height become the desired maximum, swapped
     * for portrait streams.
     */
    private static final ItagFormat DEFAULT_FORMAT = ItagFormat.DASH_WEBM_VP9_720P;
    /**
     * Cap on every positive rate getCodecOperatingRate returns. Set once in the constructor and
     * 999 when no positive limit is configured.
     */
    private final float maxOperatingRate;
    /**
     * Receives the result of each setOutputSurface call and each change in surface validity that
     * supportsFormat sees.
     */
    private final SurfaceEventReporter eventReporter;
    /**
     * Minimum gap, in elapsed-realtime microseconds, between late buffers that shouldDropOutput
     * keeps. Zero or less turns this rule off.
     */
    private final long dropThresholdUs;
    private final PlayerContext playerContext;
    /**
     * When true, shouldDropInputBuffer never drops input, whatever the superclass would decide.
     */
    private final boolean suppressDecoding;
    /**
     * Never null: it starts as NO_OP and handleMessage maps a null observer back to NO_OP, so the
     * callbacks that notify it need no null check.
     */
    private RendererEventObserver frameRateTuner;
    /**
     * Starts from the persisted display setting and becomes true after a failed setOutputSurface.
     * Codec policy 5 in isSupportedCodec reads it.
     */
    private boolean surfaceFailed;
    /**
     * Despite its name, holds the elapsed realtime of the last late buffer shouldDropOutput kept.
     * onPositionReset sets it to 0.
     */
    private long lastPositionUs;
    /**
     * Copied from the supplemental data sink in onEnabled. It decides whether onQueueInputBuffer
     * forwards supplemental data or defers to the superclass.
     */
    private boolean tunnelingEnabled;
    /**
     * Refreshed in every onStarted. It makes shouldForceRender always true and switches
     * trySkipPosition to its own skip path.
     */
    private boolean lowLatencyEnabled;
    /**
     * True while supportsFormat last found the surface invalid, so the return to a valid surface
     * is reported exactly once.
     */
    private boolean surfaceInvalidated;

    public PlayerVideoRenderer(Context context, VideoEventListener loadControl, PlayerContext playerContext, Handler eventHandler, CodecSelector trackSelector, SurfaceEventReporter eventReporter, long dropThresholdUs, CodecAdapterFactory mediaCodecFactory) {
        // The config is built by a static helper because a constructor must pass it to super
        // before any field of this class is set.
        super(buildConfig(context, loadControl, playerContext, eventHandler, trackSelector, mediaCodecFactory));
        // Used only when the operating-rate limit is read a second time below, where a missing
        // override leaves it null.
        ExperimentFlag fallbackValue = null;
        long operatingRateLimit = 0L;
        boolean suppress = false;
        this.surfaceInvalidated = false;
        this.playerContext = playerContext;
        FlagSources videoFlags = playerContext.flags.videoFlags;
        if (videoFlags.primaryCounter + 252 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean videoEnabled = Flags.state.enabled;
        HotConfigSource streamSource = videoFlags.streamSource;
        // suppress stays false when there is no stream source or when the override is missing or
        // not boolean.
        if (streamSource != null) {
            HotConfig hotConfig;
            if (streamSource.cached == null) {
                // No cached config yet: block for the first emitted value
                ConfigObservable updates = streamSource.updates;
                Object fallback = HotConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                // When subscribe throws, a NullPointerException is rethrown as it is. For any
                // other throwable, throwIfFatal rethrows fatal errors, and the rest are passed to
                // ErrorReporter6.onError and rethrown wrapped in a NullPointerException with the
                // original as its cause, because the Reactive Streams rule lets subscribe throw
                // only NullPointerException.
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // blockingGet waits on this thread for the first value. A null result falls back
                // to HotConfig.DEFAULT_INSTANCE, so hotConfig is never null.
                Object value = subscriber.blockingGet();
                hotConfig = (HotConfig) (value != null ? value : fallback);
            } else {
                hotConfig = streamSource.cached;
            }
            // A missing override set is replaced by the default instance, so the map lookup below
            // always has a map to read.
            ExperimentConfig overrides = hotConfig.flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45693079L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Value case 1 holds a Boolean, as the cast shows. Any other case leaves suppress
            // false.
            if (flagValue != null && flagValue.valueCase == 1) {
                suppress = (Boolean) flagValue.value;
            }
        }
        this.suppressDecoding = suppress;
        this.eventReporter = eventReporter;
        // Taken from the value the display settings store currently holds, so a surface failure
        // persisted by an earlier renderer carries over to this one.
        this.surfaceFailed = ((DisplaySettings) playerContext.flags.displaySettingsStore.getCurrent()).outputSurfaceFailed;
        this.dropThresholdUs = dropThresholdUs;
        // Stays NO_OP until handleMessage receives message 10001.
        this.frameRateTuner = RendererEventObserver.NO_OP;
        FlagSources mediaFlags = playerContext.flags.mediaFlags;
        if (mediaFlags.secondaryCounter + 6 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean mediaEnabled = Flags.state.enabled;
        FlagSnapshotSource snapshotSource = mediaFlags.snapshotSource;
        long configuredLimit;
        if (snapshotSource != null) {
            ExperimentConfig overrides = snapshotSource.getSnapshot().overrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45368594L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Value case 2 holds a Long. A missing override, another case or no snapshot source
            // gives 0, which means no limit.
            if (flagValue != null && flagValue.valueCase == 2) {
                configuredLimit = (Long) flagValue.value;
            } else {
                configuredLimit = 0L;
            }
        } else {
            configuredLimit = 0L;
        }
        float operatingRateCap;
        // A positive limit is read again from the same key and converted to float: a configured 60
        // gives a cap of 60.0F. Otherwise the cap is 999.0F.
        if (configuredLimit > 0L) {
            FlagSources limitFlags = playerContext.flags.mediaFlags;
            if (limitFlags.secondaryCounter + 6 >= 0) {
                boolean flagEnabled = Flags.state.enabled;
            }
            boolean limitEnabled = Flags.state.enabled;
            FlagSnapshotSource limitSource = limitFlags.snapshotSource;
            if (limitSource != null) {
                ExperimentConfig overrides = limitSource.getSnapshot().overrides;
                if (overrides == null) {
                    overrides = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45368594L);
                if (flagValue != null) {
                    fallbackValue = flagValue;
                }
                if (fallbackValue != null && fallbackValue.valueCase == 2) {
                    operatingRateLimit = (Long) fallbackValue.value;
                }
            }
            operatingRateCap = operatingRateLimit;
        } else {
            operatingRateCap = 999.0F;
        }
        this.maxOperatingRate = operatingRateCap;
    }

    /**
     * Static because the constructor calls it inside its super call. It fills fixed timing values
     * plus a minimum operating rate and an optional duration override, both taken from flags.
     */
    private static CodecVideoRendererConfig buildConfig(Context context, VideoEventListener loadControl, PlayerContext playerContext, Handler eventHandler, CodecSelector trackSelector, CodecAdapterFactory mediaCodecFactory) {
        CodecVideoRendererConfig config = new CodecVideoRendererConfig(context);
        config.codecAdapterFactory = mediaCodecFactory;
        config.codecSelector = trackSelector;
        // Fixed values: 5000 ms allowed joining time, and dropped-frame events reported in groups
        // of 10.
        config.allowedJoiningTimeMs = 5000L;
        config.eventHandler = eventHandler;
        config.eventListener = loadControl;
        config.maxDroppedFramesToNotify = 10;
        FlagSources mediaFlags = playerContext.flags.mediaFlags;
        if (mediaFlags.primaryCounter + 3 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        FlagLoadState state = Flags.state;
        boolean stateEnabled = state.enabled;
        FlagSnapshotSource snapshotSource = mediaFlags.snapshotSource;
        float minOperatingRate;
        if (snapshotSource != null) {
            ExperimentConfig overrides = snapshotSource.getSnapshot().overrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45361050L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Only a true boolean override lowers the minimum codec operating rate to 0. A false
            // or missing override, or no snapshot source, keeps 30.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                minOperatingRate = 0.0F;
            } else {
                minOperatingRate = 30.0F;
            }
        } else {
            minOperatingRate = 30.0F;
        }
        config.minCodecOperatingRate = minOperatingRate;
        // A positive long from the stream config also sets overrideDurationMs. Zero, negative or
        // missing values leave that field unset.
        config.defaultDurationMs = 15000L;
        FlagSources durationFlags = playerContext.flags.mediaFlags;
        if (durationFlags.secondaryCounter + 52 >= 0) {
            boolean flagEnabled = state.enabled;
        }
        boolean durationEnabled = state.enabled;
        HotConfigSource streamSource = durationFlags.streamSource;
        long overrideDuration;
        if (streamSource != null) {
            HotConfig hotConfig;
            if (streamSource.cached == null) {
                // No cached config yet: block for the first emitted value
                ConfigObservable updates = streamSource.updates;
                Object fallback = HotConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                hotConfig = (HotConfig) (value != null ? value : fallback);
            } else {
                hotConfig = streamSource.cached;
            }
            ExperimentConfig overrides = hotConfig.flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45792995L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 2) {
                overrideDuration = (Long) flagValue.value;
            } else {
                overrideDuration = 0L;
            }
        } else {
            overrideDuration = 0L;
        }
        if (overrideDuration > 0L) {
            config.overrideDurationMs = overrideDuration;
        }
        return config;
    }

    @Override
    protected final void onPositionReset(long positionUs, boolean joining, boolean resetOutput) {
        super.onPositionReset(positionUs, joining, resetOutput);
        // Resetting to 0 lets the interval test in shouldDropOutput pass for the first late buffer
        // after a reset. For example, with a threshold of 100000 and an elapsed realtime of
        // 5000000, the gap 5000000 exceeds the threshold and the buffer is kept.
        this.lastPositionUs = 0L;
    }

    @Override
    public final void onStarted() {
        // Low-latency mode comes from the active player's config, or from PlayerConfigModel.a when
        // no player is active. A missing playback config falls back to its default instance.
        PlayerInstance playerContext = this.playerContext.activePlayer;
        PlaybackConfig playbackConfig = ((playerContext != null) ? playerContext.playerConfig : PlayerConfigModel.a).b.playbackConfig;
        // The mode is set before super.onStarted, and the observer is notified only after the
        // superclass has started.
        this.lowLatencyEnabled = (playbackConfig == null ? PlaybackConfig.DEFAULT_INSTANCE : playbackConfig).lowLatency;
        super.onStarted();
        this.frameRateTuner.onStarted();
    }

    @Override
    protected final boolean shouldDropInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        // Input is dropped only when decoding is not suppressed and the superclass wants to drop
        // it.
        return !this.suppressDecoding && super.shouldDropInputBuffer(decoderInputBuffer);
    }

    /**
     * Checks the surface before the codec. While config asks for surface checks and a set surface
     * is invalid, every call reports invalidity again and returns false without consulting the
     * codec.
     */
    @Override
    protected final boolean supportsFormat(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecDescriptor) {
        PlayerContext playerContext = this.playerContext;
        Surface surface = this.outputSurface;

        HotConfigSource hotConfigSource = playerContext.flags.hotConfig;
        HotConfig hotConfig;
        if (hotConfigSource.cached == null) {
            // No cached config yet: block for the first emitted value
            ConfigObservable updates = hotConfigSource.updates;
            Object fallback = HotConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = subscriber.blockingGet();
            hotConfig = (HotConfig) (value != null ? value : fallback);
        } else {
            hotConfig = hotConfigSource.cached;
        }
        MediaConfig mediaConfig = hotConfig.mediaConfig;
        BufferConfig bufferConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;

        // No surface, or surface checking turned off in the buffer config, skips the validity
        // check and goes straight to the codec test.
        boolean surfaceJustFailed = (bufferConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufferConfig).checkSurfaceValidity
                && surface != null;

        if (surfaceJustFailed && !surface.isValid()) {
            // Surface is set but no longer valid
            this.surfaceInvalidated = true;
            // The active player's DRM session is passed, or SessionInfo.EMPTY when no player is
            // active.
            PlayerInstance playerContext2 = playerContext.activePlayer;
            this.eventReporter.onSurfaceValidityChanged(
                    surface,
                    PlayerType.ANDROID_EXOPLAYER_V2,
                    false,
                    (playerContext2 != null) ? playerContext2.drmSession : SessionInfo.EMPTY);
        } else {
            // The first call that finds the surface valid again clears the flag and reports
            // validity true. Later calls report nothing.
            if (this.surfaceInvalidated) {
                this.surfaceInvalidated = false;
                PlayerInstance playerContext3 = playerContext.activePlayer;
                this.eventReporter.onSurfaceValidityChanged(
                        surface,
                        PlayerType.ANDROID_EXOPLAYER_V2,
                        true,
                        (playerContext3 != null) ? playerContext3.drmSession : SessionInfo.EMPTY);
            }
            // The codec decision itself is left to the superclass's isCodecUsable.
            return super.isCodecUsable(codecDescriptor);
        }

        return false;
    }

    @Override
    protected final boolean isSupportedCodec(String codec) {
        HotConfigSource hotConfigSource = this.playerContext.flags.hotConfig;
        HotConfig hotConfig;
        if (hotConfigSource.cached == null) {
            // No cached config yet: block for the first emitted value
            ConfigObservable updates = hotConfigSource.updates;
            Object fallback = HotConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = subscriber.blockingGet();
            hotConfig = (HotConfig) (value != null ? value : fallback);
        } else {
            hotConfig = hotConfigSource.cached;
        }
        MediaConfig mediaConfig = hotConfig.mediaConfig;
        CodecConfig codecConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).codecConfig;
        // A raw policy of 0 is treated as policy 1. The switch is offset by one: policy 3 accepts
        // every codec, 4 rejects every codec, and 5 accepts every codec once a surface failure is
        // recorded. Any other policy, and policy 5 with no failure recorded, uses the superclass.
        // For example, policy 5 with surfaceFailed false falls through to super.
        int codecPolicy = CodecPolicy.fromValue((codecConfig == null ? CodecConfig.DEFAULT_INSTANCE : codecConfig).codecPolicy);
        if (codecPolicy == 0) {
            codecPolicy = 1;
        }
        switch (codecPolicy - 1) {
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                if (this.surfaceFailed) {
                    return true;
                }

                return super.isSupportedCodec(codec);
            default:
                return super.isSupportedCodec(codec);
        }
    }

    @Override
    protected final boolean trySkipPosition(long positionUs, boolean isLate) {
        // Outside low-latency mode the superclass decides.
        if (!this.lowLatencyEnabled) {
            return super.trySkipPosition(positionUs, isLate);
        } else {
            // Skips samples up to the position relative to the stream offset. Late skips count as
            // skipped input buffers. Other skips count as one drop to a keyframe plus the skipped
            // count as dropped buffers. For example, 3 skipped while late adds 3 to
            // skippedInputBufferCount.
            int skippedSamples = this.sampleSource.skip(positionUs - this.streamOffsetUs);
            if (skippedSamples != 0) {
                if (isLate) {
                    this.counters.skippedInputBufferCount += skippedSamples;
                } else {
                    this.counters.droppedToKeyframeCount++;
                    this.updateDroppedBufferCounters(skippedSamples, 0);
                }
            }

            // Returns false whether or not anything was skipped.
            return false;
        }
    }

    @Override
    protected final boolean shouldDropOutput(long positionUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        // positionUs is compared against -30000, so a buffer more than 30 ms late is dropped
        // unless it is the last one or the throttle gap has passed. For example, with a threshold
        // of 100000, a last keep at 1000000 and now 1050000, a buffer at -40000 is dropped. At
        // 1150000 it is kept.
        long dropThreshold = this.dropThresholdUs;
        // Keep the buffer once the throttle interval has passed, it is not late enough, or it is the last one
        if (dropThreshold > 0L && elapsedRealtimeUs - this.lastPositionUs > dropThreshold
                || positionUs >= -30000L || isLastBuffer) {
            // Only kept buffers update the timestamp, so the throttle gap is measured from the
            // last kept buffer.
            this.lastPositionUs = elapsedRealtimeUs;
            return false;
        }
        return true;
    }

    @Override
    protected final boolean shouldUseSurfaceless(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecDescriptor) {
        return false;
    }

    @Override
    protected final boolean shouldForceRender(long positionUs, boolean isLastBuffer) {
        // Always force rendering in low-latency mode
        return this.lowLatencyEnabled ||
                positionUs < -500000L && !isLastBuffer;
    }

    @Override
    public final boolean isReady() {
        if (!super.isReady()) {
            return false;
        } else {
            // The observer is notified on every call that finds the renderer ready, not only when
            // readiness changes.
            this.frameRateTuner.onReady();
            return true;
        }
    }

    @Override
    protected final DecoderReuseResult getDecoderInfo(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo, Format format, Format currentFormat, boolean adaptive) {
        FlagSources flags2 = this.playerContext.flags.videoFlags;
        if (flags2.primaryCounter + 45 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean stateEnabled = Flags.state.enabled;
        FlagSnapshotSource snapshotSource = flags2.snapshotSource;
        if (snapshotSource != null) {
            ExperimentConfig overrides = snapshotSource.getSnapshot().overrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45373994L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Only a true boolean override lets the superclass compare the two formats.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                return super.getDecoderInfo(codecInfo, format, currentFormat, adaptive);
            }
        }
        // Otherwise every format pair gets the same fixed evaluation for this codec's name, with
        // values 0 and 4, however the formats differ.
        String codecName = codecInfo.name;
        return new DecoderReuseResult(codecName, format, currentFormat, 0, 4);
    }

    @Override
    protected final void onQueueInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        // Without tunneling, supplemental data goes to the context's sink and the superclass hook
        // is not called. With tunneling, only the superclass runs.
        if (!this.tunnelingEnabled) {
            long streamStartPositionUs = this.outputStreamInfo.startPositionUs;
            PlayerContext playerContext2 = this.playerContext;

            ByteBuffer byteBuffer = decoderInputBuffer.supplementalData;
            long j = decoderInputBuffer.timeUs;
            // This value is media3's C.TIME_UNSET. When the start is known, the timestamp becomes
            // relative: a time of 5000000 with a start of 1000000 writes 4000000.
            if (streamStartPositionUs != -9223372036854775807L) {
                j -= streamStartPositionUs;
            }

            playerContext2.supplementalDataSink.write(byteBuffer, j);
        } else {
            super.onQueueInputBuffer(decoderInputBuffer);
        }
    }

    @Override
    protected final void onCodecInitialized(String codecName, MediaCodecAdapter.Configuration codecInfo, long initializedTimestampMs, long initializationDurationMs) {
        super.onCodecInitialized(codecName, codecInfo, initializedTimestampMs, initializationDurationMs);

        // Details of this.codecInfo are passed to the active player's DRM session after the
        // superclass finishes. Nothing is sent when no player is active.
        PlayerInstance playerContext = this.playerContext.activePlayer;
        if (playerContext != null) {
            playerContext.drmSession.setCodecDetails(CodecDetails.of(this.codecInfo));
        }
    }

    @Override
    protected final void onInputBufferQueued(DecoderInputBuffer buffer) {
        super.onInputBufferQueued(buffer);
        // The observer is notified after the superclass has handled each queued buffer.
        frameRateTuner.onInputBufferQueued();
    }

    @Override
    protected final CodecSizeLimits getCodecMaxValues(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo, Format streamFormat, Format[] streamFormats) {
        int maxSupportedWidth;
        int maxSupportedHeight;

        // Without video capabilities the bounds are Integer.MAX_VALUE, so the min below always
        // picks the desired size.
        MediaCodecInfo.VideoCapabilities videoCapabilities = codecInfo.capabilities != null ? codecInfo.capabilities.getVideoCapabilities() : null;
        if (videoCapabilities != null) {
            maxSupportedWidth = videoCapabilities.getSupportedWidths().getUpper();
            maxSupportedHeight = videoCapabilities.getSupportedHeights().getUpper();
        } else {
            maxSupportedWidth = Integer.MAX_VALUE;
            maxSupportedHeight = Integer.MAX_VALUE;
        }

        CodecSizeLimits previousCodecMaxValues = super.getCodecMaxValues(codecInfo, streamFormat, streamFormats);
        int previousMaxWidth = previousCodecMaxValues.maxWidth;
        int previousMaxHeight = previousCodecMaxValues.maxHeight;

        int desiredWidth;
        int desiredHeight;

        // Orientation follows the superclass's maximum size, and a square size counts as
        // landscape.
        boolean landscape = previousMaxWidth >= previousMaxHeight;
        if (landscape) {
            desiredWidth = DEFAULT_FORMAT.width;
            desiredHeight = DEFAULT_FORMAT.height;
        } else {
            desiredWidth = DEFAULT_FORMAT.height;
            desiredHeight = DEFAULT_FORMAT.width;
        }

        // The desired size is cut to the codec's upper bound and never falls below the
        // superclass's value. For example, a previous width of 640, a desired width of 1280 and a
        // codec bound of 1920 give 1280. A previous width of 2560 stays 2560.
        int actualWidth = Math.max(previousMaxWidth, Math.min(desiredWidth, maxSupportedWidth));
        int actualHeight = Math.max(previousMaxHeight, Math.min(desiredHeight, maxSupportedHeight));
        FormatSpec formatSpec = new FormatSpec();

        formatSpec.width = actualWidth;
        formatSpec.height = actualHeight;
        // A synthetic format with the final size and the stream's video MIME type, used only to
        // size input buffers.
        formatSpec.sampleMimeType = MimeTypeUtil.videoMimeTypeOf(streamFormat.codecs);
        Format mockDefaultFormat = formatSpec.build();

        // The input size is computed for the enlarged size, so buffers fit the largest frame these
        // limits allow.
        int actualMaxInputSize = getMaxInputSize(codecInfo, mockDefaultFormat);

        return new CodecSizeLimits(actualWidth, actualHeight, actualMaxInputSize);
    }

    @Override
    protected final void setOutputSurface(CodecAdapter codec, Surface surface) {
        try {
            // On success the reporter receives a null error.
            codec.setOutputSurface(surface);
            this.eventReporter.onOutputSurfaceSet(
                    PlayerType.ANDROID_EXOPLAYER_V2,
                    surface,
                    null
            );
            return;
        } catch (Exception err) {
            this.eventReporter.onOutputSurfaceSet(
                    PlayerType.ANDROID_EXOPLAYER_V2,
                    surface,
                    err
            );

            // Persist the surface failure so later codec checks can use it
            this.surfaceFailed = true;
            // The store update runs asynchronously. Its outcome goes to a callback built from the
            // app error handler and StoreFailureLogger, run on a direct executor inside the
            // current trace span, or a new root span when none is active.
            ListenableFuture future = this.playerContext.flags.displaySettingsStore.update(new SurfaceFailedUpdate(true));
            StoreFailureLogger failureLogger = new StoreFailureLogger();
            Executor backgroundExecutor = MoreExecutors.directExecutor();
            Executor inlineExecutor = MoreExecutors.directExecutor();
            ErrorHandler errorHandler = AppExecutors.errorHandler;
            FutureCallbackAdapter callback = new FutureCallbackAdapter(errorHandler, null, failureLogger);
            TraceScopes scopes = TraceScope.CURRENT;
            TraceScope outerScope = scopes.outer;
            TraceScope innerScope = scopes.inner;
            long sequence = TaskWrapper.sequence;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback);
            Futures.addCallback(future, tracedCallback, inlineExecutor);

            throw err;
        }
    }

    @Override
    protected final float getCodecOperatingRate(float operatingRate, Format format, Format[] streamFormats) {
        PlayerContext playerContext = this.playerContext;
        PlayerFlags flags = playerContext.flags;
        HotConfigSource hotConfigSource = flags.hotConfig;
        HotConfig hotConfig;
        if (hotConfigSource.cached == null) {
            // No cached config yet: block for the first emitted value
            ConfigObservable updates = hotConfigSource.updates;
            Object fallback = HotConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = subscriber.blockingGet();
            hotConfig = (HotConfig) (value != null ? value : fallback);
        } else {
            hotConfig = hotConfigSource.cached;
        }
        MediaConfig mediaConfig2 = hotConfig.mediaConfig;
        BufferConfig bufConfig = (mediaConfig2 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig2).bufferConfig;
        if ((bufConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufConfig).disableOperatingRate) {
            // Leave the operating rate unset
            return -1.0F;
        }

        FlagSources mediaFlags = flags.mediaFlags;
        if (mediaFlags.secondaryCounter + 57 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        FlagLoadState state = Flags.state;
        boolean stateEnabled = state.enabled;
        HotConfigSource configFlagsSource = mediaFlags.streamSource;
        // Reused below for the boolean override lookup.
        ExperimentFlag fallbackValue = null;
        long fixedRate = 0L;
        if (configFlagsSource != null) {
            HotConfig streamConfig;
            if (configFlagsSource.cached == null) {
                // No cached config yet: block for the first emitted value
                ConfigObservable updates = configFlagsSource.updates;
                Object fallback = HotConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                streamConfig = (HotConfig) (value != null ? value : fallback);
            } else {
                streamConfig = configFlagsSource.cached;
            }
            ExperimentConfig overrides = streamConfig.flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45836294L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 2) {
                fixedRate = (Long) flagValue.value;
            }
        }
        float fixOperatingRate = fixedRate;
        // Example: a fixed rate of 120 with a cap of 60 gives 60. If the codec supports at most 50
        // fps at the format's size, the result is 50.
        if (fixOperatingRate > 0.0F) {
            fixOperatingRate = Math.min(fixOperatingRate, this.maxOperatingRate);
            androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = this.codecInfo;

            if (codecInfo != null) {
                int pixelWidth = format.width;
                // -1 is Format.NO_VALUE. An unknown width or height, no current codec, or a codec
                // maximum that is not positive all return the capped fixed rate.
                if (pixelWidth != -1) {
                    int pixelHeight = format.height;
                    if (pixelHeight != -1) {
                        float secondFixOperatingRate = codecInfo.getMaxSupportedFrameRate(pixelWidth, pixelHeight);
                        if (secondFixOperatingRate > 0.0F) {
                            // Resolution is known, limit by the codec's maximum
                            return Math.min(fixOperatingRate, secondFixOperatingRate);
                        }
                    }
                }
            }

            return fixOperatingRate;
        }

        if (mediaFlags.primaryCounter + 471 >= 0) {
            boolean flagEnabled = state.enabled;
        }
        boolean experimentsEnabled = state.enabled;
        if (configFlagsSource != null) {
            HotConfig experimentsConfig;
            if (configFlagsSource.cached == null) {
                // No cached config yet: block for the first emitted value
                ConfigObservable updates = configFlagsSource.updates;
                Object fallback = HotConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                experimentsConfig = (HotConfig) (value != null ? value : fallback);
            } else {
                experimentsConfig = configFlagsSource.cached;
            }
            ExperimentConfig overrides = experimentsConfig.flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45836295L);
            if (flagValue != null) {
                fallbackValue = flagValue;
            }
            // Only a true boolean override delegates to the superclass rate, still capped.
            if (fallbackValue != null && fallbackValue.valueCase == 1 && (Boolean) fallbackValue.value) {
                return Math.min(super.getCodecOperatingRate(operatingRate, format, streamFormats), this.maxOperatingRate);
            }
        }

        PlayerInstance player = playerContext.activePlayer;
        if (player != null) {
            float frameRate = player.getCurrentFormatInfo().getFrameRate();
            // The negated test also catches 0, negative and NaN rates, which all become 30.
            if (!(frameRate > 0.0f)) {
                frameRate = 30.0f;
            }

            // Frame rate times the playback speed factor, capped: 30 fps at 2.0 gives 60, or 999
            // if the product were larger.
            return Math.min(frameRate * operatingRate, this.maxOperatingRate);
        } else {
            // With no active player, the superclass rate is used, capped.
            return Math.min(super.getCodecOperatingRate(operatingRate, format, streamFormats), this.maxOperatingRate);
        }
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        switch (messageType) {
            // Installs the frame-rate observer. A null observer resets it to NO_OP.
            case 10001:
                RendererEventObserver eventObserver = (RendererEventObserver) message;
                frameRateTuner = (eventObserver == null)
                    ? RendererEventObserver.NO_OP
                    : eventObserver;
                break;
            case 10003:
                // Forces rendering of the renderer's current buffer.
                super.forceRenderBuffer(currentBuffer);
                break;
            default:
                super.handleMessage(messageType, message);
                break;
        }
    }

    @Override
    protected final void onStopped() {
        FlagSources videoFlags = this.playerContext.flags.videoFlags;
        if (videoFlags.primaryCounter + 378 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean stateEnabled = Flags.state.enabled;
        HotConfigSource configFlagsSource = videoFlags.streamSource;
        if (configFlagsSource != null) {
            HotConfig hotConfig;
            if (configFlagsSource.cached == null) {
                // No cached config yet: block for the first emitted value
                ConfigObservable updates = configFlagsSource.updates;
                Object fallback = HotConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                hotConfig = (HotConfig) (value != null ? value : fallback);
            } else {
                hotConfig = configFlagsSource.cached;
            }
            ExperimentConfig overrides = hotConfig.flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45865582L);
            if (flagValue == null) {
                flagValue = null;
            }
            // A true boolean override resets the codec first. The finally block runs
            // super.onStopped even if the reset throws, and the return keeps it from running
            // twice.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                try {
                    this.resetCodec();
                } finally {
                    super.onStopped();
                }
                return;
            }
        }
        super.onStopped();
    }

    @Override
    protected final void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
        super.onEnabled(joining, mayRenderStartOfStream);
        this.frameRateTuner.onEnabled();
        // Read on every enable, so a change in the sink's tunneling state takes effect the next
        // time the renderer is enabled.
        this.tunnelingEnabled = this.playerContext.supplementalDataSink.tunnelingEnabled;
    }
}
