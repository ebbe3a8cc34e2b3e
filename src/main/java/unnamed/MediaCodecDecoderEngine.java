/*
 * Decodes compressed video samples through a MediaCodec adapter and releases each decoded frame to
 * a surface, either rendering it at a time chosen by VideoFrameReleaseControl or dropping it.
 * initialize records the format, surface, DRM session and counters, then builds the codec in
 * initCodec, which also works out an operating rate from player fps, the format's frame rate,
 * playback speed and experiment flags. queueInput copies samples into codec input buffers, and
 * hasReadStream and isReadyAt dequeue output buffers and release them. Both share
 * pendingOutputIndex, which keeps a dequeued but unreleased buffer across calls. The end-of-stream
 * flags and timestamps drive a watchdog that ends output on its own when the codec never delivers
 * its end-of-stream buffer. setOutputSurface swaps surfaces and may fall back to a placeholder
 * surface, rebuild the codec or release it.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.PlaceholderSurface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import j$.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Video decoder engine that feeds a {@link MediaCodec} through an adapter created by a factory
 * and paces decoded frames to the output surface with a frame release control.
 */
final class MediaCodecDecoderEngine implements MediaRenderer {

    private static final String TAG = "MediaCodecDecoderEngine";
    /**
     * How long isReadyAt keeps finding no output buffer after the watchdog is armed before it sets
     * outputStreamEnded itself; the check uses a strict greater-than, so the limit is more than
     * 100 ms.
     */
    private static final long ASYNC_EOS_WATCHDOG_TIMEOUT_MS = 100L;
    /**
     * Marks an unset timestamp and is compared by equality only; it is one above Long.MIN_VALUE,
     * and initialize treats both values as unset when converting the clock.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Value pendingOutputIndex holds when no dequeued output buffer is waiting to be released.
     */
    private static final int INDEX_UNSET = -1;
    /**
     * The -1 that media3 Format uses for an unknown width, height, frame rate or rotation.
     */
    private static final int NO_VALUE = -1;

    /**
     * May be null, which skips every flag lookup and rate cap. Each non-null use casts it to
     * PlaybackFlags2 to reach its context and flags, so any provider passed in must be of that
     * type.
     */
    private final RendererOwner operatingRateProvider;
    private final MediaCodecAdapterFactory codecAdapterFactory;
    private final MediaCodecSelector mediaCodecSelector;
    /**
     * Shared by both dequeue paths. isReadyAt reads it for pendingOutputIndex, so it must still
     * describe that buffer; hasReadStream dequeues only while no index is pending, which keeps the
     * two in step.
     */
    private final MediaCodec.BufferInfo bufferInfo;
    /**
     * Handed to decideFrame, which fills in releaseTimeNs, the time passed to releaseOutputBuffer
     * for a rendered frame.
     */
    private final FrameInfo inputBuffer;
    private final VideoFrameReleaseControl videoFrameReleaseControl;

    /**
     * Supplied by initialize. isReadyAt, queueInput and hasReadStream do nothing and return false
     * while it is null.
     */
    private DecoderCounters decoderCounters;
    private MediaCodecAdapter codecAdapter;
    /**
     * Shown by getName. initialize replaces it with the MIME type, and a successful initCodec
     * replaces it with the chosen decoder's name.
     */
    private String codecName = "MediaCodec(Hardware)";
    /**
     * Set by reset or by queueing an end-of-stream sample; once set, queueInput refuses further
     * samples.
     */
    private boolean inputStreamEnded;
    private DrmSession drmSessionManager;
    private boolean renderedFirstFrame;
    private Surface outputSurface;
    private PlaceholderSurface placeholderSurface;
    private Format inputFormat;
    private Format[] streamFormats;

    /**
     * True when initCodec built the codec with no surface at all. setOutputSurface then rebuilds
     * the codec on the new valid surface instead of swapping it in.
     */
    private boolean pendingReinit;
    /**
     * Largest width and height among the stream formats that share the input MIME type. They are
     * sent to the codec as maximums and bound which new formats supportsFormat accepts.
     */
    private int maxWidth;
    private int maxHeight;
    /**
     * Highest timestamp among the non-end-of-stream samples queued so far; the watchdog compares
     * it with lastOutputTimeUs to tell when all queued samples have come out.
     */
    private long largestQueuedTimeUs;
    private long lastOutputTimeUs;
    /**
     * elapsedRealtime in milliseconds when the watchdog was armed, or TIME_UNSET while it is not
     * armed; re-arming overwrites it, which restarts the count.
     */
    private long eosWatchdogStartMs;
    /**
     * True once an end-of-stream flag has actually reached the codec, as opposed to being
     * requested through inputStreamEnded.
     */
    private boolean inputEndQueued;
    /**
     * Index of an output buffer that has been dequeued but not released. It lets hasReadStream
     * pre-dequeue a buffer, and it lets isReadyAt retry a deferred frame without dequeuing again.
     */
    private int pendingOutputIndex = INDEX_UNSET;
    private MediaCrypto mediaCrypto;
    /**
     * Set by render and passed to decideFrame for every frame.
     */
    private long streamOffsetUs;
    private boolean outputStreamEnded;
    private CodecDescriptor codecInfo;

    /**
     * Multiplies the base operating rate in initCodec and setPlaybackSpeed.
     */
    private float playbackSpeed = 1.0f;
    /**
     * Written by setFrameRate. initCodec pushes it only when it differs from 1, and it is
     * re-applied after every output format change.
     */
    private int videoScalingMode = 1;

    public MediaCodecDecoderEngine(
            Context context,
            RendererOwner operatingRateProvider,
            MediaCodecAdapterFactory codecAdapterFactory,
            MediaCodecSelector mediaCodecSelector) {
        this.operatingRateProvider = operatingRateProvider;
        this.codecAdapterFactory = codecAdapterFactory;
        this.mediaCodecSelector = mediaCodecSelector;
        // All three timestamps start unset, so the watchdog stays disarmed until samples are
        // queued or end-of-stream is signalled.
        this.largestQueuedTimeUs = TIME_UNSET;
        this.lastOutputTimeUs = TIME_UNSET;
        this.eosWatchdogStartMs = TIME_UNSET;

        bufferInfo = new MediaCodec.BufferInfo();
        inputBuffer = new FrameInfo();
        // One release control lasts for the engine's whole life. initialize restarts it, and
        // disable, enable and setOutputSurface reset parts of it rather than replacing it.
        videoFrameReleaseControl =
                new VideoFrameReleaseControl(context, new FrameDropPolicy(), 0L);
    }

    /**
     * Drops the codec and everything tied to it, and clears the per-stream end-of-stream state so
     * a rebuilt codec starts clean. It leaves renderedFirstFrame, the surface, the format and the
     * release control untouched.
     */
    private void releaseCodec() {
        pendingOutputIndex = INDEX_UNSET;
        outputStreamEnded = false;
        inputStreamEnded = false;
        inputEndQueued = false;
        largestQueuedTimeUs = TIME_UNSET;
        lastOutputTimeUs = TIME_UNSET;
        eosWatchdogStartMs = TIME_UNSET;

        // The release count rises only when a codec existed. A failed release is logged and the
        // reference is still cleared, so a later initCodec starts from nothing.
        if (codecAdapter != null) {
            try {
                codecAdapter.release();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                synchronized (CodecLogger.LOCK) {
                    Log.w(TAG, CodecLogger.describe(
                            "Failed to release MediaCodec", e));
                }
            }
            codecAdapter = null;
            if (decoderCounters != null) {
                decoderCounters.decoderReleaseCount++;
            }
        }

        // The MediaCrypto is released after the codec that was configured with it.
        if (mediaCrypto != null) {
            mediaCrypto.release();
            mediaCrypto = null;
        }
        if (placeholderSurface != null) {
            placeholderSurface.release();
            placeholderSurface = null;
        }
    }

    private boolean shouldUsePlaceholderSurface(CodecDescriptor codecInfo) {
        // Display settings can turn the placeholder off entirely; setOutputSurface reads the same
        // setting to force a rebuild instead of a surface swap.
        if (operatingRateProvider != null && ((DisplaySettings) ((PlaybackFlags2) operatingRateProvider).context.flags
                .settingsHolder.getDisplaySettings()).placeholderDisabled) {
            return false;
        }
        // A non-secure codec may always use a placeholder; a secure codec may use one only when
        // PlaceholderSurface.d() returns true.
        return !codecInfo.secure || PlaceholderSurface.d();
    }

    /** Returns the client config held by the store, blocking on its source when nothing is cached yet. */
    private static ClientConfig resolveClientConfig(CachedConfigStore configStore) {
        if (configStore.cached != null) {
            return configStore.cached;
        }
        // With nothing cached, the method subscribes a FirstValueObserver to the source and blocks
        // in blockingGet until a value or completion arrives.
        ConfigSource source = configStore.source;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // When the source completes without a value, ClientConfig.DEFAULT_INSTANCE is returned
        // instead of null.
        Object value = observer.blockingGet();
        return (ClientConfig) (value != null ? value : defaultConfig);
    }

    /** Reads a long-valued flag (value case 2), defaulting to 0. */
    private static long readLongFlag(ExperimentConfig flagMap, long flagId) {
        if (flagMap == null) {
            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // A flag stored under this id with another value case counts as absent; a boolean flag
        // read here gives 0.
        ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(flagId);
        if (flagValue != null && flagValue.valueCase == 2) {
            return (Long) flagValue.value;
        }
        return 0L;
    }

    /** Reads a boolean-valued flag (value case 1), defaulting to false. */
    private static boolean readBooleanFlag(ExperimentConfig flagMap, long flagId) {
        if (flagMap == null) {
            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(flagId);
        if (flagValue != null && flagValue.valueCase == 1) {
            return (Boolean) flagValue.value;
        }
        return false;
    }

    /** Points the frame release control at the given surface. */
    private void updateReleaseControlSurface(Surface surface) {
        VideoFrameReleaseControl releaseControl = videoFrameReleaseControl;
        // The joining flag is cleared on every call, even when the surface itself does not change.
        releaseControl.hasOutputSurface = surface != null;
        releaseControl.joiningRenderNextFrameImmediately = false;
        FrameReleaseHelper releaseHelper = releaseControl.frameReleaseHelper;
        // The helper is touched only on a real change. clearSurfaceFrameRate runs while the old
        // surface is still attached, then the new surface is set and updateSurfaceFrameRate(true)
        // runs against it.
        if (releaseHelper.surface != surface) {
            releaseHelper.clearSurfaceFrameRate();
            releaseHelper.surface = surface;
            releaseHelper.updateSurfaceFrameRate(true);
        }
    }

    /**
     * Returns the frame index counters to their start values. It is used both when playback starts
     * in initialize and after a discontinuity in resetFrameReleaseControl.
     */
    private static void resetFrameAdjustment(FrameReleaseHelper releaseHelper) {
        releaseHelper.pendingLastAdjustedFrameIndex = -1L;
        releaseHelper.lastAdjustedFrameIndex = -1L;
        releaseHelper.lastAdjustedReleaseTimeNs = TIME_UNSET;
        releaseHelper.frameIndex = 0L;
        releaseHelper.adjustmentFrameCount = 0L;
    }

    /** Clears the release timing state after a position discontinuity. */
    private void resetFrameReleaseControl() {
        VideoFrameReleaseControl releaseControl = videoFrameReleaseControl;
        resetFrameAdjustment(releaseControl.frameReleaseHelper);
        releaseControl.initialPositionUs = TIME_UNSET;
        // Caps the state at 1 without raising it: a state of 2 becomes 1 and a state of 0 stays 0.
        // setOutputSurface applies the same cap.
        releaseControl.firstFrameState = Math.min(releaseControl.firstFrameState, 1);
        releaseControl.lastPresentationTimeUs = TIME_UNSET;
        releaseControl.joiningRenderNextFrameImmediately = false;
        releaseControl.joiningDeadlineMs = TIME_UNSET;
        releaseControl.pendingReleaseTimeUs = TIME_UNSET;
        releaseControl.lastRenderTimeUs = TIME_UNSET;
        releaseControl.lastDropTimeUs = TIME_UNSET;
    }

    /**
     * Builds the codec for the format and returns 0 on success or 1 on failure. It does not touch
     * decoderInitCount, which callers bump only after a 0. The failure paths release any
     * MediaCrypto or placeholder surface they created.
     */
    private int initCodec(Format format) {
        if (codecAdapterFactory == null) {
            synchronized (CodecLogger.LOCK) {
                Log.e(
                        TAG,
                        CodecLogger.describe(
                                "MediaCodecAdapter.Factory is null; cannot initialize hardware MediaCodec",
                                null));
            }
            return 1;
        }

        //  Abort immediate if the format's mimeType is missing.
        if (format.sampleMimeType == null) {
            synchronized (CodecLogger.LOCK) {
                Log.e(
                        TAG,
                        CodecLogger.describe("Format sampleMimeType is null", null));
            }
            return 1;
        }
        try {
            MediaCodecSelector selector =
                    (mediaCodecSelector != null)
                            ? mediaCodecSelector
                            : MediaCodecSelector.DEFAULT;

            // Any MediaCrypto left from an earlier attempt is released first, so only one is ever
            // held.
            if (mediaCrypto != null) {
                mediaCrypto.release();
                mediaCrypto = null;
            }

            boolean requiresSecureDecoder = false;
            if (drmSessionManager != null) {
                CryptoConfig dcs = drmSessionManager.getCryptoConfig();
                // Only a FrameworkCryptoConfig produces a MediaCrypto. For other config types
                // mediaCrypto stays null, but the session is still asked whether a secure decoder
                // is needed.
                if (dcs instanceof FrameworkCryptoConfig) {
                    FrameworkCryptoConfig fcs = (FrameworkCryptoConfig) dcs;
                    mediaCrypto = new MediaCrypto(fcs.uuid, fcs.sessionId);
                }
                // Check if the DRM session requires a secure decoder for the format's mimeType.
                requiresSecureDecoder =
                        drmSessionManager.requiresSecureDecoder(format.sampleMimeType);
            }

            // The selector is asked for decoders matching the MIME type and the secure
            // requirement; the third argument is always false.
            List<CodecDescriptor> decoderInfos =
                    selector.getDecoderInfos(format.sampleMimeType, requiresSecureDecoder, false);
            if (decoderInfos.isEmpty()) {
                synchronized (CodecLogger.LOCK) {
                    Log.e(
                            TAG,
                            CodecLogger.describe(
                                    "No decoder infos found for mimeType: " + format.sampleMimeType,
                                    null));
                }
                if (mediaCrypto != null) {
                    mediaCrypto.release();
                    mediaCrypto = null;
                }
                return 1;
            }

            // The first candidate is used. It is also kept in the field so that setOutputSurface
            // can later pick a placeholder matching its secure setting.
            CodecDescriptor codecInfo = decoderInfos.get(0);
            this.codecInfo = codecInfo;

            // Build the target MediaFormat.
            int width = (format.width != NO_VALUE) ? format.width : 0;
            int height = (format.height != NO_VALUE) ? format.height : 0;
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(format.sampleMimeType, width, height);
            // The maximums are set only when positive, so the codec is configured for the largest
            // same-MIME stream, the same bound supportsFormat later enforces.
            if (maxWidth > 0) {
                mediaFormat.setInteger(MediaFormat.KEY_MAX_WIDTH, maxWidth);
            }
            if (maxHeight > 0) {
                mediaFormat.setInteger(MediaFormat.KEY_MAX_HEIGHT, maxHeight);
            }
            if (format.frameRate != NO_VALUE && format.frameRate > 0) {
                mediaFormat.setFloat(MediaFormat.KEY_FRAME_RATE, format.frameRate);
            }

            // The first operating rate is computed when there is no provider or the provider is
            // not disabled. Example: player fps 60 at speed 1.5 gives 90, and a provider limit of
            // 60 caps it to 60; with no provider, a 24 fps format at speed 2 gives 48.
            if (operatingRateProvider == null || !operatingRateProvider.isDisabled()) {
                float operatingRate = 30f;
                if (operatingRateProvider != null) {
                    // playerFps is replaced only by a positive value from the player settings, so
                    // it stays at 30 when there is no player state.
                    float playerFps = 30f;
                    PlaybackContext playbackContext = ((PlaybackFlags2) operatingRateProvider).context;
                    if (playbackContext.playerState != null) {
                        float fps = playbackContext.playerState.getPlayerSettings().getFrameRate();
                        if (fps > 0) playerFps = fps;
                    }
                    if (playerFps > 0f) {
                        operatingRate = playerFps;
                    } else if (format.frameRate != NO_VALUE && format.frameRate > 0) {
                        operatingRate = format.frameRate;
                    }
                } else if (format.frameRate != NO_VALUE && format.frameRate > 0) {
                    operatingRate = format.frameRate;
                }

                operatingRate *= playbackSpeed;
                if (operatingRateProvider != null) {
                    float speedCap = operatingRateProvider.getOperatingRateLimit();
                    if (speedCap > 0f) {
                        operatingRate = Math.min(operatingRate, speedCap);
                    }
                }
                mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, operatingRate);
            }
            if (format.rotationDegrees != NO_VALUE && format.rotationDegrees != 0) {
                mediaFormat.setInteger(MediaFormat.KEY_ROTATION, format.rotationDegrees);
            }
            ColorInfoHelper.applyColorInfo(mediaFormat, format.colorInfo);
            if (format.initializationData != null) {
                for (int i = 0; i < format.initializationData.size(); i++) {
                    mediaFormat.setByteBuffer(
                            "csd-" + i, ByteBuffer.wrap((byte[]) format.initializationData.get(i)));
                }
            }
            // With an enabled provider this block runs after the first one, and each setFloat here
            // overwrites the operating rate set above. The order is: a positive native rate flag,
            // then the auto-native flag using the format frame rate, then player fps.
            if (operatingRateProvider != null && !operatingRateProvider.isDisabled()) {
                PlaybackFlags2 playbackFlags = (PlaybackFlags2) operatingRateProvider;
                // Native operating rate config
                float nativeOpRate;
                // Cached flags are preferred; the fallback may block in resolveClientConfig until
                // the config source delivers.
                if (playbackFlags.cachedFlags != null) {
                    nativeOpRate = playbackFlags.cachedFlags.speedValue;
                } else {
                    ExperimentFlags rateFlags = playbackFlags.context.flags.operatingRateFlags;
                    if (rateFlags.revision + 57 >= 0) {
                        boolean defaultsEnabled = Flags.state.enabled;
                    }
                    boolean defaultsEnabled = Flags.state.enabled;
                    CachedConfigStore configStore = rateFlags.configStore;
                    long configuredRate;
                    if (configStore != null) {
                        // The long flag becomes the native rate, and 0 means no explicit native
                        // rate.
                        configuredRate = readLongFlag(resolveClientConfig(configStore).flagMap, 45836294L);
                    } else {
                        configuredRate = 0L;
                    }
                    nativeOpRate = configuredRate;
                }

                if (nativeOpRate > 0f) {
                    // Explicit native operating rate is active
                    float rateLimit = operatingRateProvider.getOperatingRateLimit();
                    // The native rate is capped first by the provider's limit and then, when both
                    // dimensions are known, by the codec's maximum for that size. Example: flag
                    // 120, limit 90, codec maximum 60 at 1920x1080 gives 60.
                    if (rateLimit > 0f) {
                        nativeOpRate = Math.min(nativeOpRate, rateLimit);
                    }
                    if (format.width != NO_VALUE && format.height != NO_VALUE) {
                        float codecLimit = codecInfo.getMaxOperatingRate(format.width, format.height);
                        if (codecLimit > 0f) {
                            nativeOpRate = Math.min(nativeOpRate, codecLimit);
                        }
                    }
                    mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, nativeOpRate);
                } else {
                    boolean autoNative;
                    if (playbackFlags.cachedFlags != null) {
                        autoNative = playbackFlags.cachedFlags.autoNativeOperatingRate;
                    } else {
                        ExperimentFlags rateFlags = playbackFlags.context.flags.operatingRateFlags;
                        if (rateFlags.sequence + 471 >= 0) {
                            boolean defaultsEnabled = Flags.state.enabled;
                        }
                        boolean defaultsEnabled = Flags.state.enabled;
                        CachedConfigStore configStore = rateFlags.configStore;
                        if (configStore != null) {
                            autoNative = readBooleanFlag(resolveClientConfig(configStore).flagMap, 45836295L);
                        } else {
                            autoNative = false;
                        }
                    }

                    if (autoNative) {
                        // Auto-native is active
                        if (format.frameRate != NO_VALUE && format.frameRate > 0) {
                            // When the format frame rate is unknown, auto-native sets nothing
                            // here, and the rate from the first block stays.
                            float autoNativeRate = format.frameRate;
                            float rateLimit = operatingRateProvider.getOperatingRateLimit();
                            if (rateLimit > 0f) {
                                autoNativeRate = Math.min(autoNativeRate, rateLimit);
                            }
                            mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, autoNativeRate);
                        }
                    } else {
                        // Default to player fps target
                        float playerFps = 30f;
                        // Without player state this falls back to 30 fps, still capped by the
                        // provider limit.
                        PlaybackContext playbackContext = playbackFlags.context;
                        if (playbackContext.playerState != null) {
                            float fps = playbackContext.playerState.getPlayerSettings().getFrameRate();
                            if (fps > 0) playerFps = fps;
                        }
                        if (playerFps > 0f) {
                            float rateLimit = operatingRateProvider.getOperatingRateLimit();
                            if (rateLimit > 0f) {
                                playerFps = Math.min(playerFps, rateLimit);
                            }
                            mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, playerFps);
                        }
                    }
                }
            }

            // A valid output surface wins, then a placeholder when allowed and creatable.
            // Otherwise the codec is built with no surface and pendingReinit asks setOutputSurface
            // to rebuild it later.
            Surface surfaceToUse = null;
            if (outputSurface != null && outputSurface.isValid()) {
                // Any placeholder is released because the real surface replaces it.
                if (placeholderSurface != null) {
                    placeholderSurface.release();
                    placeholderSurface = null;
                }
                pendingReinit = false;
                surfaceToUse = outputSurface;
            } else if (shouldUsePlaceholderSurface(codecInfo)) {
                PlaceholderSurface ps = getPlaceholderSurface(codecInfo);
                if (ps != null) {
                    pendingReinit = false;
                    surfaceToUse = ps;
                } else {
                    pendingReinit = true;
                }
            } else {
                pendingReinit = true;
            }

            // The last CodecInfo argument is always null.
            CodecInfo factoryInfo = new CodecInfo(
                    codecInfo,
                    mediaFormat,
                    format,
                    surfaceToUse,
                    mediaCrypto,
                    null);

            // Any exception from the factory lands in the catch below, which leaves codecAdapter
            // unassigned.
            codecAdapter = codecAdapterFactory.createAdapter(factoryInfo);
            // The name is only updated once the factory call has returned.
            codecName = "MediaCodec(" + codecInfo.name + ")";
        } catch (Exception e) {
            synchronized (CodecLogger.LOCK) {
                Log.e(
                        TAG,
                        CodecLogger.describe("Failed to initialize MediaCodecAdapter via factory", e));
            }
            if (mediaCrypto != null) {
                mediaCrypto.release();
                mediaCrypto = null;
            }
            if (placeholderSurface != null) {
                placeholderSurface.release();
                placeholderSurface = null;
            }
            return 1;
        }

        // A factory that returns null is treated like a failure, with the same cleanup.
        if (codecAdapter == null) {
            synchronized (CodecLogger.LOCK) {
                Log.e(
                        TAG,
                        CodecLogger.describe(
                                "MediaCodecAdapter created by factory is null", null));
            }
            if (mediaCrypto != null) {
                mediaCrypto.release();
                mediaCrypto = null;
            }
            if (placeholderSurface != null) {
                placeholderSurface.release();
                placeholderSurface = null;
            }
            return 1;
        }
        // The default mode of 1 is never sent at configuration; any other mode is applied as soon
        // as the codec exists.
        if (videoScalingMode != 1) {
            codecAdapter.setVideoScalingMode(videoScalingMode);
        }
        return 0;
    }

    /**
     * Returns a placeholder surface for the codec, creating one if needed, or null when
     * PlaceholderSurface.e throws a RuntimeException; that error is logged rather than thrown.
     */
    private PlaceholderSurface getPlaceholderSurface(CodecDescriptor codecInfo) {
        // A cached placeholder whose a value differs from codecInfo.secure is released and
        // replaced by a fresh one built for this codec.
        if (placeholderSurface != null
                && placeholderSurface.a != codecInfo.secure) {
            placeholderSurface.release();
            placeholderSurface = null;
        }
        if (placeholderSurface == null) {
            try {
                placeholderSurface = PlaceholderSurface.e(codecInfo.secure);
            } catch (RuntimeException e) {
                synchronized (CodecLogger.LOCK) {
                    Log.w(TAG, CodecLogger.describe("Failed to create PlaceholderSurface", e));
                }
            }
        }
        return placeholderSurface;
    }

    /**
     * Queues an end-of-stream input buffer if none has been queued yet, and arms the EOS
     * watchdog when no queued sample is still waiting for its output.
     */
    private void signalEndOfStream() {
        if (codecAdapter != null && !inputEndQueued) {
            try {
                // With no free input buffer nothing is queued and inputEndQueued stays false.
                // isReadyAt and queueInput keep calling back while inputStreamEnded is set, so the
                // flag goes out on a later try.
                int inputIndex = codecAdapter.dequeueInputBufferIndex();
                if (inputIndex >= 0) {
                    codecAdapter.queueInputBuffer(
                            inputIndex, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    inputEndQueued = true;

                    // Arm the watchdog once every queued sample has been output.
                    if (largestQueuedTimeUs == TIME_UNSET
                            || (lastOutputTimeUs != TIME_UNSET
                            && lastOutputTimeUs >= largestQueuedTimeUs)) {
                        // Example: with samples queued up to 5_000_000 us and the last output at
                        // 4_966_000 us, the watchdog stays disarmed here; isReadyAt arms it once
                        // output reaches 5_000_000 us.
                        eosWatchdogStartMs = SystemClock.elapsedRealtime();
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException is logged and swallowed, and inputEndQueued stays
                // false, so a later call tries again.
                synchronized (CodecLogger.LOCK) {
                    Log.w(TAG, CodecLogger.describe("Failed to signal EOS to MediaCodec", e));
                }
            }
        }
    }

    /**
     * Rebuilds the codec from the last input format. Success is counted; failure leaves
     * codecAdapter null with no error, and the return code is discarded.
     */
    private void reinitializeCodec() {
        releaseCodec();
        if (inputFormat != null && codecAdapterFactory != null) {
            if (initCodec(inputFormat) == 0 && decoderCounters != null) {
                decoderCounters.decoderInitCount++;
            }
        }
    }

    /**
     * Returns 0 when a codec is ready on the given surface and 1 otherwise. An existing codec is
     * reused, while the stream state and the release control always restart.
     */
    @Override
    public int initialize(Format format,
            Surface surface, DrmSession drmSessionManager,
            DecoderCounters decoderCounters) {
        this.inputFormat = format;
        this.outputSurface = surface;
        this.drmSessionManager = drmSessionManager;
        this.decoderCounters = decoderCounters;

        // Example: a 1280x720 input with same-MIME stream formats of 1920x1080 and 854x480 gives
        // maxima of 1920x1080. Formats of another MIME type, and a list with fewer than two
        // entries, are ignored.
        int maxW = (format.width != NO_VALUE) ? format.width : 0;
        int maxH = (format.height != NO_VALUE) ? format.height : 0;

        if (streamFormats != null && streamFormats.length > 1) {
            for (Format sf : streamFormats) {
                if (sf != null && Objects.equals(format.sampleMimeType, sf.sampleMimeType)) {
                    if (sf.width != NO_VALUE) {
                        maxW = Math.max(maxW, sf.width);
                    }
                    if (sf.height != NO_VALUE) {
                        maxH = Math.max(maxH, sf.height);
                    }
                }
            }
        }
        this.maxWidth = maxW;
        this.maxHeight = maxH;

        // Clears the same end-of-stream and pending-buffer state as releaseCodec, and also clears
        // renderedFirstFrame so isSourceReady waits for a new frame.
        this.renderedFirstFrame = false;
        this.outputStreamEnded = false;
        this.inputStreamEnded = false;
        this.inputEndQueued = false;
        this.largestQueuedTimeUs = TIME_UNSET;
        this.lastOutputTimeUs = TIME_UNSET;
        this.eosWatchdogStartMs = TIME_UNSET;
        this.pendingOutputIndex = INDEX_UNSET;

        this.codecName = "MediaCodec(" + (format.sampleMimeType != null ? format.sampleMimeType : "unknown") + ")";

        // When the surface is present but invalid and the route flag is on, the surface is handed
        // to routeSurface, and initialization fails with 1 before any codec is built.
        if (surface != null && !surface.isValid()) {
            if (operatingRateProvider != null) {
                PlaybackFlags2 f = (PlaybackFlags2) operatingRateProvider;
                boolean rSur;
                if (f.cachedFlags != null) {
                    rSur = f.cachedFlags.pageLayout;
                } else {
                    ClientConfig clientConfig = resolveClientConfig(f.context.flags.configHolder);
                    PlayerConfig playerConfig = clientConfig.playerConfig;
                    SurfaceConfig surfaceConfig =
                            (playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).surfaceConfig;
                    rSur = (surfaceConfig == null ? SurfaceConfig.DEFAULT_INSTANCE : surfaceConfig)
                            .routeSurfaceEnabled;
                }
                if (rSur) {
                    PlayerState s = f.context.playerState;
                    AnalyticsSink dData = (s != null) ? s.drmSession : null;
                    // The instanceof check also rejects a null session, so routeSurface is skipped
                    // without player state, but 1 is still returned.
                    if (dData instanceof AnalyticsSink) {
                        f.settings.routeSurface(surface, PlayerType.ANDROID_EXOPLAYER_V2, false, dData);
                    }
                    return 1;
                }
            }
        }

        // A codec that survived disable is reused as is; only a missing codec is built here.
        if (codecAdapter == null) {
            if (initCodec(format) != 0) {
                return 1;
            }
            if (decoderCounters != null) {
                decoderCounters.decoderInitCount++;
            }
        }

        // Attach the release control to the surface and start it from a fresh state.
        updateReleaseControlSurface(surface);
        VideoFrameReleaseControl releaseControl = videoFrameReleaseControl;
        int previousFirstFrameState = releaseControl.firstFrameState;
        // The clock is reset to TimeSource.DEFAULT, and firstFrameState is set to 1 whatever it
        // was before.
        releaseControl.clock = TimeSource.DEFAULT;
        releaseControl.firstFrameState = 1;
        resetFrameAdjustment(releaseControl.frameReleaseHelper);
        releaseControl.started = true;
        // Milliseconds become microseconds with a saturating multiply, so 12_345 ms becomes
        // 12_345_000 us; TIME_UNSET and Long.MIN_VALUE pass through unchanged.
        long elapsedRealtimeMs = releaseControl.clock.elapsedRealtime();
        int sdkInt = DeviceInfo.SDK_INT;
        releaseControl.lastReleaseRealtimeUs =
                elapsedRealtimeMs != TIME_UNSET && elapsedRealtimeMs != Long.MIN_VALUE
                        ? SaturatedMath.multiply(elapsedRealtimeMs, 1000L)
                        : elapsedRealtimeMs;
        releaseControl.frameReleaseHelper.onStarted();

        return 0;
    }

    @Override
    public Format getFormat() {
        return inputFormat;
    }

    @Override
    public String getName() {
        return codecName;
    }

    /**
     * Stops the current stream but keeps the codec, surface, format and crypto. The codec is
     * flushed rather than released, so the next initialize reuses it.
     */
    @Override
    public void disable() {
        renderedFirstFrame = false;
        outputStreamEnded = false;
        inputStreamEnded = false;
        inputEndQueued = false;
        largestQueuedTimeUs = TIME_UNSET;
        lastOutputTimeUs = TIME_UNSET;
        eosWatchdogStartMs = TIME_UNSET;
        pendingOutputIndex = INDEX_UNSET;
        resetFrameReleaseControl();
        // A failed flush is logged only; the state above is already cleared.
        if (codecAdapter != null) {
            try {
                codecAdapter.flush();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                synchronized (CodecLogger.LOCK) {
                    Log.w(TAG, CodecLogger.describe("Failed to flush MediaCodec", e));
                }
            }
        }
    }

    /**
     * Tears down the codec, crypto and placeholder. It also forgets the surface, format, DRM
     * session and decoder choice, so a later initialize must supply them all again.
     * renderedFirstFrame is not cleared here.
     */
    @Override
    public void enable() {
        pendingOutputIndex = INDEX_UNSET;
        outputStreamEnded = false;
        inputStreamEnded = false;
        inputEndQueued = false;
        largestQueuedTimeUs = TIME_UNSET;
        lastOutputTimeUs = TIME_UNSET;
        eosWatchdogStartMs = TIME_UNSET;
        resetFrameReleaseControl();
        if (codecAdapter != null) {
            try {
                codecAdapter.release();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                synchronized (CodecLogger.LOCK) {
                    Log.w(TAG, CodecLogger.describe("Failed to release MediaCodec", e));
                }
            }
            codecAdapter = null;
            if (decoderCounters != null) {
                decoderCounters.decoderReleaseCount++;
            }
        }

        if (mediaCrypto != null) {
            mediaCrypto.release();
            mediaCrypto = null;
        }
        if (placeholderSurface != null) {
            placeholderSurface.release();
            placeholderSurface = null;
        }

        // Clearing pendingReinit along with the surface keeps a later setOutputSurface from
        // rebuilding a codec that no longer exists.
        outputSurface = null;
        codecInfo = null;
        pendingReinit = false;
        drmSessionManager = null;
        inputFormat = null;
    }

    /**
     * Only stores the session; it takes effect the next time initCodec runs.
     */
    @Override
    public void replaceStream(
            DrmSession drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public void setStreamOffset(long streamOffsetUs) {
        // Not used
    }

    /**
     * Moves output to a new surface. Depending on the surface and on the codec's state, it swaps
     * the surface in place, rebuilds the codec, creates one, falls back to a placeholder or
     * releases the codec.
     */
    @Override
    public void setOutputSurface(Surface surface) {
        Surface oldSurface = this.outputSurface;
        // Only a different surface resets renderedFirstFrame; passing the same one again keeps
        // isSourceReady true.
        if (!Objects.equals(oldSurface, surface)) {
            renderedFirstFrame = false;
        }
        this.outputSurface = surface;

        updateReleaseControlSurface(surface);
        videoFrameReleaseControl.firstFrameState = Math.min(videoFrameReleaseControl.firstFrameState, 1);

        // A valid surface with a running codec is swapped in directly, unless pendingReinit or a
        // disabled placeholder demands a full rebuild.
        if (surface != null && surface.isValid()) {
            if (codecAdapter != null) {
                if (codecAdapterFactory != null) {
                    if (pendingReinit) {
                        reinitializeCodec();
                        return;
                    }
                    // With placeholders disabled, the codec is rebuilt even on a plain surface
                    // change.
                    if (operatingRateProvider != null
                            && ((DisplaySettings) ((PlaybackFlags2) operatingRateProvider).context.flags
                            .settingsHolder.getDisplaySettings()).placeholderDisabled) {
                        reinitializeCodec();
                        return;
                    }
                }
                // After a successful swap, any placeholder is released because the codec no longer
                // draws to it; a rejected swap falls through to a rebuild.
                try {
                    codecAdapter.setOutputSurface(surface);
                    if (placeholderSurface != null) {
                        placeholderSurface.release();
                        placeholderSurface = null;
                    }
                    return;
                } catch (IllegalStateException | IllegalArgumentException e) {
                    synchronized (CodecLogger.LOCK) {
                        Log.w(
                                TAG,
                                CodecLogger.describe(
                                        "Failed to set output surface on MediaCodec; re-initializing codec", e));
                    }
                }
                if (codecAdapterFactory != null) {
                    reinitializeCodec();
                }
            } else if (inputFormat != null && codecAdapterFactory != null) {
                // With no codec yet, a valid surface triggers creation when a format is known from
                // initialize.
                if (initCodec(inputFormat) == 0 && decoderCounters != null) {
                    decoderCounters.decoderInitCount++;
                }
            }
        } else if (codecAdapter != null && oldSurface != null) {
            // An invalid or null surface replacing a real one moves the codec to a placeholder
            // when allowed, and otherwise releases it. If there was no previous surface, nothing
            // changes.
            if (codecInfo != null && shouldUsePlaceholderSurface(codecInfo)) {
                PlaceholderSurface ps = getPlaceholderSurface(codecInfo);
                if (ps != null) {
                    try {
                        codecAdapter.setOutputSurface(ps);
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        synchronized (CodecLogger.LOCK) {
                            Log.w(
                                    TAG,
                                    CodecLogger.describe(
                                            "Failed to set placeholder surface on MediaCodec; releasing codec", e));
                        }
                        if (codecAdapterFactory != null) {
                            releaseCodec();
                        }
                    }
                } else {
                    // The codec is released when no placeholder can be created or used.
                    if (codecAdapterFactory != null) {
                        releaseCodec();
                    }
                }
            } else {
                if (codecAdapterFactory != null) {
                    releaseCodec();
                }
            }
        }
    }

    /**
     * Stores the value as the video scaling mode and applies it at once; later codecs and output
     * format changes reuse it.
     */
    @Override
    public void setFrameRate(int frameRate) {
        this.videoScalingMode = frameRate;
        if (codecAdapter != null) {
            codecAdapter.setVideoScalingMode(frameRate);
        }
    }

    @Override
    public void setTimeline(long timeline) {
        // Not used
    }

    /**
     * The stored formats only affect the dimension maximums computed in the next initialize.
     */
    @Override
    public void setFormats(Format[] formats) {
        this.streamFormats = formats;
    }

    /**
     * Only stores the offset for decideFrame; nothing is decoded here.
     */
    @Override
    public void render(long startTimeUs) {
        this.streamOffsetUs = startTimeUs;
    }

    @Override
    public void reset() {
        // With a live codec whose output has not ended, only the input side is marked ended and
        // end-of-stream is sent through the codec.
        if (codecAdapter != null && !outputStreamEnded) {
            inputStreamEnded = true;
            signalEndOfStream();
        } else {
            // Without a codec, or once output has ended, all three flags are set, so isEnded
            // reports true immediately.
            inputStreamEnded = true;
            inputEndQueued = true;
            outputStreamEnded = true;
        }
    }

    /**
     * Releases at most one output buffer per call. It returns true when a buffer was rendered or
     * dropped, or the output format changed, so the caller may call again; it returns false when
     * nothing is ready, the frame is deferred or output has ended.
     */
    @Override
    public boolean isReadyAt(long timeUs, long startTimeUs) {
        if (outputStreamEnded || outputSurface == null || !outputSurface.isValid() || decoderCounters == null || codecAdapter == null) {
            return false;
        }
        // Retries an end-of-stream signal that found no free input buffer earlier.
        if (inputStreamEnded && !inputEndQueued) {
            signalEndOfStream();
        }
        try {
            // A buffer already pending from hasReadStream or a deferred decision is reused without
            // dequeuing, and bufferInfo still describes it.
            if (pendingOutputIndex == INDEX_UNSET) {
                pendingOutputIndex = codecAdapter.dequeueOutputBufferIndex(bufferInfo);
                if (pendingOutputIndex < 0) {
                    // After a format change the new format is read and the scaling mode is applied
                    // again; true lets the caller loop straight to the next dequeue.
                    if (pendingOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        codecAdapter.getOutputFormat();
                        codecAdapter.setVideoScalingMode(videoScalingMode);
                        pendingOutputIndex = INDEX_UNSET;
                        return true;
                    }
                    if (inputEndQueued) {
                        // With end-of-stream queued and no output ready, the watchdog arms once
                        // nothing was queued, playback has passed the largest queued time, or
                        // output has caught up. Example: largest 10_000_000 us and timeUs
                        // 10_020_000 us arms it.
                        if (eosWatchdogStartMs == TIME_UNSET
                                && (largestQueuedTimeUs == TIME_UNSET
                                || timeUs >= largestQueuedTimeUs
                                || (lastOutputTimeUs != TIME_UNSET && lastOutputTimeUs >= largestQueuedTimeUs))) {
                            eosWatchdogStartMs = SystemClock.elapsedRealtime();
                        }
                        // More than 100 ms armed with still no buffer ends output without the
                        // codec's end-of-stream buffer.
                        if (eosWatchdogStartMs != TIME_UNSET
                                && SystemClock.elapsedRealtime() - eosWatchdogStartMs
                                > ASYNC_EOS_WATCHDOG_TIMEOUT_MS) {
                            // The watchdog event is logged only while playback is active and
                            // player state exists.
                            if (operatingRateProvider != null && operatingRateProvider.isPlaybackActive()) {
                                PlayerState s = ((PlaybackFlags2) operatingRateProvider).context.playerState;
                                if (s != null) {
                                    s.drmSession.logEvent("ecdi", "splice_eos_watchdog.mc");
                                }
                            }
                            outputStreamEnded = true;
                        }
                    }
                    // Negative info codes are never stored, so the next call dequeues afresh.
                    pendingOutputIndex = INDEX_UNSET;
                    return false;
                }
            }

            // An empty buffer with the end-of-stream flag ends output and is returned to the codec
            // unrendered.
            if (bufferInfo.size == 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                outputStreamEnded = true;
                codecAdapter.releaseOutputBuffer(pendingOutputIndex, false);
                pendingOutputIndex = INDEX_UNSET;
                return false;
            }

            boolean isData = bufferInfo.size != 0;
            // Bit 4 of the flags is read here; a buffer carrying it is released as usual, then
            // output is marked ended below.
            boolean isFirstInGroup = (bufferInfo.flags & 4) != 0;
            boolean rendered;

            if (isData) {
                // The decision uses the frame's presentation time, the playback position, the
                // start time and the stored stream offset, and it writes the render time into
                // inputBuffer.
                int decision = videoFrameReleaseControl.decideFrame(bufferInfo.presentationTimeUs, timeUs, startTimeUs, streamOffsetUs, false, isFirstInGroup, TIME_UNSET, -1L, false, inputBuffer);
                // 0 and 1 render the frame, 2 and 3 drop it, anything else retries later.
                if (decision == 0 || decision == 1) {
                    codecAdapter.releaseOutputBuffer(pendingOutputIndex, inputBuffer.releaseTimeNs);
                    rendered = true;
                } else if (decision == 2 || decision == 3) {
                    codecAdapter.releaseOutputBuffer(pendingOutputIndex, false);
                    decoderCounters.droppedBufferCount++;
                    rendered = false;
                } else {
                    // The index stays pending, so the same frame is offered to decideFrame again
                    // on the next call.
                    return false;
                }
            } else {
                // An empty buffer without the end-of-stream flag is returned to the codec without
                // rendering.
                codecAdapter.releaseOutputBuffer(pendingOutputIndex, false);
                rendered = false;
            }
            // Dropped frames update lastOutputTimeUs as well. Once output reaches the largest
            // queued time after end-of-stream, the watchdog restarts from now.
            lastOutputTimeUs = bufferInfo.presentationTimeUs;
            if (inputEndQueued && largestQueuedTimeUs != TIME_UNSET && lastOutputTimeUs >= largestQueuedTimeUs) {
                eosWatchdogStartMs = SystemClock.elapsedRealtime();
            }
            pendingOutputIndex = INDEX_UNSET;
            // Frees the codec a chance to take a pending end-of-stream flag now that an output
            // buffer was returned.
            if (inputStreamEnded && !inputEndQueued) {
                signalEndOfStream();
            }
            // Only rendered frames count and set renderedFirstFrame; dropped frames were counted
            // as dropped above.
            if (rendered) {
                decoderCounters.renderedOutputBufferCount++;
                if (!this.renderedFirstFrame) {
                    this.renderedFirstFrame = true;
                }
            }
            if (isFirstInGroup) {
                outputStreamEnded = true;
                return false;
            }
        } catch (DecoderError | IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
            // The pending index is cleared before rethrowing. IllegalStateException and
            // CryptoException propagate as they are; anything else is wrapped in an
            // IllegalStateException.
            pendingOutputIndex = INDEX_UNSET;
            if (e instanceof IllegalStateException) {
                throw (IllegalStateException) e;
            } else if (e instanceof MediaCodec.CryptoException) {
                throw (MediaCodec.CryptoException) e;
            } else {
                throw new IllegalStateException(
                        "Failed to drain output buffer from MediaCodec", e);
            }
        }
        return true;
    }

    /**
     * Copies one sample into a free codec input buffer and queues it. Returns true only when the
     * sample was queued, and false when not ready, when no input buffer is free or when an
     * oversized sample is dropped.
     */
    @Override
    public boolean queueInput(DecoderInputBuffer buffer) {
        if (inputFormat == null || decoderCounters == null || inputStreamEnded || outputStreamEnded || codecAdapter == null) {
            return false;
        }
        // The strict flag comes from cached flags, otherwise from account overrides. It is false
        // without a provider or an account config.
        boolean strictZeroCopyRouting = false;
        if (operatingRateProvider != null) {
            PlaybackFlags2 playbackFlags = (PlaybackFlags2) operatingRateProvider;
            if (playbackFlags.cachedFlags != null) {
                strictZeroCopyRouting = playbackFlags.cachedFlags.strictZeroCopyRouting;
            } else {
                ExperimentFlags decoderFlags = playbackFlags.context.flags.decoderFlags;
                if (decoderFlags.sequence + 348 >= 0) {
                    boolean defaultsEnabled = Flags.state.enabled;
                }
                boolean defaultsEnabled = Flags.state.enabled;
                AccountConfigProvider accountConfig = decoderFlags.accountConfig;
                if (accountConfig != null) {
                    strictZeroCopyRouting =
                            readBooleanFlag(accountConfig.getConfig().flagOverrides, 45817411L);
                }
            }
        }
        try {
            // A negative index means no free input buffer; the caller keeps the sample and may try
            // again.
            int inputIndex = codecAdapter.dequeueInputBufferIndex();
            if (inputIndex >= 0) {
                ByteBuffer target = codecAdapter.getInputBuffer(inputIndex);
                if (target != null && buffer.data != null) {
                    // When the sample is larger than the codec buffer, strict mode throws.
                    // Otherwise the error is logged and the slot is queued back empty with the
                    // sample's timestamp, so the codec keeps its buffer; the sample is lost and
                    // false is returned.
                    if (target.remaining() < buffer.data.remaining()) {
                        if (strictZeroCopyRouting) {
                            throw new IllegalStateException("Input buffer overflow: " + buffer.data.remaining() + " bytes exceed capacity of " + target.remaining());
                        }
                        synchronized (CodecLogger.LOCK) {
                            Log.e(TAG, CodecLogger.describe("Input buffer overflow: " + buffer.data.remaining() + " bytes exceed capacity of " + target.remaining(), null));
                        }
                        codecAdapter.queueInputBuffer(inputIndex, 0, buffer.timeUs, 0);
                        return false;
                    } else {
                        // put advances the source position, so it is restored afterwards and the
                        // caller's buffer is left as it was. Example: position 0 and limit 4096
                        // end at 4096, then return to 0.
                        ByteBuffer source = buffer.data;
                        int position = source.position();
                        target.put(source);
                        ((Buffer) source).position(position);
                    }
                }
                int flags = 0;
                // An end-of-stream sample sets both end flags at once. The watchdog arms
                // immediately when nothing was queued or output has already caught up; otherwise
                // isReadyAt arms it later.
                if (buffer.isEndOfStream()) {
                    flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                    inputStreamEnded = true;
                    inputEndQueued = true;
                    if (largestQueuedTimeUs != TIME_UNSET && lastOutputTimeUs != TIME_UNSET && lastOutputTimeUs >= largestQueuedTimeUs) {
                        eosWatchdogStartMs = SystemClock.elapsedRealtime();
                    } else if (largestQueuedTimeUs == TIME_UNSET) {
                        eosWatchdogStartMs = SystemClock.elapsedRealtime();
                    }
                } else {
                    // Keeps the maximum, since decode order can run ahead of display order.
                    // Example: 33_000 then 16_000 leaves 33_000.
                    largestQueuedTimeUs = (largestQueuedTimeUs == TIME_UNSET) ? buffer.timeUs : Math.max(largestQueuedTimeUs, buffer.timeUs);
                }
                // Encrypted samples go through the secure queue with their crypto info; the copy
                // above still ran first.
                if (buffer.isEncrypted()) {
                    codecAdapter.queueSecureInputBuffer(inputIndex, buffer.cryptoInfo, buffer.timeUs, flags);
                } else {
                    // The queued size is the sample's limit, which equals the bytes copied when
                    // its position is 0; with no data the size is 0.
                    int limit = (buffer.data != null) ? buffer.data.limit() : 0;
                    codecAdapter.queueInputBuffer(inputIndex, limit, buffer.timeUs, flags);
                }
                decoderCounters.queuedInputBufferCount++;
                return true;
            }
            return false;
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is wrapped; an IllegalStateException from the adapter
            // propagates as it is.
            throw new IllegalStateException("Failed to feed input buffer to MediaCodec", e);
        }
    }

    /**
     * True while a dequeued output buffer is waiting to be released by isReadyAt.
     */
    @Override
    public boolean hasReadStreamToEnd() {
        return pendingOutputIndex != INDEX_UNSET;
    }

    @Override
    public boolean isEnded() {
        return outputStreamEnded;
    }

    /**
     * True once end-of-stream has reached the codec or output has ended, even if frames are still
     * waiting to be drained.
     */
    @Override
    public boolean isReady() {
        return inputEndQueued || outputStreamEnded;
    }

    /**
     * True after the first frame has been rendered since initialize or a change of surface.
     */
    @Override
    public boolean isSourceReady() {
        return renderedFirstFrame;
    }

    /**
     * Decides whether a new format can run on the current codec without rebuilding it. An equal
     * format is always accepted.
     */
    @Override
    public boolean supportsFormat(
            Format format) {
        if (!Objects.equals(inputFormat, format)) {
            // With a provider, a different format is accepted only when the reuse flag is on;
            // without a provider the checks below decide on their own.
            if (operatingRateProvider != null) {
                PlaybackFlags2 playbackFlags = (PlaybackFlags2) operatingRateProvider;
                boolean reuseFormat;
                if (playbackFlags.cachedFlags != null) {
                    reuseFormat = playbackFlags.cachedFlags.reuseFormatCheck;
                } else {
                    ExperimentFlags decoderFlags = playbackFlags.context.flags.decoderFlags;
                    if (decoderFlags.sequence + 45 >= 0) {
                        boolean defaultsEnabled = Flags.state.enabled;
                    }
                    boolean defaultsEnabled = Flags.state.enabled;
                    AccountConfigProvider accountConfig = decoderFlags.accountConfig;
                    if (accountConfig != null) {
                        reuseFormat = readBooleanFlag(accountConfig.getConfig().flagOverrides, 45373994L);
                    } else {
                        reuseFormat = false;
                    }
                }
                if (!reuseFormat) return false;
            }
            // There is no codec format to compare against until initialize has stored one.
            if (inputFormat == null) return false;
            if (format.sampleMimeType == null || !format.sampleMimeType.equals(inputFormat.sampleMimeType)) return false;
            // An unknown dimension counts as 0, so it always fits. Example: with maxima of
            // 1920x1080, a same-MIME 1280x720 format is accepted and a 2560x1440 one is refused.
            int w = (format.width == NO_VALUE) ? 0 : format.width;
            int h = (format.height == NO_VALUE) ? 0 : format.height;
            if (w > maxWidth || h > maxHeight) return false;
            // An accepted format replaces inputFormat, which later rebuilds and setPlaybackSpeed
            // read; the running codec is not reconfigured.
            inputFormat = format;
            return true;
        }
        return true;
    }

    /**
     * Pre-dequeues the next displayable output buffer into pendingOutputIndex. Returns true when
     * one is pending, and false when none is ready or an end-of-stream buffer ended output.
     */
    @Override
    public boolean hasReadStream() {
        if (outputStreamEnded || codecAdapter == null || decoderCounters == null) {
            return false;
        }
        if (pendingOutputIndex == INDEX_UNSET) {
            try {
                int index;
                // Loops past format changes and codec-config buffers. Format changes apply the
                // scaling mode again, and config buffers are released unrendered; any other
                // negative code returns false without storing it.
                while (true) {
                    index = codecAdapter.dequeueOutputBufferIndex(bufferInfo);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        codecAdapter.getOutputFormat();
                        codecAdapter.setVideoScalingMode(videoScalingMode);
                    } else if (index >= 0) {
                        if (bufferInfo.size == 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            outputStreamEnded = true;
                            codecAdapter.releaseOutputBuffer(index, false);
                            return false;
                        } else if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            codecAdapter.releaseOutputBuffer(index, false);
                        } else {
                            break;
                        }
                    } else {
                        return false;
                    }
                }
                // The buffer is held, not released, and bufferInfo keeps its details for
                // isReadyAt.
                pendingOutputIndex = index;
            } catch (IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
                // As in isReadyAt, the index is cleared, and only IllegalArgumentException is
                // wrapped.
                pendingOutputIndex = INDEX_UNSET;
                if (e instanceof IllegalStateException) {
                    throw (IllegalStateException) e;
                } else if (e instanceof MediaCodec.CryptoException) {
                    throw (MediaCodec.CryptoException) e;
                } else {
                    throw new IllegalStateException("Failed to pre-decode output buffer from MediaCodec", e);
                }
            }
        }
        return true;
    }


    /**
     * Stores the speed, then retunes a running codec's operating rate unless the provider is
     * disabled. The stored speed is also used by the next initCodec.
     */
    @Override
    public void setPlaybackSpeed(float newPlaybackSpeed) {
        this.playbackSpeed = newPlaybackSpeed;
        if (operatingRateProvider != null && operatingRateProvider.isDisabled()) {
            return;
        }
        if (codecAdapter != null) {
            // Unlike initCodec, this rate comes from the format frame rate, or 30 when it is
            // unknown; player fps and the native-rate flags are not consulted.
            float frameRate = 30f;
            if (inputFormat != null && inputFormat.frameRate > 0f) {
                frameRate = inputFormat.frameRate;
            }
            // Example: 30 fps at 2x gives 60, and a provider limit of 48 lowers it to 48.
            float newSpeed = frameRate * playbackSpeed;
            if (operatingRateProvider != null) {
                float rateLimit = operatingRateProvider.getOperatingRateLimit();
                if (rateLimit > 0f) {
                    newSpeed = Math.min(newSpeed, rateLimit);
                }
            }
            // The new rate is sent to the running codec through setParameters, without rebuilding
            // it.
            Bundle params = new Bundle();
            params.putFloat(MediaFormat.KEY_OPERATING_RATE, newSpeed);
            codecAdapter.setParameters(params);
        }
    }

}
