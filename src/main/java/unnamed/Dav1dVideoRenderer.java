/*
 * Decodes AV1 video in software through a dav1d decoder and draws the frames onto a Surface,
 * behind the MediaRenderer interface. Packets come in through queueInput, which may drop or trim
 * packets that fall before the start time and copies the rest into decoder input buffers.
 * isReadyAt does all output work: it dequeues a frame and uses its timestamp to skip, wait, drop
 * or render it, so render is empty. The decoder is built in createDecoderWrapper from the optional
 * RendererOwner and its flags. initialize must run first, since queueInput and isReadyAt refuse
 * work while counters is null, and shared flags track input and output end of stream, the first
 * drawn frame, and a pending drain after a flush.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoder;
import androidx.media3.exoplayer.drm.DrmSession;

import j$.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link MediaRenderer} that uses the dav1d software AV1 decoder to decode
 * video streams and renders them to a {@link Surface}.
 */
final class Dav1dVideoRenderer implements MediaRenderer {

    /**
     * Owned decoder. Null before initialize, after enable, and after a failed creation; every
     * method that uses it checks for null first.
     */
    private Dav1dDecoderAdapter decoderWrapper;
    /**
     * Present only when the owner enables bitstream filtering; its header and buffer are emptied
     * on every flush, reinitialization and enable.
     */
    private final BitstreamFilter bitstreamFilter;
    /**
     * Fixed at 4. It is passed to the decoder and to ThreadCalculator, and it is the count shown
     * in decoderName.
     */
    private int threadCount;
    private String decoderName;

    /**
     * Set by initialize and also by supportsFormat; queueInput accepts nothing while it is null.
     */
    private Format format;

    private Surface surface;

    /** True if the codec has rendered a frame */
    private boolean firstFrameRendered;
    /** Set once the codec signals EOS at the output side */
    private boolean endOfStream;

    /**
     * At most one decoded frame held between calls, so a frame that is early can be kept for a
     * later isReadyAt; each reset path releases it before dropping the reference.
     */
    private VideoDecoderOutputBuffer outputBuffer;

    /** True once end of stream has been requested on the input side */
    private boolean inputEoS;
    /** True once an input EOS has been queued to the codec */
    private boolean inputEOS;
    /** True if at least one input buffer has been queued and not yet drained */
    boolean inputQueued;
    /** True after a flush with queued input until the codec produces output again */
    boolean drainPending;
    /** Timestamp when flush was completed, to detect if drain timed out */
    long flushTimeMs;

    /** Output start time, used to skip frames before it */
    private long outputStartTimeUs;

    /** Stream offset from setTimeline, used for rendering as a fallback */
    private long streamOffsetUs;

    /**
     * Optional owner. Where it is null, the code treats sync as enabled and flushing as not
     * allowed, uses two decoder threads and a frame delay of -99, and builds no bitstream filter.
     */
    private final RendererOwner config;

    /**
     * Null until initialize. isReadyAt and hasReadStreamToEnd return false and queueInput refuses
     * input while it is null.
     */
    private DecoderCounters counters;

    /** When set, initialization is refused while the owner is suspended */
    public volatile boolean outputRequested;

    /** Whether the dav1d option was requested and the owner enables it; VideoDecoderFactory sets it. */
    public boolean dav1dOptionEnabled;

    /**
     * Builds a renderer with no owner, so all defaults described on config apply.
     */
    public Dav1dVideoRenderer() {
        this(null);
    }

    /**
     * Creates a new dav1d video renderer with optional configuration.
     *
     * @param config The configuration view, or null
     */
    public Dav1dVideoRenderer(RendererOwner config) {
        // C.TIME_UNSET marks the three timestamps as not given, and each comparison below tests
        // for it before using the value.
        this.flushTimeMs = C.TIME_UNSET;
        this.outputStartTimeUs = C.TIME_UNSET;
        this.streamOffsetUs = C.TIME_UNSET;
        this.config = config;

        this.threadCount = 4;
        // The name is built once from threadCount, so it does not show the thread count that
        // createDecoderWrapper computes later.
        this.decoderName = "libdav1d(AV1-SW,threads=" + threadCount + ")";

        this.bitstreamFilter = (config != null && config.isBitstreamFilterEnabled())
                ? new BitstreamFilter() : null;
    }

    /**
     * Creates a new {@link Dav1dDecoderAdapter} instance with the current configuration.
     *
     * @return A new decoder wrapper
     */
    private Dav1dDecoderAdapter createDecoderWrapper() throws DecoderException {
        // The owner's thread count is used only when positive; otherwise 2.
        int configuredThreads = (config != null && config.getThreadCount() > 0)
                ? config.getThreadCount() : 2;
        // Dynamic threading comes from the owner's local flags when present. Otherwise it comes
        // from a remote experiment flag, and a missing holder, flag or wrong value type means
        // false.
        if (config != null) {
            ConfiguredRendererOwner owner = (ConfiguredRendererOwner) config;
            RendererFlags flags = owner.flags;
            boolean dynamicThreading;
            if (flags != null) {
                dynamicThreading = flags.decoderAv1DynamicThreading;
            } else {
                ConfigAccessor decoderConfig = owner.environment.configs.decoderConfig;
                if (decoderConfig.primaryCount + 340 >= 0) {
                    boolean enabled = ConfigGate.state.enabled;
                }
                boolean enabled = ConfigGate.state.enabled;
                LoadingConfigSource holder = decoderConfig.holder;
                if (holder != null) {
                    ClientConfig appConfig;
                    // When the client config is not loaded yet, this subscribes to its source and
                    // takes the observer's awaited result, using the default config if the result
                    // is null. A non-fatal subscribe error is reported and rethrown as a
                    // NullPointerException carrying the cause.
                    if (holder.config == null) {
                        ReactiveSource source = holder.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        AwaitingObserver observer = new DefaultAwaitingObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                            source.subscribe(observer);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object result = observer.awaitResult();
                        appConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        appConfig = holder.config;
                    }
                    ExperimentConfig flagSet = appConfig.experimentConfig;
                    if (flagSet == null) {
                        flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) flagSet.flags.get(45807264L);
                    // Only valueCase 1 is read, and it is cast to Boolean.
                    if (flagValue != null && flagValue.valueCase == 1) {
                        dynamicThreading = (Boolean) flagValue.value;
                    } else {
                        dynamicThreading = false;
                    }
                } else {
                    dynamicThreading = false;
                }
            }
            if (dynamicThreading) {
                // With threadCount 4 the limit in ThreadCalculator is min(4, 4) - 2 = 2, and
                // configuredThreads is always positive here, so the result is
                // min(configuredThreads, 2). For example, an owner count of 6 becomes 2, and the
                // default 2 stays 2.
                configuredThreads = ThreadCalculator.computeThreadCount(configuredThreads, threadCount, 4, 4);
            }
        }
        int delay;
        // Frame delay is read the same way as dynamic threading: local flags first, then the
        // remote flag. It is taken only when valueCase is 2 (a Long) and narrowed to int, with 0
        // when it is absent.
        if (config != null) {
            ConfiguredRendererOwner owner = (ConfiguredRendererOwner) config;
            RendererFlags flags = owner.flags;
            if (flags != null) {
                delay = flags.decoderAv1FrameDelay;
            } else {
                ConfigAccessor decoderConfig = owner.environment.configs.decoderConfig;
                if (decoderConfig.secondaryCount + 55 >= 0) {
                    boolean enabled = ConfigGate.state.enabled;
                }
                boolean enabled = ConfigGate.state.enabled;
                LoadingConfigSource holder = decoderConfig.holder;
                long value = 0L;
                if (holder != null) {
                    ClientConfig appConfig;
                    if (holder.config == null) {
                        ReactiveSource source = holder.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        AwaitingObserver observer = new DefaultAwaitingObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                            source.subscribe(observer);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object result = observer.awaitResult();
                        appConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        appConfig = holder.config;
                    }
                    ExperimentConfig flagSet = appConfig.experimentConfig;
                    if (flagSet == null) {
                        flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) flagSet.flags.get(45820951L);
                    if (flagValue != null && flagValue.valueCase == 2) {
                        value = (Long) flagValue.value;
                    }
                }
                delay = (int) value;
            }
        } else {
            delay = -99;
        }
        // Both the fixed threadCount and the computed configuredThreads are passed, together with
        // the resolved delay.
        Dav1dDecoder dav1dDecoder = new Dav1dDecoder(4, 4, 1048576, threadCount, configuredThreads, false, delay);
        return new Dav1dDecoderAdapter(dav1dDecoder);
    }

    /**
     * Closes the current decoder and creates a new one. Does not reinitialize the renderer.
     * Clears the bitstream filter header.
     */
    private void reinitializeDecoder() {
        // The held frame is released before the decoder that produced it.
        if (outputBuffer != null) {
            outputBuffer.release();
            outputBuffer = null;
        }
        if (decoderWrapper != null) {
            decoderWrapper.decoder.release();
            decoderWrapper = null;
            if (counters != null) {
                counters.releaseCount++;
            }
        }
        // The new decoder has no queued input, so the drain timeout state is cleared to keep
        // queueInput from recreating it again.
        inputQueued = false;
        drainPending = false;
        flushTimeMs = C.TIME_UNSET;
        if (bitstreamFilter != null) {
            bitstreamFilter.header = null;
            // Setting position to limit leaves no bytes remaining, which empties the filter
            // buffer. The cast to Buffer calls the base-class position method, whose return type
            // is the same on every Java version.
            ByteBuffer filterBuffer = bitstreamFilter.buffer;
            ((Buffer) filterBuffer).position(filterBuffer.limit());
        }
        try {
            decoderWrapper = createDecoderWrapper();
            // A fresh decoder has no output mode, so surface YUV mode is set on each creation.
            decoderWrapper.decoder.setOutputMode(C.VIDEO_OUTPUT_MODE_SURFACE_YUV);
            // A start time stored earlier is handed to the new decoder, but only when it is set
            // and sync is enabled.
            if (outputStartTimeUs != C.TIME_UNSET && (config == null || config.isSyncEnabled())) {
                decoderWrapper.decoder.setOutputStartTimeUs(outputStartTimeUs);
            }
            if (counters != null) {
                counters.initCount++;
            }
        } catch (DecoderException | RuntimeException e) {
            // If creation throws, decoderWrapper stays null and later calls act as if there were
            // no decoder. No exception reaches the caller.
            synchronized (CodecLogger.LOCK) {
                Log.e("Dav1dDecoderEngine", CodecLogger.describe("Decoder reinitialization failed", e));
            }
        }
    }

    /**
     * Signals end-of-stream to the decoder so that it flushes remaining buffered frames
     * through to the output. Only has effect if EOS has not already been queued.
     *
     * The caller marks the end-of-stream request; this method records that the EOS buffer was queued.
     */
    private void signalEndOfStream() {
        // Runs at most once per stream because of inputEOS. When no input buffer is free, inputEOS
        // stays false, and isReadyAt and hasReadStreamToEnd call this again later.
        if (decoderWrapper == null || inputEOS) return;
        try {
            DecoderInputBuffer eosBuffer = decoderWrapper.decoder.dequeueInputBuffer();
            if (eosBuffer != null) {
                if (config != null) {
                    boolean bypassEos;
                    // Picks how the end-of-stream buffer is marked, looked up from local flags or
                    // the remote flag in the same way as in createDecoderWrapper.
                    RendererFlags flags = ((ConfiguredRendererOwner) config).flags;
                    if (flags != null) {
                        bypassEos = flags.decoderAv1BypassEos;
                    } else {
                        ConfigAccessor playerConfig = ((ConfiguredRendererOwner) config).environment.configs.playerConfig;
                        if (playerConfig.primaryCount + 403 >= 0) {
                            boolean enabled = ConfigGate.state.enabled;
                        }
                        boolean enabled = ConfigGate.state.enabled;
                        LoadingConfigSource holder = playerConfig.holder;
                        if (holder != null) {
                            ClientConfig appConfig;
                            if (holder.config == null) {
                                ReactiveSource source = holder.configFuture;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                AwaitingObserver observer = new DefaultAwaitingObserver();
                                try {
                                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                                    source.subscribe(observer);
                                } catch (NullPointerException error) {
                                    throw error;
                                } catch (Throwable error) {
                                    Exceptions.throwIfFatal(error);
                                    ErrorReporter6.onError(error);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(error);
                                    throw wrapped;
                                }
                                Object result = observer.awaitResult();
                                appConfig = (ClientConfig) (result != null ? result : defaultConfig);
                            } else {
                                appConfig = holder.config;
                            }
                            ExperimentConfig flagSet = appConfig.experimentConfig;
                            if (flagSet == null) {
                                flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flagValue = (ExperimentFlag) flagSet.flags.get(45792568L);
                            if (flagValue != null && flagValue.valueCase == 1) {
                                bypassEos = (Boolean) flagValue.value;
                            } else {
                                bypassEos = false;
                            }
                        } else {
                            bypassEos = false;
                        }
                    }
                    // setFlags replaces the flags but leaves the buffer's data as it is. The other
                    // branch clears the data first and then adds the flag, and it is also used
                    // when there is no owner.
                    if (!bypassEos) {
                        eosBuffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                    } else {
                        eosBuffer.clear();
                        eosBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                    }
                } else {
                    eosBuffer.clear();
                    eosBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                }
                decoderWrapper.decoder.queueInputBuffer(eosBuffer);
                // Recorded only after a successful queue, so a failed attempt can be repeated.
                inputEOS = true;
            }
        } catch (DecoderException e) {
            // Logged as a warning only; inputEOS stays false, so the signal is tried again on a
            // later call.
            synchronized (CodecLogger.LOCK) {
                Log.w("Dav1dDecoderEngine", CodecLogger.describe("Failed to signal EOS to Dav1d", e));
            }
        }
    }

    @Override
    public int initialize(
            Format format,
            Surface surface,
            DrmSession drmSession,
            DecoderCounters counters) {
        // Releases any frame held from the previous stream before anything else, including the
        // early return below.
        if (outputBuffer != null) {
            outputBuffer.release();
            outputBuffer = null;
        }

        // Returns 2, with no state changed, when output was requested while the owner is
        // suspended.
        if (outputRequested && config != null && config.isSuspended()) {
            return 2;
        }

        this.format = format;
        this.surface = surface;
        this.counters = counters;

        // Clears every stream flag and timestamp, so a start time must be set after initialize to
        // take effect.
        firstFrameRendered = false;
        endOfStream = false;
        inputEoS = false;
        inputEOS = false;
        inputQueued = false;
        drainPending = false;
        flushTimeMs = C.TIME_UNSET;
        outputStartTimeUs = C.TIME_UNSET;
        streamOffsetUs = C.TIME_UNSET;

        if (counters != null) {
            counters.initCount++;
        }

        try {
            if (decoderWrapper != null) {
                // The old decoder is released before its replacement is built.
                decoderWrapper.decoder.release();
                decoderWrapper = null;
            }
            decoderWrapper = createDecoderWrapper();
        } catch (DecoderException | RuntimeException e) {
            synchronized (CodecLogger.LOCK) {
                Log.e("Dav1dDecoderEngine", CodecLogger.describe("Decoder initialization failed", e));
            }
            // Returns 1 when creation fails. decoderWrapper may then be null, and later calls
            // treat the renderer as having no decoder.
            return 1;
        }
        if (decoderWrapper != null) {
            decoderWrapper.decoder.setOutputMode(C.VIDEO_OUTPUT_MODE_SURFACE_YUV);
        }
        return 0;
    }

    @Override
    public Format getFormat() {
        return format;
    }

    @Override
    public String getName() {
        return decoderName;
    }

    @Override
    public void reset() {
        // With no decoder, or once output has ended, nothing can be drained, so all end flags are
        // set at once and isEnded becomes true.
        if (decoderWrapper == null || endOfStream) {
            // No decoder or output already ended; just set end flags
            inputEoS = true;
            inputEOS = true;
            endOfStream = true;
            return;
        }

        // Marks the request first; signalEndOfStream then sets inputEOS only if an input buffer
        // could be queued.
        inputEoS = true;
        signalEndOfStream();
    }

    @Override
    public boolean isEnded() {
        return endOfStream;
    }

    @Override
    public boolean isReady() {
        // Reports end-of-stream progress, not frame availability: true once EOS is queued or
        // output has ended.
        return inputEOS || endOfStream;
    }

    @Override
    public boolean isReadyAt(long positionUs, long elapsedRealtimeUs) {
        // No work is done without a live surface, counters and a decoder, or once output has
        // ended.
        if (endOfStream
                || surface == null
                || !surface.isValid()
                || counters == null
                || decoderWrapper == null) {
            return false;
        }
        try {
            // Feed any pending EOS before dequeuing output frames
            if (inputEoS && !inputEOS) {
                signalEndOfStream();
            }

            // Reuses a frame kept by an earlier call or by hasReadStreamToEnd before dequeuing a
            // new one.
            VideoDecoderOutputBuffer outputBuffer = this.outputBuffer;
            if (outputBuffer == null) {
                try {
                    outputBuffer = decoderWrapper.decoder.dequeueOutputBuffer();
                    this.outputBuffer = outputBuffer;
                } catch (DecoderException e) {
                    // Dequeue failures are rethrown unchecked, so they pass the DecoderException
                    // catch below.
                    throw new IllegalStateException(
                            "Failed to dequeue output buffer from Dav1d", e);
                }
                if (outputBuffer == null) {
                    return false;
                }
                // Adds the frames the decoder reported as skipped on this buffer.
                counters.skippedOutputCount += outputBuffer.skippedOutputBufferCount;
            }

            // The EOS marker is never rendered; isEnded becomes true and this call reports no
            // frame.
            if (outputBuffer.isEndOfStream()) {
                endOfStream = true;
                this.outputBuffer.release();
                this.outputBuffer = null;
                return false;
            }

            // Output arrived, so any drain started by a flush is complete and the timeout in
            // queueInput is disarmed.
            drainPending = false;
            flushTimeMs = C.TIME_UNSET;

            if (!firstFrameRendered) {
                // Before the first render, frames before a positive start time are discarded.
                // Returning true lets the caller ask for the next frame at once.
                if (outputStartTimeUs != C.TIME_UNSET
                        && outputStartTimeUs > 0
                        && outputBuffer.timeUs < outputStartTimeUs) {
                    counters.skippedOutputCount++;
                    outputBuffer.release();
                    this.outputBuffer = null;
                    if (inputEoS && !inputEOS) {
                        signalEndOfStream();
                    }
                    return true;
                }
            } else {
                // For example, a frame at 1,050,000 µs with position 1,000,000 µs has lateness
                // 50,000, which is at least the default 30,000, so it is kept. A frame at 960,000
                // µs has lateness -40,000, below -30,000, so it is dropped. The first frame skips
                // this check and is drawn no matter how early or late it is.
                long lateness = outputBuffer.timeUs - positionUs;
                long maxLatencyUs =
                        config != null && config.getMaxLatencyUs() > 0
                                ? config.getMaxLatencyUs()
                                : 30000L;
                if (lateness >= maxLatencyUs) {
                    // More than maxLatencyUs early. Keep buffer but don't render yet.
                    return false;
                }
                if (lateness < -30000L) {
                    // More than 30ms late. Drop the frame and request another.
                    counters.droppedOutputCount++;
                    outputBuffer.release();
                    this.outputBuffer = null;
                    if (inputEoS && !inputEOS) {
                        signalEndOfStream();
                    }
                    return true;
                }
            }

            // Within the render window. Clear the field before rendering so the buffer is
            // released exactly once, even if rendering throws
            final VideoDecoderOutputBuffer toRender = this.outputBuffer;
            this.outputBuffer = null;
            try {
                // Rendered frames are counted only when renderToSurface returns normally; the
                // finally block releases the buffer either way.
                decoderWrapper.decoder.renderToSurface(toRender, surface);
                counters.renderedCount++;
                if (!firstFrameRendered) {
                    firstFrameRendered = true;
                    // The stream offset is no longer needed as a fallback once a frame is on
                    // screen.
                    streamOffsetUs = C.TIME_UNSET;
                }
            } finally {
                toRender.release();
            }

            // Feed any pending EOS after successfully rendering the frame
            if (inputEoS && !inputEOS) {
                signalEndOfStream();
            }

            return true;
        } catch (DecoderException e) {
            // Releases any frame still held in the field when a DecoderException escapes, and
            // reports no frame.
            if (outputBuffer != null) {
                outputBuffer.release();
                outputBuffer = null;
            }
            return false;
        }
    }

    @Override
    public void render(long positionUs) {
        // No-op: decoding and rendering are handled by isReadyAt
    }

    @Override
    public boolean isSourceReady() {
        // True only after a frame has been drawn to the current surface.
        return firstFrameRendered;
    }

    @Override
    public void setOutputStartTimeUs(long outputStartTimeUs) {
        // Stored even without a decoder, so reinitializeDecoder can apply it later. With sync
        // enabled, an unset value is replaced by streamOffsetUs before it reaches the decoder.
        this.outputStartTimeUs = outputStartTimeUs;
        if (decoderWrapper != null) {
            if (config == null || config.isSyncEnabled()) {
                // An unset start time falls back to the stream offset
                long effective =
                        outputStartTimeUs == C.TIME_UNSET ? streamOffsetUs : outputStartTimeUs;
                decoderWrapper.decoder.setOutputStartTimeUs(effective);
            }
        }
    }

    @Override
    public void setTimeline(long timeOffsetUs) {
        // Unlike setOutputStartTimeUs, a set offset goes to the decoder whether or not sync is
        // enabled; only the fallback to outputStartTimeUs depends on sync.
        this.streamOffsetUs = timeOffsetUs;
        if (decoderWrapper != null) {
            // An unset offset falls back to the output start time when sync is enabled
            long effective;
            if (timeOffsetUs == C.TIME_UNSET) {
                effective =
                        (config == null || config.isSyncEnabled())
                                ? outputStartTimeUs
                                : C.TIME_UNSET;
            } else {
                effective = timeOffsetUs;
            }
            decoderWrapper.decoder.setOutputStartTimeUs(effective);
        }
    }

    @Override
    public void setFormats(Format[] streamFormats) {
        // No action
    }

    @Override
    public boolean supportsFormat(Format format) {
        // Accepts every format and records it, which also lets queueInput run without initialize
        // having set the format.
        this.format = format;
        return true;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // No action
    }

    @Override
    public void disable() {
        // Flushes for a seek or stop: stream flags and timestamps are cleared, but the decoder,
        // surface and counters are kept.
        firstFrameRendered = false;
        endOfStream = false;
        inputEoS = false;
        inputEOS = false;
        outputStartTimeUs = C.TIME_UNSET;
        streamOffsetUs = C.TIME_UNSET;
        if (outputBuffer != null) {
            outputBuffer.release();
            outputBuffer = null;
        }
        if (decoderWrapper != null) {
            // Drain pending output buffers before flushing when allowed
            if (config != null && config.isFlushAllowed()) {
                // A previous flush with queued input never produced output; recreate the decoder instead
                if (drainPending && inputQueued) {
                    // A decoder that was flushed with input but never produced output is replaced
                    // instead of flushed again. reinitializeDecoder also resets the bitstream
                    // filter, so returning early skips nothing.
                    reinitializeDecoder();
                    return;
                }
                try {
                    VideoDecoderOutputBuffer outputBuffer;
                    // Drains and releases every decoded frame still in the decoder before the
                    // flush discards its input.
                    while ((outputBuffer = decoderWrapper.decoder.dequeueOutputBuffer()) != null) {
                        outputBuffer.release();
                    }
                } catch (DecoderException e) {
                    synchronized (CodecLogger.LOCK) {
                        Log.w(
                                "Dav1dDecoderEngine",
                                CodecLogger.describe("Failed to drain Dav1d output buffers during flush", e));
                    }
                }
                // Arms the timeout in queueInput: if the flushed decoder still gives no input
                // buffer 100 ms or more later, it is recreated.
                if (inputQueued) {
                    drainPending = true;
                    flushTimeMs = SystemClock.elapsedRealtime();
                }
            }
            // Clears the decoder's start time so frames decoded after the flush are not filtered
            // by the old one.
            decoderWrapper.decoder.setOutputStartTimeUs(C.TIME_UNSET);
            decoderWrapper.decoder.flush();
            // After the flush nothing is queued, which is the state the timeout check in
            // queueInput requires.
            inputQueued = false;
        }
        if (bitstreamFilter != null) {
            bitstreamFilter.header = null;
            ByteBuffer filterBuffer = bitstreamFilter.buffer;
            ((Buffer) filterBuffer).position(filterBuffer.limit());
        }
    }

    @Override
    public void replaceStream(DrmSession drmSession) {
        // No action
    }

    @Override
    public void enable() {
        // Tears down the whole session: the decoder is released and the surface and format are
        // cleared, so queueInput refuses input until initialize or supportsFormat sets a format
        // again. Counters are kept and their release count goes up.
        endOfStream = false;
        inputEoS = false;
        inputEOS = false;
        inputQueued = false;
        drainPending = false;
        flushTimeMs = C.TIME_UNSET;
        outputStartTimeUs = C.TIME_UNSET;
        streamOffsetUs = C.TIME_UNSET;
        if (outputBuffer != null) {
            outputBuffer.release();
            outputBuffer = null;
        }
        if (decoderWrapper != null) {
            decoderWrapper.decoder.release();
            decoderWrapper = null;
        }
        if (bitstreamFilter != null) {
            bitstreamFilter.header = null;
            ByteBuffer filterBuffer = bitstreamFilter.buffer;
            ((Buffer) filterBuffer).position(filterBuffer.limit());
        }
        surface = null;
        format = null;
        if (counters != null) {
            counters.releaseCount++;
        }
    }

    @Override
    public void setFrameRate(int frameRate) {
        // No action
    }

    @Override
    public boolean hasReadStream() {
        // True while a decoded frame is held for rendering.
        return outputBuffer != null;
    }

    @Override
    public boolean hasReadStreamToEnd() {
        // Makes sure a frame is held by dequeuing one in advance. Returns true only when a non-EOS
        // frame is ready, and false when none is available, output ended, or the frame was
        // skipped.
        if (endOfStream || decoderWrapper == null || counters == null) return false;
        if (outputBuffer == null) {
            try {
                outputBuffer = decoderWrapper.decoder.dequeueOutputBuffer();
                if (outputBuffer == null) return false;
                counters.skippedOutputCount += outputBuffer.skippedOutputBufferCount;
                if (outputBuffer.isEndOfStream()) {
                    endOfStream = true;
                    outputBuffer.release();
                    outputBuffer = null;
                    return false;
                }
                // Apply the same skip logic as isReadyAt
                drainPending = false;
                flushTimeMs = C.TIME_UNSET;
                if (!firstFrameRendered
                        && outputStartTimeUs != C.TIME_UNSET
                        && outputStartTimeUs > 0
                        && outputBuffer.timeUs < outputStartTimeUs) {
                    counters.skippedOutputCount++;
                    outputBuffer.release();
                    outputBuffer = null;
                    if (inputEoS && !inputEOS) {
                        signalEndOfStream();
                    }
                    // The skipped frame is gone; the next call dequeues another.
                    return false;
                }
            } catch (DecoderException e) {
                throw new IllegalStateException("Failed to pre-decode output buffer from Dav1d", e);
            }
        }
        return true;
    }

    @Override
    public void setOutputSurface(Surface surface) {
        // A new surface has shown nothing yet, so the first-frame rules (start-time skip, no
        // lateness check) apply again.
        if (!Objects.equals(this.surface, surface)) {
            firstFrameRendered = false;
        }
        this.surface = surface;
        if (decoderWrapper != null) {
            decoderWrapper.decoder.setOutputMode(C.VIDEO_OUTPUT_MODE_SURFACE_YUV);
        }
    }

    @Override
    public boolean queueInput(DecoderInputBuffer buffer) {
        // Input is refused before setup, once end of stream has been requested, and after output
        // has ended.
        if (format == null || counters == null || inputEoS || endOfStream) {
            return false;
        }

        // With filtering enabled and no frame drawn yet, packets before the start time qualify for
        // skipping. A start time of zero or less makes every packet qualify.
        boolean skipFrame = (config != null && config.isBitstreamFilterEnabled())
                && !firstFrameRendered
                && outputStartTimeUs != C.TIME_UNSET
                && (outputStartTimeUs <= 0 || buffer.timeUs < outputStartTimeUs);

        // startTime alignment: skip frames before the stream offset
        boolean startTimeCompat = !firstFrameRendered
                && streamOffsetUs != C.TIME_UNSET
                && buffer.timeUs < streamOffsetUs;

        if ((skipFrame || startTimeCompat) // skip if skip or compat
                && !buffer.isEndOfStream() // never skip eos
                && !buffer.hasSupplementalData() // never skip special packets
                && !buffer.isEncrypted()) { // never skip encrypted content
            // Packets no other frame depends on are dropped outright but still reported as
            // consumed (true).
            if (buffer.notDependedOn()) { // no other frame depends on it; drop it
                counters.skippedInputCount++;
                return true;
            }

            if (bitstreamFilter != null && buffer.data != null) {
                // refresh bf header
                if (buffer.isKeyFrame()) {
                    // Key frames refresh the filter header. Duplicates are passed so the filter
                    // cannot move this buffer's position or limit.
                    bitstreamFilter.setHeader(buffer.data.duplicate());
                }

                int bitstreamSize = bitstreamFilter.filter(buffer.data.duplicate(), true);
                // If the filtered size equals the current position, the packet is treated as
                // having no payload left and is dropped.
                if (bitstreamSize == buffer.data.position()) {
                    counters.skippedInputCount++;
                    return true;
                }
                // Otherwise the limit is cut to the filtered size, but only when that size is
                // below capacity and differs from the current limit.
                if (bitstreamSize != buffer.data.limit() // make sure we really need limit
                        && bitstreamSize < buffer.data.capacity()) { // make sure filter succeed
                    ((Buffer) buffer.data).limit(bitstreamSize); // remove everything after increment size
                }
            }
        }

        // Nothing is queued without a decoder, and false tells the caller the packet was not
        // taken.
        if (decoderWrapper == null) {
            return false;
        }
        try {
            DecoderInputBuffer inputBuffer = decoderWrapper.decoder.dequeueInputBuffer();
            // If the flushed decoder has produced no output, has no input queued and still offers
            // no input buffer 100 ms or more after the flush, it is recreated and the dequeue is
            // tried once more. For example, a flush at 5,000 ms and a call at 5,120 ms gives 120
            // ms, so the decoder is rebuilt.
            if (inputBuffer == null && config != null && config.isFlushAllowed()
                    && drainPending && !inputQueued && flushTimeMs != C.TIME_UNSET) {
                long elapsedMs = SystemClock.elapsedRealtime() - flushTimeMs;
                if (elapsedMs >= 100) {
                    reinitializeDecoder();
                    if (decoderWrapper != null) {
                        inputBuffer = decoderWrapper.decoder.dequeueInputBuffer();
                    }
                }
            }
            // No free input buffer: the caller keeps the packet and retries later.
            if (inputBuffer == null) {
                return false;
            }
            // Clears leftovers from the buffer's previous use before it is filled.
            inputBuffer.clear();
            // An EOS packet queued here sets both end flags directly, with no signalEndOfStream
            // call needed.
            if (buffer.isEndOfStream()) {
                inputBuffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                inputEoS = true;
                inputEOS = true;
            } else if (buffer.data != null) {
                // Copy without consuming the source buffer's position
                int originalPosition = buffer.data.position();
                int remaining = buffer.data.remaining();
                // Grows the target when the payload is larger than its current capacity.
                inputBuffer.ensureSpaceForWrite(remaining);
                // put advances the source position, so it is put back afterwards to leave the
                // caller's buffer unchanged.
                inputBuffer.data.put(buffer.data);
                ((Buffer) buffer.data).position(originalPosition);
                // Flip the target buffer to prepare it for reading by the decoder
                inputBuffer.flip();
            }
            // A packet that is neither EOS nor carries data is still queued, as an empty buffer
            // with this timestamp.
            inputBuffer.timeUs = buffer.timeUs;
            decoderWrapper.decoder.queueInputBuffer(inputBuffer);
            inputQueued = true;
            counters.queuedInputCount++;
            return true;
        } catch (DecoderException e) {
            // Decoder errors during queueing are rethrown unchecked, so they reach the caller as
            // IllegalStateException.
            throw new IllegalStateException("Failed to feed input buffer to Dav1d", e);
        }
    }

}
