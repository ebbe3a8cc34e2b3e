/*
 * Decodes one video track through a dav1d engine for clear AV1 when useDav1dDecoder allows it, or
 * through a codec engine otherwise, and can change engines mid-stream. handleStreamSwap is reached
 * from G or from a format read in Y. It creates the first decoder, keeps a compatible one, warms a
 * second engine in secondaryDecoder while the old one renders, or moves the old decoder to
 * draining and creates or defers its replacement. Y renders, drains, feeds the shared inputBuffer
 * to both engines and promotes the warmup once playback reaches its output. v attaches surfaces
 * and tokens, and B, C, D and y release engines and reset timing.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import androidx.media3.common.Format;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;

import j$.util.Objects;

import java.util.List;
import java.util.Locale;

/**
 * Up to three engines are held at once: decoder is fed and rendered, secondaryDecoder is a warmup
 * fed in parallel during a splice, and draining is a replaced decoder still emitting its last
 * frames. When the code drops an engine from one of these fields it calls enable() on it first.
 * Any new path that replaces an engine needs the same pairing.
 */
public final class UnifiedSwitchingVideoRenderer extends cdk {

    /**
     * Marks unset times and clock readings. Its value is one above Long.MIN_VALUE. Every check
     * here uses != TIME_UNSET, so a real position or elapsed time must not equal it. Z and aa
     * compare l with Long.MIN_VALUE instead, which is a different value.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Optional event sink. Each post first checks that the dispatcher and its handler a are
     * non-null. With no dispatcher, dropped-frame, surface, size, counter and decoder-init events
     * are not sent.
     */
    public did eventDispatcher;
    /**
     * Counts samples the dav1d decoder accepted while pruning toward a seek target.
     * skippedBufferCount rises when counters.d rose during queueInput, and fedBufferCount rises
     * otherwise. drainPrimaryDecoder logs both once the decoder has output, and every engine
     * switch resets them.
     */
    int fedBufferCount;
    int skippedBufferCount;
    private boolean inputStreamEnded;
    private boolean switchPending;
    /**
     * Set when an engine's initialize returns 2. It is passed to the factory for each engine
     * created later. When owner.blocksSpliceOnReinit is true, it also forbids a warmup splice in
     * handleStreamSwap.
     */
    private volatile boolean pendingReinit;
    /**
     * True while inputBuffer holds a read sample that some needed engine has not accepted yet.
     * primaryInputDrained and secondaryInputDrained record acceptance per engine.
     * updateInputEndState clears all three together once both engines took the sample, so a
     * refused sample is re-offered on a later pass instead of being read over.
     */
    private boolean bufferRead;
    private boolean primaryInputDrained;
    private boolean secondaryInputDrained;
    /**
     * Set when Y has asked the listener to show the warmup engine's surface, after which message
     * 10102 promotes the warmup. Cleared on promotion and on reset. It is also cleared when that
     * surface is reattached before the warmup has output, which makes Y ask again.
     */
    private boolean surfaceSwapRequested;
    /**
     * True after a new engine has become decoder but the listener has not yet been told which
     * surface to show. notifyFirstFrameRendered posts that choice and clears the flag. While it is
     * set and a draining engine is still running, Y only calls renderPendingOutput on the new
     * decoder.
     */
    private boolean warmupPending;
    /**
     * Arms the first_buf log for the next decoder that becomes source-ready after a format change.
     * drainPrimaryDecoder clears it after logging.
     */
    private boolean firstBufferPending;
    /**
     * Arms the dec_warm log and the recording of warmupPrimaryTimeUs for the first time the warmup
     * reports output. Set at splice start.
     */
    private boolean warmupFramePending;
    /**
     * These two flags allow one report per stall episode. warmupStallReported covers aa's
     * warmup_stall log and steadyStallReported covers Y's steady_state_stall log. Both are reset
     * together with stallStartMs.
     */
    private boolean warmupStallReported;
    private boolean steadyStallReported;
    /**
     * Records that the old decoder accepted the flagged no-data buffer, so
     * signalEndOfStreamToPrimary does not queue it twice. It is cleared at each splice start and
     * on promotion.
     */
    private boolean eosQueued;
    /**
     * Splice timing in positionUs units, reported in the splice.v log. lastBufferTimeUs is the
     * first non-zero sample time after a switch and warmupPrimaryTimeUs is the position when the
     * warmup first had output. lastSwitchTimeUs is the position when the swap was decided, and
     * switchDoneTimeUs is the position at the Y call after promotion.
     */
    private long lastBufferTimeUs;
    private long warmupPrimaryTimeUs;
    private long lastSwitchTimeUs;
    private long switchDoneTimeUs;
    /**
     * Lets G tell a new period from a repeat of the same one. streamChanged is true on the first
     * call and whenever periodId differs from streamIdentity, and it makes handleStreamSwap reset
     * input timing.
     */
    private boolean streamStarted;
    private cyh streamIdentity;
    /**
     * Set after a promotion when the old decoder had received input, so that the next Y call
     * computes and logs the splice gap once.
     */
    private boolean pendingSwitchCheck;
    /**
     * primarySurface feeds codec engines and secondarySurface feeds dav1d engines.
     * setSurfaceOnEngines and every surface choice in this class pick by whether the engine is a
     * Dav1dVideoRenderer.
     */
    private Surface primarySurface;
    private Surface secondarySurface;
    private Format currentFormat;
    /**
     * Formats from the last G call. B re-creates or reuses an engine for the first element, and
     * engines receive the whole array through setFormats.
     */
    private Format[] streamFormats;
    private ctk currentDrmSession;
    /**
     * A decoder creation deferred until the draining engine finishes or is ready; Y creates it
     * later. B, C, D, y and any new engine switch discard it.
     */
    private Format pendingFormat;
    private ctk pendingDrmSession;
    /**
     * A replaced decoder that still renders its remaining frames but is not fed input. Y releases
     * it once it ends, its drain times out, or it throws while releaseDrainingOnError is set.
     * Installing a new draining engine first releases the previous one, so at most one exists.
     */
    private MediaRenderer draining;
    /**
     * Expected output time of the first sample after a decoder change, computed by
     * updateStreamTimestamps. A value of 0 means not known yet. In that case Y skips the warmup
     * wait and clears the new decoder's stream offset.
     */
    private long outputTimeUs;
    /**
     * True from a decoder change until the first non-zero sample time is seen. While it is set,
     * updateStreamTimestamps and checkTimestampRegression act on each offered sample.
     */
    private boolean timestampPending;
    /**
     * maxInputTimeUs is the largest sample time read so far, and inputGapUs is the step of its
     * last increase. At a switch they seed lastOutputTimeUs and avgFrameDurationUs.
     */
    private long maxInputTimeUs;
    private long inputGapUs;
    /**
     * At a switch, lastOutputTimeUs holds the last input time given to the old decoder, and
     * avgFrameDurationUs holds one frame step. Their sum is the old stream's end, used in the
     * splice log and in the clamp in updateStreamTimestamps.
     */
    private long lastOutputTimeUs;
    private long avgFrameDurationUs;
    /**
     * A surface and token received through message 10105. It is held until a primary surface
     * arrives that is the same object, and that surface then takes this token.
     */
    private SurfaceTimestamp pendingSurfaceHolder;
    /**
     * Library chosen through message 10104. G moves it into activeDecoderLibrary before the next
     * format is evaluated.
     */
    private DecoderLibrary pendingDecoderLibrary;
    /**
     * Last size posted, so notifyVideoSize posts only changes.
     */
    private bvc currentVideoSize;
    /**
     * Whether the rendered-surface event has been posted since the last reset or surface change.
     */
    private boolean surfaceNotified;
    /**
     * Whether the listener was last told to show the secondary surface. It keeps
     * updateRenderedSurface from re-posting the same choice.
     */
    private boolean secondaryRendering;
    /**
     * Drops since droppedStartMs. They are added from the rise of counters.g over
     * lastDroppedCounter and flushed by reportDroppedFrames.
     */
    private int droppedFrames;
    private int lastDroppedCounter;
    private long droppedStartMs;
    /**
     * startPositionUs is the offsetUs from G. It is passed to each engine's render and serves as
     * the group offset in the splice maths. streamStartUs is the stream start from G, which B
     * compares against a seek position.
     */
    private long startPositionUs;
    private long streamStartUs;
    public boolean outputEnded;
    /**
     * decoder is the engine fed and rendered now. secondaryDecoder is set while a splice warmup
     * runs.
     */
    public MediaRenderer decoder;
    public MediaRenderer secondaryDecoder;
    /**
     * When delegate and its h are non-null, samples are read through delegate and the end checks
     * in Z and aa use delegate's l.
     */
    public Dav1dVideoRenderer2 delegate;
    /**
     * Library currently chosen. When owner.isLibraryOverride is true, useDav1dDecoder rejects
     * dav1d for any non-null choice other than LIBDAV1D.
     */
    public DecoderLibrary activeDecoderLibrary;
    /**
     * elapsedRealtime when the current steady-state stall began, or TIME_UNSET when there is none.
     */
    private long stallStartMs = TIME_UNSET;
    /**
     * Tokens that came with the primary and secondary surfaces, 0 when there is none. They are
     * posted with PositionTask and SeekTask3 and used to match detach and reattach messages.
     */
    long primaryOffsetUs = 0L;
    long secondaryOffsetUs = 0L;
    /**
     * Listener tasks are posted here so they run on the main looper rather than on the caller's
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Integer from message 4. It is forwarded to each engine's setFrameRate, including engines
     * created later.
     */
    private int playbackSpeedMode = 1;
    /**
     * elapsedRealtime when the current splice or drain started. The warmup timeout in Y measures
     * from it.
     */
    private long switchStartMs = TIME_UNSET;
    /**
     * Time from which the drain timeout is measured. Y restarts it while the draining engine
     * produces output or is not ready. E refreshes it while it is set.
     */
    public long idleSinceMs = TIME_UNSET;
    /**
     * Latest positionUs from Y, used by updateStreamTimestamps. It is TIME_UNSET after a reset.
     */
    private long currentPositionUs = TIME_UNSET;
    /**
     * Time of the first sample counted while pruning. It gives the lookback in the seek_prune log.
     */
    private long firstSampleTimeUs = TIME_UNSET;
    /**
     * Position from B. While it is set, a new dav1d decoder receives it through setTimeline and
     * pruned samples are counted.
     */
    private long seekTargetUs = TIME_UNSET;
    public final Context context;
    public PlaybackListener listener;
    public final RendererOwner owner;
    public final cwi mediaCodecSelector;
    /**
     * Counters shared with every engine through initialize. Y reads g to count drops and
     * feedPrimaryDecoder reads d. y reports the object and replaces it.
     */
    public cdn counters;
    /**
     * One buffer for both engines: the same sample object is offered to decoder and
     * secondaryDecoder. It must not be cleared until both have taken it.
     */
    private final DecoderInputBuffer inputBuffer;
    /**
     * Builds engines from a format and pendingReinit. It is given this renderer and the codec
     * adapter factory.
     */
    private final VideoDecoderFactory engineFactory;

    /**
     * Builds the renderer with a fresh counter set and the shared input buffer. owner may be null,
     * and the owner-dependent paths check for that before using it.
     */
    public UnifiedSwitchingVideoRenderer(
            Context context,
            PlaybackListener listener,
            RendererOwner owner,
            MediaCodecAdapter.Factory codecAdapterFactory,
            cwi mediaCodecSelector) {
        super(2);
        this.context = context;
        this.listener = listener;
        this.owner = owner;
        this.mediaCodecSelector = mediaCodecSelector;
        counters = new cdn();
        inputBuffer = new DecoderInputBuffer(2);
        this.engineFactory = new VideoDecoderFactory(this, codecAdapterFactory);
    }

    /**
     * Builds the suffix for stall logs: ";sf_valid.1" when the surface for the named engine exists
     * and is valid, ";sf_valid.0" otherwise. It adds ";sf_wk.1" when the owner's display settings
     * have showWatermark set. Example: codec "dav1d" with a valid secondarySurface and no
     * watermark gives ";sf_valid.1". The cast throws ClassCastException for an owner that is not a
     * PlaybackFlags2.
     */
    private String buildStatusTag(String codec) {
        StringBuilder sb = new StringBuilder(";sf_valid.");
        Surface surf;
        if (Objects.equals(codec, "dav1d")) {
            surf = this.secondarySurface;
        } else {
            surf = primarySurface;
        }
        sb.append(surf != null && surf.isValid() ? 1 : 0);
        RendererOwner statusOwner = this.owner;
        if (statusOwner != null
                && ((DisplaySettings) ((PlaybackFlags2) statusOwner).playbackContext.offlineSettings.displaySettings.get())
                .showWatermark) {
            sb.append(";sf_wk.1");
        }
        return sb.toString();
    }

    /**
     * Posts the drop count with the milliseconds since droppedStartMs, then starts a new window.
     * Example: 12 drops with droppedStartMs 3000 ms ago posts 12 and 3000. With no dispatcher
     * nothing is posted and the count keeps accumulating.
     */
    private void reportDroppedFrames() {
        if (droppedFrames > 0 && eventDispatcher != null) {
            long now = SystemClock.elapsedRealtime();
            long elapsedMs = now - droppedStartMs;
            did dispatcher = eventDispatcher;
            int count = droppedFrames;
            Handler handler = dispatcher.a;
            if (handler != null) {
                handler.post(new dhv(dispatcher, count, elapsedMs));
            }
            droppedFrames = 0;
            droppedStartMs = now;
        }
    }

    /**
     * Does two jobs. It posts the rendered-surface event once per surfaceNotified reset, then
     * tells the listener which surface to show. The second job posts only when secondaryRendering
     * flips, so repeated calls with the same surface post nothing.
     */
    private void updateRenderedSurface(Surface surface) {
        if (!surfaceNotified && surface != null) {
            surfaceNotified = true;
            did dispatcher = eventDispatcher;
            if (dispatcher != null) {
                Handler handler = dispatcher.a;
                if (handler != null) {
                    long now = SystemClock.elapsedRealtime();
                    handler.post(new dhw(dispatcher, surface, now));
                }
            }
        }
        // Tell the listener which surface to show once no splice is in progress
        if (listener != null && surface != null && !switchPending && !warmupPending && draining == null) {
            // Surfaces are matched with equals against the stored ones, and a surface equal to
            // neither changes nothing.
            if (Objects.equals(surface, secondarySurface) && !secondaryRendering) {
                secondaryRendering = true;
                PlaybackListener cb = listener;
                if (cb != null) {
                    long token = secondaryOffsetUs;
                    mainHandler.post(new SeekTask3(cb, token));
                }
            } else if (Objects.equals(surface, primarySurface) && secondaryRendering) {
                secondaryRendering = false;
                PlaybackListener cb = listener;
                if (cb != null) {
                    long token = primaryOffsetUs;
                    mainHandler.post(new PositionTask(cb, token));
                }
            }
        }
    }

    /**
     * Posts a size only when both dimensions are positive and the result differs from the last one
     * posted. A pixel ratio of -1 is replaced by 1.0. Example: 1920x1080 with ratio -1 posts
     * bvc(1920, 1080, 1.0), and a later 1920x1080 with ratio 1.0 posts nothing.
     */
    private void notifyVideoSize(Format format) {
        int width = format.width;
        if (width > 0) {
            int height = format.height;
            if (height > 0) {
                float ratio = format.pixelWidthHeightRatio;
                float pixelWidthHeightRatio = ratio == -1.0F ? 1.0F : ratio;
                bvc videoSize = new bvc(width, height, pixelWidthHeightRatio);
                if (!videoSize.equals(currentVideoSize)) {
                    currentVideoSize = videoSize;
                    did dispatcher = eventDispatcher;
                    if (dispatcher != null) {
                        Handler handler = dispatcher.a;
                        if (handler != null) {
                            handler.post(new dhu(dispatcher, videoSize));
                        }
                    }
                }
            }
        }
    }

    /**
     * Offers the old decoder a no-data buffer with flag 4, at most once per splice. It does so
     * only when that decoder exists and got input before the switch, that is when lastOutputTimeUs
     * is above 0. If queueInput refuses, eosQueued stays false and Y retries on each pass while
     * switchPending holds. A RuntimeException is passed to o with the decoder's format, or
     * currentFormat when it has none, and the result is thrown.
     */
    private void signalEndOfStreamToPrimary() {
        try {
            if (decoder != null && !eosQueued && lastOutputTimeUs > 0L) {
                DecoderInputBuffer eosBuffer = DecoderInputBuffer.newNoDataInstance();
                eosBuffer.setFlags(4);
                try {
                    if (decoder.queueInput(eosBuffer)) {
                        eosQueued = true;
                    }
                } catch (RuntimeException e) {
                    throw o(e, decoder.getFormat() != null ? decoder.getFormat() : currentFormat, false, 4003);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one from o, leaves unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs after an engine accepted the sample while timestampPending is set. The first non-zero
     * time becomes lastBufferTimeUs and ends the pending state. A time earlier than the old
     * stream's last input is logged as ts_regress. Example: lastOutputTimeUs 10000000 with a
     * sample at 9960000 logs prev.10000000 and curr.9960000. A sample time of 0 leaves the state
     * pending for the next sample.
     */
    private void checkTimestampRegression() {
        if (timestampPending) {
            DecoderInputBuffer buffer = inputBuffer;
            long timeUs = buffer.timeUs;
            if (timeUs != 0L) {
                lastBufferTimeUs = timeUs;
                long lastOutput = this.lastOutputTimeUs;
                if (lastOutput > 0L && timeUs < lastOutput) {
                    RendererOwner logOwner = this.owner;
                    if (logOwner != null && logOwner.isLoggingEnabled()) {
                        String msg = "ts_regress." + (useDav1dDecoder(currentFormat) ? "dav1d" : "mc") + ";prev."
                                + this.lastOutputTimeUs + ";curr." + buffer.timeUs;
                        PlaybackSession session = ((PlaybackFlags2) logOwner).playbackContext.session;
                        if (session != null) {
                            session.logger.log("ecdi", msg);
                        }
                    }
                }
                timestampPending = false;
            }
        }
    }

    /**
     * Applies a new format and DRM session; isStreamSwap is true from G when a new period starts.
     * The first format creates a decoder, and a change of engine kind splices or switches. Within
     * the same kind, a new mime type, a new session on a codec engine, or an unsupported format
     * starts a switch. decoderSwitched records whether a switch was started, which decides how
     * much output timing is reset at the end.
     */
    private void handleStreamSwap(Format newFormat, ctk newDrmSession, boolean isStreamSwap) {
        Format format = newFormat;
        // Compared before currentDrmSession is overwritten, so it reflects whether the session
        // really changed.
        boolean isSameSession = Objects.equals(this.currentDrmSession, newDrmSession);
        this.currentDrmSession = newDrmSession;
        boolean isAv1 = Objects.equals(newFormat.sampleMimeType, "video/av01");
        boolean decoderSwitched = true;
        // AV1 initialization data is removed from the format unless the keepAv1InitDataForDav1d
        // flag is on and dav1d will decode it. Without an owner the format is left as is.
        if (isAv1) {
            List initData = newFormat.initializationData;
            if (initData != null && !initData.isEmpty()) {
                RendererOwner flagOwner = this.owner;
                if (flagOwner != null) {
                    PlaybackFlags2 flagsOwner = (PlaybackFlags2) flagOwner;
                    // Flag lookup repeated throughout this class. The owner's cachedFlags snapshot
                    // wins. Otherwise the value comes from the config proto, blocking on the
                    // loader when nothing is cached. A missing source, a missing flag or a value
                    // of another type yields false.
                    FlagSnapshot flags = flagsOwner.cachedFlags;
                    boolean keepInitData;
                    if (flags != null) {
                        keepInitData = flags.keepAv1InitDataForDav1d;
                    } else {
                        ExperimentConfig config = flagsOwner.playbackContext.offlineSettings.experimentConfig;
                        if (config.stamp + 408 >= 0) {
                            boolean guard = DebugFlags.instance.enabled;
                        }
                        boolean guard = DebugFlags.instance.enabled;
                        ConfigSource source = config.source;
                        if (source != null) {
                            PlayerConfigProto proto;
                            if (source.cached == null) {
                                bvkf loader = source.loader;
                                Object fallback = PlayerConfigProto.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    bvlt hook = ErrorReporter6.t;
                                    loader.e(observer);
                                } catch (NullPointerException npe) {
                                    throw npe;
                                } catch (Throwable error) {
                                    Exceptions.throwIfFatal(error);
                                    ErrorReporter6.onError(error);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(error);
                                    throw wrapped;
                                }
                                Object loaded = observer.blockingGet();
                                proto = (PlayerConfigProto) (loaded != null ? loaded : fallback);
                            } else {
                                proto = source.cached;
                            }
                            ExperimentConfig flagMap = proto.experimentFlags;
                            if (flagMap == null) {
                                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            flagMap.getClass();
                            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45793122L);
                            if (flagValue == null) {
                                flagValue = null;
                            }
                            if (flagValue != null && flagValue.valueCase == 1) {
                                keepInitData = (Boolean) flagValue.value;
                            } else {
                                keepInitData = false;
                            }
                        } else {
                            keepInitData = false;
                        }
                    }
                    // Strip the AV1 init data unless it goes to dav1d and may be kept
                    if (!keepInitData || !useDav1dDecoder(newFormat)) {
                        bta builder = new bta(newFormat);
                        builder.r = null;
                        format = builder.build();
                    }
                }
            }
        }
        // Logs fmt_chg with the engine kind chosen for the possibly trimmed format.
        RendererOwner owner = this.owner;
        if (owner != null && owner.isLoggingEnabled()) {
            String codec = useDav1dDecoder(format) ? "dav1d" : "mc";
            PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
            if (session != null) {
                String msg = "fmt_chg.".concat(codec);
                session.logger.log("ecdi", msg);
            }
        }
        // Arms the first_buf log for whichever decoder next reports output.
        firstBufferPending = true;
        Format oldFormat = this.currentFormat;
        // First format since a reset: a decoder is created directly with no splice, so
        // decoderSwitched is false.
        if (oldFormat == null) {
            this.currentFormat = format;
            createDecoder(format, newDrmSession);
            notifyVideoSize(format);
            decoderSwitched = false;
        } else if (oldFormat.sampleMimeType != null && format.sampleMimeType != null && useDav1dDecoder(oldFormat) != useDav1dDecoder(format)) {
            // Engine switch
            Format previousFormat = this.currentFormat;
            this.currentFormat = format;
            // An engine switch abandons seek pruning and discards any earlier warmup and deferred
            // creation, so at most one splice is pending at a time.
            seekTargetUs = TIME_UNSET;
            fedBufferCount = 0;
            skippedBufferCount = 0;
            firstSampleTimeUs = TIME_UNSET;
            MediaRenderer oldWarmup = this.secondaryDecoder;
            if (oldWarmup != null) {
                oldWarmup.enable();
                this.secondaryDecoder = null;
            }
            pendingFormat = null;
            pendingDrmSession = null;
            // canSplice comes from owner.isSwitchAllowed when there is an owner, and is true
            // without one.
            boolean canSplice;
            if (previousFormat != null) {
                if (owner != null) {
                    if (useDav1dDecoder(previousFormat) == useDav1dDecoder(format)) {
                        canSplice = false;
                    } else {
                        canSplice = owner.isSwitchAllowed();
                    }
                } else {
                    canSplice = true;
                }
            } else {
                canSplice = false;
            }
            // When an earlier initialize reported a reinit and the owner asks for it, splicing is
            // blocked and the switch goes through switchStreamOrSwitchPending.
            boolean blockedByReinit = pendingReinit && owner != null && owner.blocksSpliceOnReinit();
            // The new engine's surface must already be attached, because the warmup is initialized
            // with it.
            Surface switchTargetSurface = useDav1dDecoder(format) ? secondarySurface : primarySurface;
            if (canSplice && !blockedByReinit && switchTargetSurface != null) {
                // Warm up the new engine while the old one keeps rendering
                switchPending = true;
                // Starts the warmup timeout clock and clears the splice timing fields.
                // timestampPending makes the first sample offered to the warmup set its expected
                // output and stream offset.
                switchStartMs = SystemClock.elapsedRealtime();
                surfaceSwapRequested = false;
                outputTimeUs = 0L;
                timestampPending = true;
                warmupFramePending = true;
                lastBufferTimeUs = 0L;
                warmupPrimaryTimeUs = 0L;
                lastSwitchTimeUs = 0L;
                switchDoneTimeUs = 0L;
                pendingSwitchCheck = false;
                // The old decoder's last input time becomes the old stream's end. One frame step
                // is taken from the last input gap, or 41000 microseconds when none was measured.
                // Example: inputs at 1000000 and 1040000 give a gap of 40000, so the old end used
                // later is 1040000 + 40000 = 1080000.
                this.lastOutputTimeUs = maxInputTimeUs;
                long gap = this.inputGapUs;
                avgFrameDurationUs = gap == 0L ? 41000L : gap;
                // eosQueued is cleared first so the old decoder is offered the flagged buffer for
                // this splice; if it refuses, Y retries.
                eosQueued = false;
                signalEndOfStreamToPrimary();
                stallStartMs = TIME_UNSET;
                steadyStallReported = false;
                warmupStallReported = false;
                // A decoder still draining from an earlier switch is discarded before the warmup
                // starts.
                MediaRenderer oldDraining = this.draining;
                if (oldDraining != null) {
                    oldDraining.enable();
                    this.draining = null;
                }
                VideoDecoderFactory factory = this.engineFactory;
                MediaRenderer warmup;
                if (factory != null) {
                    warmup = factory.createRenderer(format, pendingReinit);
                } else {
                    warmup = null;
                }
                this.secondaryDecoder = warmup;
                if (warmup != null) {
                    // The surface follows the kind of engine the factory actually returned, not
                    // the format's preference.
                    Surface s = warmup instanceof Dav1dVideoRenderer ? secondarySurface : primarySurface;
                    warmup.render(startPositionUs);
                    this.secondaryDecoder.setFrameRate(playbackSpeedMode);
                    MediaRenderer warming = this.secondaryDecoder;
                    // When G has not set streamFormats, the base class's i is used. getClass
                    // throws on null, and the catch passes null to setFormats.
                    Format[] formats = this.streamFormats;
                    if (formats == null) {
                        try {
                            formats = this.i;
                            formats.getClass();
                        } catch (NullPointerException | IllegalStateException ignored) {
                            formats = null;
                        }
                    }
                    warming.setFormats(formats);
                    // Any non-zero result discards the warmup and ends the splice before it
                    // starts, and the old decoder stays in place.
                    if (this.secondaryDecoder.initialize(format, s, newDrmSession, counters) != 0) {
                        this.secondaryDecoder.enable();
                        this.secondaryDecoder = null;
                        switchPending = false;
                        surfaceSwapRequested = false;
                        switchStartMs = TIME_UNSET;
                    } else {
                        RendererOwner logOwner = this.owner;
                        if (logOwner != null && logOwner.isLoggingEnabled()) {
                            String name = String.valueOf(this.secondaryDecoder.getName());
                            PlaybackSession session = ((PlaybackFlags2) logOwner).playbackContext.session;
                            if (session != null) {
                                String msg = "warmup_codec_created.v;name.".concat(name);
                                session.logger.log("ecdi", msg);
                            }
                        }
                    }
                }
            } else {
                // Without a splice, the old decoder moves to draining and the new one is created
                // now or deferred.
                switchStreamOrSwitchPending(format, newDrmSession);
            }
            notifyVideoSize(format);
        } else {
            // Same engine kind: the outcome depends on the mime types and the DRM session.
            Format previousFormat = this.currentFormat;
            String oldMime = previousFormat.sampleMimeType;
            String newMime;
            if (oldMime != null && (newMime = format.sampleMimeType) != null && oldMime.equals(newMime)) {
                // With a new DRM session, a codec engine is replaced through
                // switchStreamOrSwitchPending, while a dav1d engine takes the session in place
                // through replaceStream and keeps decoding.
                if (!isSameSession) {
                    this.currentFormat = format;
                    MediaRenderer active = this.decoder;
                    if (active != null) {
                        if (!(active instanceof Dav1dVideoRenderer)) {
                            switchStreamOrSwitchPending(format, newDrmSession);
                        } else {
                            active.replaceStream(newDrmSession);
                            decoderSwitched = false;
                        }
                    } else {
                        decoderSwitched = false;
                    }
                    notifyVideoSize(format);
                } else {
                    // With the same session, a changed format keeps the decoder when
                    // isFormatSupported accepts it, and an equal format changes nothing.
                    if (!Objects.equals(previousFormat, format)) {
                        this.currentFormat = format;
                        MediaRenderer active = this.decoder;
                        if (active != null && !active.isFormatSupported(format)) {
                            switchStreamOrSwitchPending(format, newDrmSession);
                        } else {
                            decoderSwitched = false;
                        }
                    } else {
                        decoderSwitched = false;
                    }
                    notifyVideoSize(format);
                }
            } else {
                // With a missing or different mime type, a switch is always started even though
                // the engine kind is the same.
                this.currentFormat = format;
                switchStreamOrSwitchPending(format, newDrmSession);
                notifyVideoSize(format);
            }
        }
        // At a period boundary, input tracking restarts. Output timing is also cleared unless a
        // switch or splice is using it as the old stream's end.
        if (isStreamSwap) {
            maxInputTimeUs = 0L;
            this.inputGapUs = 0L;
            if (!decoderSwitched && !switchPending) {
                this.lastOutputTimeUs = 0L;
                avgFrameDurationUs = 0L;
                outputTimeUs = 0L;
            }
        }
    }

    /**
     * Makes the warmup engine the decoder and clears the splice flags. Any earlier draining engine
     * is discarded, and the old decoder is reset and moved to draining so its queued frames still
     * render. Does nothing when there is no warmup.
     */
    private void promoteWarmupDecoder() {
        if (secondaryDecoder != null) {
            if (this.decoder != null) {
                MediaRenderer oldDraining = this.draining;
                if (oldDraining != null) {
                    oldDraining.enable();
                }
                (this.draining = this.decoder).reset();
            }
            boolean sourceReady = (this.decoder = secondaryDecoder).isSourceReady();
            // The stream offset is cleared when the new decoder already has output, the first
            // sample time is still unknown, or no expected output time exists.
            if (sourceReady || timestampPending || outputTimeUs == 0L) {
                this.decoder.setStreamOffset(TIME_UNSET);
            }
            secondaryDecoder = null;
            switchPending = false;
            surfaceSwapRequested = false;
            primaryInputDrained = false;
            secondaryInputDrained = false;
            eosQueued = false;
            // If the new decoder already has output, the surface choice is posted now. Otherwise
            // warmupPending defers it until drainPrimaryDecoder or Y sees output.
            if (this.decoder.isSourceReady()) {
                MediaRenderer active = this.decoder;
                updateRenderedSurface(active != null ? active instanceof Dav1dVideoRenderer ? secondarySurface : primarySurface : null);
            } else {
                warmupPending = true;
            }
            switchStartMs = TIME_UNSET;
            MediaRenderer oldDraining = this.draining;
            // The drain timeout clock runs only while a draining engine has not ended.
            idleSinceMs = oldDraining != null && !oldDraining.isEnded() ? SystemClock.elapsedRealtime() : TIME_UNSET;
        }
    }

    /**
     * Clears the splice timing, the pruning counts and the one-shot flags; B, D and y call it.
     */
    private void resetBufferState() {
        lastOutputTimeUs = 0L;
        avgFrameDurationUs = 0L;
        lastBufferTimeUs = 0L;
        warmupPrimaryTimeUs = 0L;
        lastSwitchTimeUs = 0L;
        switchDoneTimeUs = 0L;
        pendingSwitchCheck = false;
        warmupFramePending = false;
        firstBufferPending = false;
        eosQueued = false;
        fedBufferCount = 0;
        skippedBufferCount = 0;
        firstSampleTimeUs = TIME_UNSET;
    }

    /**
     * Hands a surface to the current and warmup engines whose kind matches isSecondary. The
     * draining engine keeps its old surface.
     */
    private void setSurfaceOnEngines(Surface surface, boolean isSecondary) {
        MediaRenderer active = this.decoder;
        if (active != null && active instanceof Dav1dVideoRenderer == isSecondary) {
            active.setOutputSurface(surface);
        }
        MediaRenderer warmup = this.secondaryDecoder;
        if (warmup != null && warmup instanceof Dav1dVideoRenderer == isSecondary) {
            warmup.setOutputSurface(surface);
        }
    }

    /**
     * An engine can be kept for a format when it is of the kind useDav1dDecoder picks. It must
     * also have an equal format, or the same non-null mime type with isFormatSupported true. A
     * null candidate, or one without a format, is never reusable. Example: a codec engine on
     * "video/avc" can take another "video/avc" format that isFormatSupported accepts, but not
     * "video/hevc".
     */
    private boolean canReuseEngine(MediaRenderer candidate, Format format) {
        boolean reusable = false;
        if (candidate != null && candidate.getFormat() != null
                && candidate instanceof Dav1dVideoRenderer == useDav1dDecoder(format)) {
            if (!Objects.equals(candidate.getFormat(), format)) {
                String mime = candidate.getFormat().sampleMimeType;
                if (mime == null) {
                    return reusable;
                }
                String newMime = format.sampleMimeType;
                if (newMime == null || !mime.equals(newMime) || !candidate.isFormatSupported(format)) {
                    return reusable;
                }
            }
            reusable = true;
        }
        return reusable;
    }

    /**
     * Completes a sample once both engines took it. An end-of-stream sample marks input ended, and
     * marks output ended when no splice is pending and neither decoder nor draining engine is
     * still running. The buffer is then freed. Returns true only to ask the input loop for another
     * sample. It returns false while an engine still has to take the sample, or after the end of
     * stream.
     */
    private boolean updateInputEndState() {
        boolean primaryTook = primaryInputDrained;
        boolean moreInput = false;
        if (primaryTook && secondaryInputDrained) {
            ccw buffer = inputBuffer;
            boolean endOfStream = buffer.isEndOfStream();
            if (endOfStream) {
                inputStreamEnded = true;
                if (!switchPending) {
                    MediaRenderer active = this.decoder;
                    if (active == null || active.isEnded()) {
                        MediaRenderer oldDraining = this.draining;
                        if (oldDraining == null || oldDraining.isEnded()) {
                            outputEnded = true;
                        }
                    }
                }
            }
            buffer.clear();
            bufferRead = false;
            primaryInputDrained = false;
            secondaryInputDrained = false;
            if (!endOfStream) {
                moreInput = true;
            }
        }
        return moreInput;
    }

    /**
     * Offers the shared sample to the current decoder and returns whether it was taken. Returns
     * false when there is no decoder.
     */
    private boolean feedPrimaryDecoder() {
        MediaRenderer active = this.decoder;
        if (active != null) {
            long seekTarget;
            DecoderInputBuffer buffer;
            // Samples before the seek target are counted for the dav1d seek pruning log
            boolean pruning = !switchPending && !timestampPending && active instanceof Dav1dVideoRenderer
                    && !active.isSourceReady() && (seekTarget = this.seekTargetUs) != TIME_UNSET
                    && (buffer = inputBuffer).timeUs < seekTarget && !buffer.isEndOfStream()
                    && !buffer.hasSupplementalData() && !buffer.isEncrypted();
            // Samples are counted only when accepted, so a refused sample is counted on its retry.
            int countBefore = 0;
            if (pruning) {
                countBefore = counters.d;
            }
            DecoderInputBuffer input = inputBuffer;
            boolean accepted = active.queueInput(input);
            if (accepted && pruning) {
                if (firstSampleTimeUs == TIME_UNSET) {
                    firstSampleTimeUs = input.timeUs;
                }
                // A rise in counters.d during queueInput marks the sample as skipped. Otherwise it
                // counts as fed.
                if (counters.d > countBefore) {
                    skippedBufferCount++;
                } else {
                    fedBufferCount++;
                }
            }
            return accepted;
        }
        return false;
    }

    /**
     * Picks dav1d only for clear AV1, with cryptoType 0. With an owner, dav1d is refused for: a
     * library override naming another library, dav1d being unavailable, the 64-bit flag on a
     * device listing no 64-bit ABIs, or codec fallback when the selector lists a decoder. Without
     * an owner, clear AV1 goes to dav1d. The answer can change between calls as library and owner
     * state change, and callers re-evaluate it often.
     */
    private boolean useDav1dDecoder(Format format) {
        boolean useDav1d = false;
        if (format != null) {
            String mimeType = format.sampleMimeType;
            if ("video/av01".equalsIgnoreCase(mimeType) && format.cryptoType == 0) {
                RendererOwner owner = this.owner;
                if (owner != null) {
                    if (owner.isLibraryOverride()) {
                        DecoderLibrary library = this.activeDecoderLibrary;
                        if (library != null && library != DecoderLibrary.LIBDAV1D) {
                            return useDav1d;
                        }
                    }
                    if (!owner.isDav1dAvailable()) {
                        return useDav1d;
                    }
                    PlaybackFlags2 flagsOwner = (PlaybackFlags2) owner;
                    FlagSnapshot flags = flagsOwner.cachedFlags;
                    boolean requires64Bit;
                    if (flags != null) {
                        requires64Bit = flags.requires64BitAbiForDav1d;
                    } else {
                        ExperimentConfig config = flagsOwner.playbackContext.offlineSettings.experimentConfig;
                        if (config.stamp + 354 >= 0) {
                            boolean guard = DebugFlags.instance.enabled;
                        }
                        boolean guard = DebugFlags.instance.enabled;
                        ConfigSource source = config.source;
                        if (source != null) {
                            PlayerConfigProto proto;
                            if (source.cached == null) {
                                bvkf loader = source.loader;
                                Object fallback = PlayerConfigProto.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    bvlt hook = ErrorReporter6.t;
                                    loader.e(observer);
                                } catch (NullPointerException npe) {
                                    throw npe;
                                } catch (Throwable error) {
                                    Exceptions.throwIfFatal(error);
                                    ErrorReporter6.onError(error);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(error);
                                    throw wrapped;
                                }
                                Object loaded = observer.blockingGet();
                                proto = (PlayerConfigProto) (loaded != null ? loaded : fallback);
                            } else {
                                proto = source.cached;
                            }
                            ExperimentConfig flagMap = proto.experimentFlags;
                            if (flagMap == null) {
                                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            flagMap.getClass();
                            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45765624L);
                            if (flagValue == null) {
                                flagValue = null;
                            }
                            if (flagValue != null && flagValue.valueCase == 1) {
                                requires64Bit = (Boolean) flagValue.value;
                            } else {
                                requires64Bit = false;
                            }
                        } else {
                            requires64Bit = false;
                        }
                    }
                    if (requires64Bit) {
                        int level = DeviceInfo.level;
                        if (Build.SUPPORTED_64_BIT_ABIS.length <= 0) {
                            return useDav1d;
                        }
                    }
                }
                if (owner != null && owner.isMediaCodecFallbackEnabled()) {
                    cwi selector = mediaCodecSelector;
                    if (selector != null) {
                        try {
                            // When fallback is enabled, any decoder the selector lists for the
                            // mime type sends clear AV1 to the codec path.
                            if (!selector.a(mimeType, false, false).isEmpty()) {
                                return useDav1d;
                            }
                        } catch (Exception ignored) {
                            // A failed codec query keeps dav1d
                        }
                    }
                }
                useDav1d = true;
            }
        }
        return useDav1d;
    }

    /**
     * Asks the owner whether output from this engine's kind can be rendered now. Returns false
     * with no owner or no engine.
     */
    private boolean canRenderOutput(MediaRenderer renderer) {
        RendererOwner owner = this.owner;
        return owner != null && renderer != null
                ? renderer instanceof Dav1dVideoRenderer ? owner.canRenderDav1d() : owner.canRenderMediaCodec()
                : false;
    }

    /**
     * Decides whether a new engine may start while the old one drains. dav1d formats ask
     * canRenderDav1d. Codec formats qualify only with no DRM init data and no session, and then
     * ask canRenderMediaCodec.
     */
    private boolean canReuseDrmSession(Format format, ctk drmSession) {
        RendererOwner owner = this.owner;
        if (owner != null && format != null) {
            if (useDav1dDecoder(format)) {
                return owner.canRenderDav1d();
            }
            if (format.drmInitData == null && drmSession == null) {
                return owner.canRenderMediaCodec();
            }
        }
        return false;
    }

    /**
     * Posts the surface choice for the current decoder once after a promotion or switch, then
     * clears warmupPending. With no listener the flag still clears, and with no decoder it stays
     * set.
     */
    private void notifyFirstFrameRendered() {
        if (warmupPending) {
            MediaRenderer active = this.decoder;
            if (active != null) {
                PlaybackListener cb = listener;
                if (cb != null) {
                    if (active instanceof Dav1dVideoRenderer) {
                        secondaryRendering = true;
                        long token = this.secondaryOffsetUs;
                        mainHandler.post(new SeekTask3(cb, token));
                    } else {
                        secondaryRendering = false;
                        long token = this.primaryOffsetUs;
                        mainHandler.post(new PositionTask(cb, token));
                    }
                }
                warmupPending = false;
            }
        }
    }

    /**
     * Renders the current decoder by calling isReadyAt until it returns false, then acts on
     * output. It logs and resets seek pruning, clears the seek timeline and stream offset, posts a
     * pending surface choice when nothing drains, and posts the rendered surface. It sets
     * outputEnded when the decoder ended outside a splice and no draining engine is still running.
     */
    private void drainPrimaryDecoder(long positionUs, long elapsedRealtimeUs) throws cej {
        if (this.decoder != null) {
            boolean rendered;
            do {
                try {
                    rendered = this.decoder.isReadyAt(positionUs, elapsedRealtimeUs);
                } catch (RuntimeException e) {
                    throw o(e, this.decoder.getFormat() != null ? this.decoder.getFormat() : currentFormat, false, 4003);
                }
            } while (rendered);
            if (this.decoder.isSourceReady()) {
                if (fedBufferCount + skippedBufferCount != 0) {
                    RendererOwner owner = this.owner;
                    if (owner != null && owner.isLoggingEnabled()) {
                        long seekTarget = this.seekTargetUs;
                        if (seekTarget != TIME_UNSET) {
                            // Lookback is how far before the seek target the first counted sample
                            // was. Example: seek target 10000000 and first sample 8000000 give
                            // lb.2000.
                            long lookbackUs = seekTarget - firstSampleTimeUs;
                            String msg = "seek_prune.dav1d;fed." + fedBufferCount + ";skipped." + skippedBufferCount
                                    + ";lb." + lookbackUs / 1000L;
                            PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
                            if (session != null) {
                                session.logger.log("ecdi", msg);
                            }
                        }
                    }
                    fedBufferCount = 0;
                    skippedBufferCount = 0;
                    firstSampleTimeUs = TIME_UNSET;
                }
                this.seekTargetUs = TIME_UNSET;
                MediaRenderer active = this.decoder;
                if (active instanceof Dav1dVideoRenderer) {
                    active.setTimeline(TIME_UNSET);
                }
                // Once output exists, the stream offset set during the switch is cleared.
                this.decoder.setStreamOffset(TIME_UNSET);
                if (warmupPending && this.draining == null) {
                    notifyFirstFrameRendered();
                }
                MediaRenderer current = this.decoder;
                updateRenderedSurface(current == null ? null : current instanceof Dav1dVideoRenderer ? secondarySurface : primarySurface);
            }
            if (this.decoder.isEnded() && !switchPending) {
                MediaRenderer oldDraining = this.draining;
                if (oldDraining == null || oldDraining.isEnded()) {
                    outputEnded = true;
                }
            }
            if (firstBufferPending && this.decoder.isSourceReady()) {
                firstBufferPending = false;
                RendererOwner owner = this.owner;
                if (owner != null && owner.isLoggingEnabled()) {
                    boolean dav1d = this.decoder instanceof Dav1dVideoRenderer;
                    PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
                    if (session != null) {
                        String codec = dav1d ? "dav1d" : "mc";
                        session.logger.log("ecdi", "first_buf.".concat(codec));
                    }
                }
            }
        }
    }

    /**
     * Creates and initializes the current decoder with the surface of its kind. A missing factory
     * or engine, or an initialize result other than 0 or 2, throws through o. A result of 2 keeps
     * the engine and sets pendingReinit. The method then posts the init time and, outside a
     * splice, gives a dav1d engine the seek target. It overwrites decoder, so callers move or
     * discard the old one first.
     */
    private void createDecoder(Format format, ctk drmSession) {
        try {
            VideoDecoderFactory factory = this.engineFactory;
            MediaRenderer created;
            if (factory != null) {
                created = factory.createRenderer(format, pendingReinit);
            } else {
                created = null;
            }
            this.decoder = created;
            if (created == null) {
                throw o(new IllegalStateException("Failed to create decoder engine for format: "
                        .concat(String.valueOf(format))), format, false, 4001);
            }
            created.render(startPositionUs);
            this.decoder.setFrameRate(playbackSpeedMode);
            MediaRenderer active = this.decoder;
            Format[] formats = this.streamFormats;
            if (formats == null) {
                try {
                    formats = this.i;
                    formats.getClass();
                } catch (NullPointerException | IllegalStateException ignored) {
                    formats = null;
                }
            }
            active.setFormats(formats);
            // Only initialize is timed, and the elapsed milliseconds are posted with the engine
            // name.
            long startMs = SystemClock.elapsedRealtime();
            MediaRenderer initializing = this.decoder;
            int result = initializing.initialize(format,
                    initializing != null ? initializing instanceof Dav1dVideoRenderer ? secondarySurface : primarySurface : null,
                    drmSession, counters);
            long elapsedMs = SystemClock.elapsedRealtime() - startMs;
            if (result == 2) {
                pendingReinit = true;
            } else if (result != 0) {
                throw o(new IllegalStateException("Failed to initialize decoder engine for format: " + format
                        + ", result=1"), format, false, 4001);
            }
            did dispatcher = eventDispatcher;
            if (dispatcher != null) {
                String name = this.decoder.getName();
                Handler handler = dispatcher.a;
                long now = SystemClock.elapsedRealtime();
                if (handler != null) {
                    handler.post(new dhs(dispatcher, name, now, elapsedMs));
                }
            }
            // The seek target is applied only when neither a splice nor a pending first sample
            // time is in progress.
            if (!switchPending && !timestampPending) {
                long seekTarget = this.seekTargetUs;
                if (seekTarget != TIME_UNSET) {
                    MediaRenderer current = this.decoder;
                    if (current instanceof Dav1dVideoRenderer) {
                        current.setTimeline(seekTarget);
                    }
                }
            }
            RendererOwner owner = this.owner;
            if (owner != null && owner.isLoggingEnabled()) {
                // The log prefix tells whether the decoder was created during a splice.
                String prefix = switchPending ? "warmup_codec_created.v" : "codec_created.v";
                String name = this.decoder.getName();
                String msg = new StringBuilder(prefix).append(";name.").append(name).toString();
                PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
                if (session != null) {
                    session.logger.log("ecdi", msg);
                }
            }
        } catch (Throwable thrown) {
            // o's result may be a checked exception; rethrowUnchecked lets it leave this method,
            // which declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Moves the current decoder to draining and starts a new one for the format, either now or
     * later through pendingFormat. The new decoder's first sample is timed against the old
     * stream's end, as in the splice path. warmupPending is set only when the engine kind changes,
     * so the surface choice is posted once the new engine has output.
     */
    private void switchStreamOrSwitchPending(Format format, ctk drmSession) {
        long idleSince = TIME_UNSET;
        seekTargetUs = TIME_UNSET;
        boolean engineChanges = false;
        fedBufferCount = 0;
        skippedBufferCount = 0;
        firstSampleTimeUs = TIME_UNSET;
        MediaRenderer active = this.decoder;
        if (active != null) {
            boolean dav1d = useDav1dDecoder(format);
            if (active instanceof Dav1dVideoRenderer != dav1d) {
                engineChanges = true;
            }
        }
        // Example: with maxInputTimeUs 5000000 and no measured gap, lastOutputTimeUs becomes
        // 5000000 and avgFrameDurationUs becomes 41000.
        this.lastOutputTimeUs = maxInputTimeUs;
        long gap = this.inputGapUs;
        avgFrameDurationUs = gap == 0L ? 41000L : gap;
        timestampPending = true;
        outputTimeUs = 0L;
        if (this.decoder != null) {
            MediaRenderer oldDraining = this.draining;
            if (oldDraining != null) {
                oldDraining.enable();
            }
            (this.draining = this.decoder).reset();
            this.decoder = null;
        }
        // The switch and drain clocks start only while an engine is still draining; otherwise both
        // are TIME_UNSET.
        MediaRenderer drainingNow = this.draining;
        if (drainingNow != null && !drainingNow.isEnded()) {
            idleSince = SystemClock.elapsedRealtime();
        }
        switchStartMs = idleSince;
        idleSinceMs = idleSince;
        warmupPending = engineChanges;
        MediaRenderer stillDraining = this.draining;
        // Create the new decoder later if the old one has to finish draining first
        if (stillDraining != null && !stillDraining.isEnded()
                && (!engineChanges || !canReuseDrmSession(format, drmSession) || !this.draining.isReady())) {
            // Example: a codec-to-codec switch while the old engine still drains is deferred. A
            // codec-to-dav1d switch with canRenderDav1d true and a ready draining engine creates
            // the decoder now, so both engines run side by side.
            this.pendingFormat = format;
            this.pendingDrmSession = drmSession;
        } else {
            this.pendingFormat = null;
            this.pendingDrmSession = null;
            createDecoder(format, drmSession);
        }
    }

    /**
     * After a decoder change, sets the first sample's expected output time and, when needed, the
     * engine's stream offset. Does nothing once timestampPending is clear, or for a sample time of
     * 0. force is true for the warmup, and for the current decoder while a draining engine still
     * runs.
     */
    private void updateStreamTimestamps(MediaRenderer target, boolean force) {
        if (timestampPending) {
            DecoderInputBuffer buffer = inputBuffer;
            long timeUs = buffer.timeUs;
            if (timeUs != 0L) {
                // The value EncodingUtil.clampToRange returns replaces the old end when it
                // differs, and the frame step is then dropped. Its inputs are lastOutputTimeUs,
                // currentPositionUs and the sample time.
                long monotonicPts = EncodingUtil.clampToRange(this.lastOutputTimeUs, this.currentPositionUs, timeUs);
                if (monotonicPts != this.lastOutputTimeUs) {
                    this.lastOutputTimeUs = monotonicPts;
                    avgFrameDurationUs = 0L;
                }
                RendererOwner owner = this.owner;
                long expectedUs;
                if (owner != null) {
                    PlaybackFlags2 flagsOwner = (PlaybackFlags2) owner;
                    FlagSnapshot flags = flagsOwner.cachedFlags;
                    boolean clampOutput;
                    if (flags != null) {
                        clampOutput = flags.clampOutputTimestamps;
                    } else {
                        ExperimentConfig config = flagsOwner.playbackContext.offlineSettings.experimentConfig;
                        if (config.stamp + 461 >= 0) {
                            boolean guard = DebugFlags.instance.enabled;
                        }
                        boolean guard = DebugFlags.instance.enabled;
                        ConfigSource source = config.source;
                        if (source != null) {
                            PlayerConfigProto proto;
                            if (source.cached == null) {
                                bvkf loader = source.loader;
                                Object fallback = PlayerConfigProto.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    bvlt hook = ErrorReporter6.t;
                                    loader.e(observer);
                                } catch (NullPointerException npe) {
                                    throw npe;
                                } catch (Throwable error) {
                                    Exceptions.throwIfFatal(error);
                                    ErrorReporter6.onError(error);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(error);
                                    throw wrapped;
                                }
                                Object loaded = observer.blockingGet();
                                proto = (PlayerConfigProto) (loaded != null ? loaded : fallback);
                            } else {
                                proto = source.cached;
                            }
                            ExperimentConfig flagMap = proto.experimentFlags;
                            if (flagMap == null) {
                                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            flagMap.getClass();
                            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45830522L);
                            if (flagValue == null) {
                                flagValue = null;
                            }
                            if (flagValue != null && flagValue.valueCase == 1) {
                                clampOutput = (Boolean) flagValue.value;
                            } else {
                                clampOutput = false;
                            }
                        } else {
                            clampOutput = false;
                        }
                    }
                    // With clampOutputTimestamps on, the expected time is no earlier than one
                    // frame after the old end. Example: old end 5000000, frame 33333 and sample
                    // 4990000 give 5033333. While the old end is 0, the sample time alone is used.
                    if (clampOutput) {
                        long lastOutput = this.lastOutputTimeUs;
                        long nextExpectedUs = avgFrameDurationUs + lastOutput;
                        if (lastOutput > 0L) {
                            expectedUs = Math.max(buffer.timeUs, nextExpectedUs);
                        } else {
                            expectedUs = buffer.timeUs;
                        }
                        outputTimeUs = expectedUs;
                    } else {
                        expectedUs = buffer.timeUs;
                        outputTimeUs = expectedUs;
                    }
                } else {
                    expectedUs = buffer.timeUs;
                    outputTimeUs = expectedUs;
                }
                // A sample before the playback position is pulled to the position when the
                // position is past the old end or no end exists, and the offset is the position.
                // Otherwise the offset is the old end, or the expected time when there is none.
                // Example: position 6000000, old end 5000000 and sample 5500000 give outputTimeUs
                // 6000000 and offset 6000000.
                long finalOffset = this.currentPositionUs;
                if (finalOffset != TIME_UNSET && buffer.timeUs < finalOffset) {
                    long lastOutput = this.lastOutputTimeUs;
                    if (lastOutput == 0L || finalOffset > lastOutput) {
                        outputTimeUs = Math.max(expectedUs, finalOffset);
                    } else {
                        long last = this.lastOutputTimeUs;
                        finalOffset = last > 0L ? last : expectedUs;
                    }
                } else {
                    long last = this.lastOutputTimeUs;
                    finalOffset = last > 0L ? last : expectedUs;
                }
                // The offset is applied only when the owner reports timestamp adjustment or
                // correction. For a non-forced engine, it also requires the sample to be earlier
                // than the offset.
                if ((force || buffer.timeUs < finalOffset) && owner != null
                        && (owner.isTimestampAdjusted() || owner.isTimeCorrected())) {
                    target.setStreamOffset(finalOffset);
                }
            }
        }
    }

    /**
     * Resets input and timing state and resolves engines for positionUs. During a splice, a
     * position before the new stream start drops the warmup and keeps the old decoder and its
     * format. Otherwise, for the first stream format, the decoder is kept if reusable, else the
     * warmup takes its place if reusable, else both are discarded and a decoder created.
     * Afterwards the listener hears of surface changes, a kept decoder gets disable(), and
     * draining is discarded.
     */
    @Override
    protected final void B(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyframe) {
        inputBuffer.clear();
        bufferRead = false;
        primaryInputDrained = false;
        secondaryInputDrained = false;
        inputStreamEnded = false;
        outputEnded = false;
        surfaceNotified = false;
        // Pending drops are flushed before counting restarts from the current counters.g.
        reportDroppedFrames();
        lastDroppedCounter = counters.g;
        stallStartMs = TIME_UNSET;
        steadyStallReported = false;
        warmupStallReported = false;
        resetBufferState();
        // Stored so that a dav1d decoder can prune toward it and drainPrimaryDecoder can log the
        // prune.
        this.seekTargetUs = positionUs;
        boolean wasSwitching = switchPending;
        boolean wasWarmupPending = warmupPending;
        MediaRenderer prevPrimary = this.decoder;
        boolean wasDav1d = prevPrimary instanceof Dav1dVideoRenderer;
        boolean reinitialized;
        if (wasSwitching && positionUs < streamStartUs) {
            // Seeking back before the new stream drops the warmup and keeps the current decoder
            MediaRenderer warmup = this.secondaryDecoder;
            if (warmup != null) {
                warmup.enable();
                this.secondaryDecoder = null;
            }
            pendingFormat = null;
            pendingDrmSession = null;
            switchPending = false;
            streamStartUs = 0L;
            surfaceSwapRequested = false;
            MediaRenderer active = this.decoder;
            if (active != null && active.getFormat() != null) {
                // streamFormats is narrowed to the old decoder's format, so later resets resolve
                // against the stream still playing.
                this.streamFormats = new Format[]{currentFormat = active.getFormat()};
            } else {
                currentFormat = null;
                this.streamFormats = null;
            }
            reinitialized = false;
        } else {
            Format[] formats = this.streamFormats;
            Format first;
            if (formats != null && formats.length > 0) {
                first = formats[0];
            } else {
                first = null;
            }
            // With no known format, only the warmup and the deferred creation are dropped, and the
            // current decoder is left as is.
            if (first == null) {
                MediaRenderer warmup = this.secondaryDecoder;
                if (warmup != null) {
                    warmup.enable();
                    this.secondaryDecoder = null;
                }
                pendingFormat = null;
                pendingDrmSession = null;
                reinitialized = false;
            } else {
                boolean primaryReusable = canReuseEngine(prevPrimary, first);
                MediaRenderer warmup = this.secondaryDecoder;
                if (primaryReusable) {
                    if (warmup != null) {
                        warmup.enable();
                        this.secondaryDecoder = null;
                    }
                    pendingFormat = null;
                    pendingDrmSession = null;
                    currentFormat = first;
                    reinitialized = false;
                } else {
                    boolean warmupReusable = canReuseEngine(warmup, first);
                    MediaRenderer active = this.decoder;
                    if (!warmupReusable) {
                        if (active != null) {
                            active.enable();
                            this.decoder = null;
                        }
                        MediaRenderer oldWarmup = this.secondaryDecoder;
                        if (oldWarmup != null) {
                            oldWarmup.enable();
                            this.secondaryDecoder = null;
                        }
                        pendingFormat = null;
                        pendingDrmSession = null;
                        // The new decoder gets the session of the last applied format.
                        createDecoder(first, currentDrmSession);
                        currentFormat = first;
                        reinitialized = true;
                    } else {
                        if (active != null) {
                            active.enable();
                        }
                        this.decoder = this.secondaryDecoder;
                        this.secondaryDecoder = null;
                        currentFormat = first;
                        reinitialized = false;
                    }
                }
            }
            switchPending = false;
            surfaceSwapRequested = false;
            warmupPending = false;
        }
        PlaybackListener cb = listener;
        if (cb != null) {
            MediaRenderer active = this.decoder;
            if (active != null) {
                boolean activeDav1d = active instanceof Dav1dVideoRenderer;
                boolean dav1dChanged = prevPrimary != null && wasDav1d != activeDav1d;
                // A surface choice is posted in four cases: a splice was cut short, a notification
                // was pending, the engine kind changed, or the secondary surface was shown while
                // the decoder is now a codec engine.
                if (wasSwitching || wasWarmupPending || dav1dChanged || secondaryRendering && !activeDav1d) {
                    secondaryRendering = activeDav1d;
                    if (activeDav1d) {
                        long token = this.secondaryOffsetUs;
                        mainHandler.post(new SeekTask3(cb, token));
                    } else {
                        long token = this.primaryOffsetUs;
                        mainHandler.post(new PositionTask(cb, token));
                    }
                }
            }
        }
        MediaRenderer active = this.decoder;
        // A freshly created decoder skips disable(), while a kept or moved one gets it.
        if (active != null && !reinitialized) {
            active.disable();
        }
        MediaRenderer current = this.decoder;
        // A dav1d decoder gets the seek position as its timeline, whichever path produced it.
        if (current instanceof Dav1dVideoRenderer) {
            current.setTimeline(positionUs);
        }
        outputTimeUs = 0L;
        this.timestampPending = false;
        maxInputTimeUs = 0L;
        inputGapUs = 0L;
        lastOutputTimeUs = 0L;
        avgFrameDurationUs = 0L;
        currentPositionUs = TIME_UNSET;
        switchStartMs = TIME_UNSET;
        idleSinceMs = TIME_UNSET;
        MediaRenderer oldDraining = this.draining;
        if (oldDraining != null) {
            oldDraining.enable();
            this.draining = null;
        }
        pendingFormat = null;
        pendingDrmSession = null;
    }

    /**
     * Discards all three engines and any deferred creation, leaving formats and timing untouched.
     */
    @Override
    protected final void C() {
        MediaRenderer active = this.decoder;
        if (active != null) {
            active.enable();
            this.decoder = null;
        }
        MediaRenderer warmup = this.secondaryDecoder;
        if (warmup != null) {
            warmup.enable();
            this.secondaryDecoder = null;
        }
        pendingFormat = null;
        pendingDrmSession = null;
        MediaRenderer oldDraining = this.draining;
        if (oldDraining != null) {
            oldDraining.enable();
            this.draining = null;
        }
    }

    /**
     * Discards every engine and clears stream, holder and timing state, so the next G starts as a
     * first stream. The attached surfaces, their tokens and the pending library are kept.
     */
    @Override
    protected final void D() {
        stallStartMs = TIME_UNSET;
        steadyStallReported = false;
        warmupStallReported = false;
        resetBufferState();
        MediaRenderer active = this.decoder;
        if (active != null) {
            active.enable();
            this.decoder = null;
        }
        MediaRenderer warmup = this.secondaryDecoder;
        if (warmup != null) {
            warmup.enable();
            this.secondaryDecoder = null;
        }
        pendingFormat = null;
        pendingDrmSession = null;
        MediaRenderer oldDraining = this.draining;
        if (oldDraining != null) {
            oldDraining.enable();
            this.draining = null;
        }
        currentFormat = null;
        streamFormats = null;
        currentDrmSession = null;
        streamStartUs = 0L;
        switchPending = false;
        surfaceSwapRequested = false;
        warmupPending = false;
        pendingSurfaceHolder = null;
        surfaceNotified = false;
        secondaryRendering = false;
        outputTimeUs = 0L;
        timestampPending = false;
        maxInputTimeUs = 0L;
        inputGapUs = 0L;
        lastOutputTimeUs = 0L;
        avgFrameDurationUs = 0L;
        currentPositionUs = TIME_UNSET;
        seekTargetUs = TIME_UNSET;
        switchStartMs = TIME_UNSET;
        idleSinceMs = TIME_UNSET;
        streamStarted = false;
        streamIdentity = null;
    }

    /**
     * Restarts the drain idle clock at the current time, but only when it is running.
     */
    @Override
    public final void E() {
        if (idleSinceMs != TIME_UNSET) {
            idleSinceMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final void F() {
    }

    /**
     * Ignores an empty format array. Otherwise it records the stream and hands the offset and
     * formats to the engines; the draining one gets only the offset. It then applies a pending
     * library choice, then the first format with the current DRM session. The library must be set
     * before handleStreamSwap calls useDav1dDecoder.
     */
    @Override
    protected final void G(Format[] formats, long streamStartUs, long offsetUs, cyh periodId) {
        if (formats.length != 0) {
            boolean streamChanged = !streamStarted || !Objects.equals(this.streamIdentity, periodId);
            streamStarted = true;
            this.streamIdentity = periodId;
            this.streamFormats = formats;
            this.streamStartUs = streamStartUs;
            this.startPositionUs = offsetUs;
            MediaRenderer active = this.decoder;
            if (active != null) {
                active.render(offsetUs);
                this.decoder.setFormats(formats);
            }
            MediaRenderer warmup = this.secondaryDecoder;
            if (warmup != null) {
                warmup.render(offsetUs);
                this.secondaryDecoder.setFormats(formats);
            }
            MediaRenderer oldDraining = this.draining;
            if (oldDraining != null) {
                oldDraining.render(offsetUs);
            }
            DecoderLibrary pendingLibrary = this.pendingDecoderLibrary;
            if (pendingLibrary != null) {
                this.activeDecoderLibrary = pendingLibrary;
                this.pendingDecoderLibrary = null;
            }
            handleStreamSwap(formats[0], currentDrmSession, streamChanged);
        }
    }

    /**
     * Passes the target speed to the current and warmup engines; the draining engine is not
     * updated.
     */
    @Override
    public final void O(float currentPlaybackSpeed, float targetPlaybackSpeed) {
        MediaRenderer active = this.decoder;
        if (active != null) {
            active.setPlaybackSpeed(targetPlaybackSpeed);
        }
        MediaRenderer warmup = this.secondaryDecoder;
        if (warmup != null) {
            warmup.setPlaybackSpeed(targetPlaybackSpeed);
        }
    }

    /**
     * One render pass in fixed order: splice log, retry of the flagged buffer, render the decoder,
     * drain the old engine, create a deferred decoder, count drops, read and feed input, render
     * new output, check the warmup, log stalls. After outputEnded only the position is stored. Any
     * Throwable leaves through rethrowUnchecked.
     */
    @Override
    public final void Y(long positionUs, long elapsedRealtimeUs) {
        try {
            this.currentPositionUs = positionUs;
            if (!this.outputEnded) {
                // Example: old end 10000000 plus a frame of 40000 gives 10040000. With the swap
                // decided at 10020000 and done at 10060000, the midpoint is 10040000 and eftss is
                // 0. rg and nfpg measure the warmup's first-output position and the first new
                // sample time against that midpoint.
                if (pendingSwitchCheck) {
                    pendingSwitchCheck = false;
                    switchDoneTimeUs = positionUs;
                    long oldEndUs = lastOutputTimeUs + avgFrameDurationUs;
                    long switchSumUs = lastSwitchTimeUs + positionUs;
                    long newPtsUs = lastBufferTimeUs;
                    RendererOwner owner = this.owner;
                    long adjustedOldEndUs;
                    // When the owner tracks timestamps, a positive group offset is subtracted from
                    // the old end and the new sample time when they lie at or above it. The offset
                    // is startPositionUs, or j when that is 0 or unset.
                    if (owner != null && owner.shouldTrackTimestamps()) {
                        long groupOffset = this.startPositionUs;
                        if (groupOffset == 0L || groupOffset == TIME_UNSET) {
                            groupOffset = j;
                        }
                        if (groupOffset != TIME_UNSET && groupOffset > 0L) {
                            if (oldEndUs >= groupOffset) {
                                adjustedOldEndUs = oldEndUs - groupOffset;
                            } else {
                                adjustedOldEndUs = oldEndUs;
                            }
                            if (newPtsUs >= groupOffset) {
                                newPtsUs -= groupOffset;
                            }
                        } else {
                            adjustedOldEndUs = oldEndUs;
                        }
                    } else {
                        adjustedOldEndUs = oldEndUs;
                    }
                    long switchMidUs = switchSumUs / 2L;
                    long rgSpread = warmupPrimaryTimeUs - switchMidUs;
                    if (owner != null) {
                        long nfpgUs = newPtsUs - switchMidUs;
                        long eftss = switchMidUs - adjustedOldEndUs;
                        // The csg log is sent only when one of the three gaps is positive and the
                        // session's logger is an EventLogger.
                        if (eftss > 0L || rgSpread > 0L || nfpgUs > 0L) {
                            String gapLog = "eftss." + String.format(Locale.US, "%.2f", Double.valueOf(eftss / 1000.0))
                                    + ";rg." + String.format(Locale.US, "%.2f", Double.valueOf(rgSpread / 1000.0)) + ";nfpg."
                                    + String.format(Locale.US, "%.2f", Double.valueOf(nfpgUs / 1000.0));
                            PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
                            EventLogger logger;
                            if (session != null) {
                                logger = session.logger;
                            } else {
                                logger = null;
                            }
                            if (logger instanceof EventLogger) {
                                logger.log("csg", gapLog);
                            }
                        }
                        if (owner.isLoggingEnabled()) {
                            String msg = "splice.v;pts_gap." + (newPtsUs - adjustedOldEndUs) / 1000L + ";eftss." + eftss / 1000L
                                    + ";rg." + rgSpread / 1000L + ";nfpg." + nfpgUs / 1000L + ";old_end." + oldEndUs / 1000L
                                    + ";new_pts." + lastBufferTimeUs / 1000L + ";sw_req." + lastSwitchTimeUs / 1000L
                                    + ";sw_done." + switchDoneTimeUs / 1000L + ";new_rend." + warmupPrimaryTimeUs / 1000L;
                            PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
                            if (session != null) {
                                session.logger.log("ecdi", msg);
                            }
                        }
                    }
                }
                // Retries the flagged buffer while a splice is pending until the old decoder takes
                // it.
                if (switchPending && !eosQueued) {
                    signalEndOfStreamToPrimary();
                }
                MediaRenderer primary = this.decoder;
                if (primary != null) {
                    // While the new decoder waits for its surface choice and the old one still
                    // drains, the new one only renders pending output if its kind can render now.
                    // Otherwise it is drained normally.
                    if (warmupPending) {
                        MediaRenderer oldDraining = this.draining;
                        if (oldDraining != null && !oldDraining.isEnded()) {
                            if (canRenderOutput(primary)) {
                                try {
                                    this.decoder.renderPendingOutput();
                                } catch (RuntimeException e) {
                                    throw o(e, this.decoder.getFormat() != null ? this.decoder.getFormat() : currentFormat, false, 4003);
                                }
                            }
                        } else {
                            drainPrimaryDecoder(positionUs, elapsedRealtimeUs);
                        }
                    } else {
                        drainPrimaryDecoder(positionUs, elapsedRealtimeUs);
                    }
                }
                if (this.draining != null) {
                    // Drains the old engine until isReadyAt returns false, then decides whether to
                    // release it. renderedBefore records that some call in this pass returned
                    // true.
                    boolean renderedBefore = false;
                    while (true) {
                        try {
                            MediaRenderer drainingDecoder = this.draining;
                            if (!drainingDecoder.isReadyAt(positionUs, elapsedRealtimeUs)) {
                                // The idle clock restarts when the engine produced output this
                                // pass, when g is not 2, or when the engine is not ready. So it
                                // keeps counting only while a ready engine yields nothing.
                                if (renderedBefore || this.g != 2 || !this.draining.isReady()) {
                                    idleSinceMs = SystemClock.elapsedRealtime();
                                }
                                RendererOwner drainOwner;
                                // The drain times out only under all these conditions: the new
                                // decoder awaits its surface choice or is absent, g is 2, the old
                                // engine is ready but unended, and it has been idle longer than a
                                // positive owner timeout. Example: a 1500 ms timeout with
                                // idleSinceMs set 1600 ms ago releases it.
                                boolean timedOut = (warmupPending || this.decoder == null) && this.g == 2
                                        && this.draining.isReady() && !this.draining.isEnded() && idleSinceMs != TIME_UNSET
                                        && (drainOwner = this.owner) != null && drainOwner.getDrainTimeoutMs() > 0
                                        && SystemClock.elapsedRealtime() - idleSinceMs > drainOwner.getDrainTimeoutMs();
                                boolean ended = this.draining.isEnded();
                                if (!ended && !timedOut) {
                                    break;
                                }
                                // Release the draining decoder once it has ended or its drain timed out
                                if (timedOut && !this.draining.isEnded()) {
                                    RendererOwner logOwner = this.owner;
                                    if (logOwner != null && logOwner.isLoggingEnabled()) {
                                        String msg = this.draining instanceof Dav1dVideoRenderer ? "splice_drain_timeout.dav1d"
                                                : "splice_drain_timeout.mc";
                                        PlaybackSession session = ((PlaybackFlags2) logOwner).playbackContext.session;
                                        if (session != null) {
                                            session.logger.log("ecdi", msg);
                                        }
                                    }
                                }
                                // On release the clocks stop. The new decoder's stream offset is
                                // cleared when its first sample time is unknown or no expected
                                // output exists.
                                this.draining.enable();
                                this.draining = null;
                                switchStartMs = TIME_UNSET;
                                idleSinceMs = TIME_UNSET;
                                MediaRenderer current = this.decoder;
                                if (current != null && (timestampPending || this.outputTimeUs == 0L)) {
                                    current.setStreamOffset(TIME_UNSET);
                                }
                                break;
                            }
                        } catch (RuntimeException e) {
                            // With releaseDrainingOnError on, the engine is released as on timeout
                            // and the pass continues. Otherwise the exception is rethrown
                            // unchanged.
                            RendererOwner flagOwner = this.owner;
                            if (flagOwner != null) {
                                PlaybackFlags2 flagsOwner = (PlaybackFlags2) flagOwner;
                                FlagSnapshot flags = flagsOwner.cachedFlags;
                                boolean releaseOnError;
                                if (flags != null) {
                                    releaseOnError = flags.releaseDrainingOnError;
                                } else {
                                    ExperimentConfig config = flagsOwner.playbackContext.offlineSettings.experimentConfig;
                                    if (config.stamp + 407 >= 0) {
                                        boolean guard = DebugFlags.instance.enabled;
                                    }
                                    boolean guard = DebugFlags.instance.enabled;
                                    ConfigSource source = config.source;
                                    if (source != null) {
                                        PlayerConfigProto proto;
                                        if (source.cached == null) {
                                            bvkf loader = source.loader;
                                            Object fallback = PlayerConfigProto.DEFAULT_INSTANCE;
                                            BlockingObserver observer = new FirstValueObserver();
                                            try {
                                                bvlt hook = ErrorReporter6.t;
                                                loader.e(observer);
                                            } catch (NullPointerException npe) {
                                                throw npe;
                                            } catch (Throwable error) {
                                                Exceptions.throwIfFatal(error);
                                                ErrorReporter6.onError(error);
                                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wrapped.initCause(error);
                                                throw wrapped;
                                            }
                                            Object loaded = observer.blockingGet();
                                            proto = (PlayerConfigProto) (loaded != null ? loaded : fallback);
                                        } else {
                                            proto = source.cached;
                                        }
                                        ExperimentConfig flagMap = proto.experimentFlags;
                                        if (flagMap == null) {
                                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        flagMap.getClass();
                                        ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45792990L);
                                        if (flagValue == null) {
                                            flagValue = null;
                                        }
                                        if (flagValue != null && flagValue.valueCase == 1) {
                                            releaseOnError = (Boolean) flagValue.value;
                                        } else {
                                            releaseOnError = false;
                                        }
                                    } else {
                                        releaseOnError = false;
                                    }
                                }
                                if (releaseOnError) {
                                    synchronized (bxp.a) {
                                        Log.w("UnifiedSwitchingVR",
                                                bxp.a("Exception during splice drain, forcing immediate release of draining decoder",
                                                        e));
                                    }
                                    MediaRenderer failed = this.draining;
                                    if (failed != null) {
                                        failed.enable();
                                        this.draining = null;
                                    }
                                    switchStartMs = TIME_UNSET;
                                    idleSinceMs = TIME_UNSET;
                                    MediaRenderer current = this.decoder;
                                    if (current != null && (timestampPending || this.outputTimeUs == 0L)) {
                                        current.setStreamOffset(TIME_UNSET);
                                    }
                                    break;
                                }
                            }
                            throw e;
                        }
                        renderedBefore = true;
                    }
                }
                MediaRenderer drainingAfter = this.draining;
                // While the old engine still drains and no decoder exists, a deferred engine
                // change starts early when the owner can render the new kind and the draining
                // engine is ready.
                if (drainingAfter != null && !drainingAfter.isEnded() && this.decoder == null) {
                    Format waitingFormat = this.pendingFormat;
                    if (waitingFormat != null && warmupPending && canReuseDrmSession(waitingFormat, this.pendingDrmSession)
                            && this.draining.isReady()) {
                        Format pFormat = this.pendingFormat;
                        ctk pSession = this.pendingDrmSession;
                        this.pendingFormat = null;
                        this.pendingDrmSession = null;
                        createDecoder(pFormat, pSession);
                    }
                }
                // With nothing draining, a deferred decoder is created now. A decoder without
                // output has its offset cleared if needed and is drained. One with output posts a
                // waiting surface choice.
                if (this.draining == null) {
                    if (this.decoder == null) {
                        Format pFormat = this.pendingFormat;
                        if (pFormat != null) {
                            ctk pSession = this.pendingDrmSession;
                            this.pendingFormat = null;
                            this.pendingDrmSession = null;
                            createDecoder(pFormat, pSession);
                        }
                    }
                    MediaRenderer current = this.decoder;
                    if (current != null) {
                        if (!current.isSourceReady()) {
                            if (timestampPending || this.outputTimeUs == 0L) {
                                current.setStreamOffset(TIME_UNSET);
                            }
                            drainPrimaryDecoder(positionUs, elapsedRealtimeUs);
                        } else if (warmupPending) {
                            notifyFirstFrameRendered();
                        }
                    }
                    if (!switchPending) {
                        MediaRenderer ending = this.decoder;
                        // Without a decoder, output ends when input has ended; with one, when the
                        // decoder has ended. A pending splice blocks both.
                        if (ending != null ? ending.isEnded() : inputStreamEnded) {
                            this.outputEnded = true;
                        }
                    }
                }
                // Only rises are counted. y resets both counters.g, through a new object, and
                // lastDroppedCounter to 0.
                int currentDrops = counters.g;
                int lastDrops = this.lastDroppedCounter;
                if (currentDrops > lastDrops) {
                    this.lastDroppedCounter = currentDrops;
                    droppedFrames += currentDrops - lastDrops;
                    reportDroppedFrames();
                }
                // Input loop: each pass either re-offers the sample held in inputBuffer or reads a
                // new one. It repeats while updateInputEndState or a format change asks for more.
                // It stops when the read yields no sample, an engine refuses, or a surface-waiting
                // new decoder has busy output.
                if (this.h != null && !inputStreamEnded) {
                    boolean fed;
                    do {
                        MediaRenderer feeding = this.decoder;
                        // While the old engine drains, renderPendingOutput returning true stops
                        // feeding the new decoder for this pass.
                        if (feeding != null && canRenderOutput(feeding) && warmupPending) {
                            MediaRenderer stillDraining = this.draining;
                            if (stillDraining != null && !stillDraining.isEnded()) {
                                boolean busy;
                                try {
                                    busy = this.decoder.renderPendingOutput();
                                } catch (RuntimeException e) {
                                    throw o(e, this.decoder.getFormat() != null ? this.decoder.getFormat() : currentFormat, false, 4003);
                                }
                                if (busy) {
                                    break;
                                }
                            }
                        }
                        try {
                            // When the decoder moved to draining and its replacement is deferred,
                            // nothing is read, because no engine could take the sample.
                            if (switchPending || this.decoder != null || this.pendingFormat == null) {
                                if (bufferRead) {
                                    RendererOwner inputOwner = this.owner;
                                    // With timestamp tracking on, samples during a splice, a drain
                                    // or a pending first sample time leave maxInputTimeUs and
                                    // inputGapUs unchanged.
                                    boolean trackInput;
                                    if (inputOwner != null && inputOwner.shouldTrackTimestamps()
                                            && (switchPending || (this.draining != null || timestampPending))) {
                                        trackInput = false;
                                    } else {
                                        trackInput = true;
                                    }
                                    DecoderInputBuffer buffer = inputBuffer;
                                    long timeUs = buffer.timeUs;
                                    long lastMax = this.maxInputTimeUs;
                                    // Example: maxInputTimeUs 2000000 and a sample at 2040000 set
                                    // inputGapUs to 40000. The first sample after a reset only
                                    // sets the maximum.
                                    if (timeUs > lastMax && trackInput) {
                                        this.maxInputTimeUs = timeUs;
                                        if (lastMax > 0L) {
                                            inputGapUs = timeUs - lastMax;
                                        }
                                    }
                                    MediaRenderer currentPrimary;
                                    // During a splice, or with no decoder, the current decoder
                                    // gets no more input and counts as having taken the sample.
                                    if (!primaryInputDrained && (currentPrimary = this.decoder) != null && !switchPending) {
                                        if (timestampPending) {
                                            MediaRenderer oldDraining = this.draining;
                                            boolean secondaryActive = oldDraining != null && !oldDraining.isEnded();
                                            updateStreamTimestamps(currentPrimary, secondaryActive);
                                        }
                                        if ((primaryInputDrained = feedPrimaryDecoder()) && timestampPending) {
                                            checkTimestampRegression();
                                        }
                                    } else if (this.decoder == null || switchPending) {
                                        primaryInputDrained = true;
                                    }
                                    MediaRenderer warmup;
                                    // The warmup gets each sample with force set, and only while
                                    // the splice is pending. Otherwise it counts as having taken
                                    // the sample.
                                    if (!secondaryInputDrained && (warmup = this.secondaryDecoder) != null && switchPending) {
                                        updateStreamTimestamps(warmup, true);
                                        if (secondaryInputDrained = this.secondaryDecoder.queueInput(buffer)) {
                                            checkTimestampRegression();
                                        }
                                    } else if (this.secondaryDecoder == null || !switchPending) {
                                        secondaryInputDrained = true;
                                    }
                                    // continue jumps to the loop test, so another read happens
                                    // only when both engines took a sample that was not the end of
                                    // stream.
                                    fed = updateInputEndState();
                                    continue;
                                }
                                // Fresh read: the holder and buffer are cleared, and the read goes
                                // through delegate when delegate has an h.
                                cgw holder = this.b;
                                holder.a = null;
                                holder.b = null;
                                DecoderInputBuffer buffer = inputBuffer;
                                buffer.clear();
                                cdk source = this.delegate;
                                int readResult;
                                if (source != null && source.h != null) {
                                    readResult = source.k(holder, buffer, 0);
                                } else {
                                    readResult = k(holder, buffer, 0);
                                }
                                // A result of -4 offers the sample as in the retry path, and -5
                                // applies a new format and loops on. Any other result clears the
                                // buffer and ends the loop.
                                if (readResult != -5) {
                                    if (readResult == -4) {
                                        bufferRead = true;
                                        buffer.flip();
                                        RendererOwner inputOwner = this.owner;
                                        boolean trackInput;
                                        if (inputOwner != null && inputOwner.shouldTrackTimestamps()
                                                && (switchPending || (this.draining != null || timestampPending))) {
                                            trackInput = false;
                                        } else {
                                            trackInput = true;
                                        }
                                        long timeUs = buffer.timeUs;
                                        long lastMax = this.maxInputTimeUs;
                                        if (timeUs > lastMax && trackInput) {
                                            this.maxInputTimeUs = timeUs;
                                            if (lastMax > 0L) {
                                                inputGapUs = timeUs - lastMax;
                                            }
                                        }
                                        MediaRenderer currentPrimary;
                                        if (!switchPending && (currentPrimary = this.decoder) != null) {
                                            if (timestampPending) {
                                                MediaRenderer oldDraining = this.draining;
                                                boolean secondaryActive = oldDraining != null && !oldDraining.isEnded();
                                                updateStreamTimestamps(currentPrimary, secondaryActive);
                                            }
                                            if ((primaryInputDrained = feedPrimaryDecoder()) && timestampPending) {
                                                checkTimestampRegression();
                                            }
                                        } else {
                                            primaryInputDrained = true;
                                        }
                                        MediaRenderer warmup = this.secondaryDecoder;
                                        if (warmup != null && switchPending) {
                                            updateStreamTimestamps(warmup, true);
                                        }
                                        MediaRenderer warmupTarget = this.secondaryDecoder;
                                        boolean secondaryTook;
                                        // A refusal here leaves bufferRead set, so the retry path
                                        // re-offers the sample on a later pass.
                                        if (warmupTarget != null && (switchPending && !warmupTarget.queueInput(buffer))) {
                                            secondaryTook = false;
                                        } else {
                                            secondaryTook = true;
                                        }
                                        secondaryInputDrained = secondaryTook;
                                        if (this.secondaryDecoder != null && (switchPending && secondaryTook)) {
                                            checkTimestampRegression();
                                        }
                                        fed = updateInputEndState();
                                        continue;
                                    }
                                    buffer.clear();
                                } else {
                                    Format newFormat = holder.b;
                                    if (newFormat != null) {
                                        // A format read mid-stream goes through handleStreamSwap
                                        // with the holder's session and without the period reset.
                                        handleStreamSwap(newFormat, holder.a, false);
                                        fed = true;
                                        continue;
                                    }
                                    synchronized (bxp.a) {
                                        Log.e("UnifiedSwitchingVR",
                                                bxp.a("formatHolder.format is null upon RESULT_FORMAT_READ", null));
                                    }
                                }
                            }
                        } catch (RuntimeException e) {
                            // RuntimeExceptions from reading or feeding are passed to o with
                            // currentFormat.
                            throw o(e, currentFormat, false, 4003);
                        }
                        fed = false;
                    } while (fed);
                }
                MediaRenderer drainingNow;
                MediaRenderer outputting;
                // After feeding, a surface-waiting new decoder renders pending output while the
                // old one drains, unless it has read its stream to the end. When nothing drains, a
                // decoder without output or with a pending surface choice is drained.
                if (warmupPending && (drainingNow = this.draining) != null && !drainingNow.isEnded()
                        && (outputting = this.decoder) != null && canRenderOutput(outputting) && !this.decoder.hasReadStreamToEnd()) {
                    try {
                        this.decoder.renderPendingOutput();
                    } catch (RuntimeException e) {
                        throw o(e, this.decoder.getFormat() != null ? this.decoder.getFormat() : currentFormat, false, 4003);
                    }
                } else if (this.draining == null) {
                    MediaRenderer current = this.decoder;
                    if (current != null && !switchPending && (!current.isSourceReady() || warmupPending)) {
                        drainPrimaryDecoder(positionUs, elapsedRealtimeUs);
                    }
                }
                // Warmup check: the warmup is drained until isReadyAt returns false, and an
                // exception is logged and promotes it at once. Once it has output, playback must
                // reach its expected output time, within the tolerance. The swap is then asked of
                // the listener, or done directly without one. Without output, an optional timeout
                // forces promotion.
                if (this.secondaryDecoder != null && switchPending) {
                    while (true) {
                        warmupDrain:
                        {
                            boolean rendered;
                            try {
                                rendered = this.secondaryDecoder.isReadyAt(positionUs, elapsedRealtimeUs);
                            } catch (RuntimeException e) {
                                synchronized (bxp.a) {
                                    Log.e("UnifiedSwitchingVR",
                                            bxp.a("Exception during pending decoder warmup drain, aborting splice", e));
                                }
                                promoteWarmupDecoder();
                                break warmupDrain;
                            }
                            if (rendered) {
                                continue;
                            }
                        }
                        MediaRenderer warmup = this.secondaryDecoder;
                        if (warmup != null) {
                            // Records the position where the warmup first showed output, for rg in
                            // the splice log.
                            if (warmup.isSourceReady() && warmupFramePending) {
                                warmupFramePending = false;
                                warmupPrimaryTimeUs = positionUs;
                                RendererOwner logOwner = this.owner;
                                if (logOwner != null && logOwner.isLoggingEnabled()) {
                                    boolean dav1d = this.secondaryDecoder instanceof Dav1dVideoRenderer;
                                    PlaybackSession session = ((PlaybackFlags2) logOwner).playbackContext.session;
                                    if (session != null) {
                                        String codec = dav1d ? "dav1d" : "mc";
                                        session.logger.log("rbrd", "dec_warm.".concat(codec));
                                    }
                                }
                            }
                            if (this.secondaryDecoder.isSourceReady()) {
                                // The wait below applies only when an expected output time and an
                                // owner exist.
                                if (this.outputTimeUs != 0L) {
                                    RendererOwner gapOwner = this.owner;
                                    if (gapOwner != null) {
                                        PlaybackFlags2 flagsOwner = (PlaybackFlags2) gapOwner;
                                        FlagSnapshot flags = flagsOwner.cachedFlags;
                                        long ptsGapTolerance;
                                        if (flags != null) {
                                            ptsGapTolerance = flags.spliceGapToleranceUs;
                                        } else {
                                            ExperimentConfig config = flagsOwner.playbackContext.offlineSettings.experimentConfig;
                                            if (config.longStamp + 48 >= 0) {
                                                boolean guard = DebugFlags.instance.enabled;
                                            }
                                            boolean guard = DebugFlags.instance.enabled;
                                            ConfigSource source = config.source;
                                            if (source != null) {
                                                PlayerConfigProto proto;
                                                if (source.cached == null) {
                                                    bvkf loader = source.loader;
                                                    Object fallback = PlayerConfigProto.DEFAULT_INSTANCE;
                                                    BlockingObserver observer = new FirstValueObserver();
                                                    try {
                                                        bvlt hook = ErrorReporter6.t;
                                                        loader.e(observer);
                                                    } catch (NullPointerException npe) {
                                                        throw npe;
                                                    } catch (Throwable error) {
                                                        Exceptions.throwIfFatal(error);
                                                        ErrorReporter6.onError(error);
                                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                        wrapped.initCause(error);
                                                        throw wrapped;
                                                    }
                                                    Object loaded = observer.blockingGet();
                                                    proto = (PlayerConfigProto) (loaded != null ? loaded : fallback);
                                                } else {
                                                    proto = source.cached;
                                                }
                                                ExperimentConfig flagMap = proto.experimentFlags;
                                                if (flagMap == null) {
                                                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                                }
                                                flagMap.getClass();
                                                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45774466L);
                                                if (flagValue == null) {
                                                    flagValue = null;
                                                }
                                                // The tolerance comes from a long-valued flag
                                                // (valueCase 2) and is 0 when absent.
                                                if (flagValue != null && flagValue.valueCase == 2) {
                                                    ptsGapTolerance = (Long) flagValue.value;
                                                } else {
                                                    ptsGapTolerance = 0L;
                                                }
                                            } else {
                                                ptsGapTolerance = 0L;
                                            }
                                        }
                                        boolean oldEnded;
                                        // With isSplicePreferred, an absent or ended old decoder
                                        // skips the wait.
                                        if (gapOwner.isSplicePreferred()) {
                                            MediaRenderer current = this.decoder;
                                            oldEnded = current == null || current.isEnded();
                                        } else {
                                            oldEnded = false;
                                        }
                                        // Position and expected time are brought to one scale with
                                        // the group offset. Example: offset 1000000000000,
                                        // position 1000005000000 and expected 4990000 give an
                                        // adjusted position of 5000000.
                                        long adjustedPos = positionUs;
                                        long groupOffset = this.startPositionUs;
                                        if (groupOffset <= 0L) {
                                            groupOffset = j;
                                        }
                                        if (groupOffset > 0L) {
                                            long expectedOutput = this.outputTimeUs;
                                            if (positionUs >= groupOffset) {
                                                if (expectedOutput < groupOffset) {
                                                    adjustedPos = positionUs - groupOffset;
                                                }
                                            } else if (expectedOutput >= groupOffset) {
                                                adjustedPos = positionUs + groupOffset;
                                            }
                                        }
                                        // Wait until playback reaches the warmed-up decoder's first output
                                        if (!oldEnded && adjustedPos + ptsGapTolerance < this.outputTimeUs) {
                                            // Example: position 4900000 with tolerance 50000 and
                                            // expected output 5000000 gives 4950000, which is
                                            // below the expected time, so this pass waits.
                                            break;
                                        }
                                    }
                                }
                                // The decision time feeds sw_req in the splice log.
                                lastSwitchTimeUs = positionUs;
                                if (listener != null) {
                                    // The swap is requested once, with the matching task posted.
                                    // Message 10102 later promotes the warmup, and until then each
                                    // pass stops here.
                                    if (!surfaceSwapRequested) {
                                        surfaceSwapRequested = true;
                                        RendererOwner logOwner = this.owner;
                                        if (logOwner != null && logOwner.isLoggingEnabled()) {
                                            boolean dav1d = this.secondaryDecoder instanceof Dav1dVideoRenderer;
                                            long token;
                                            if (dav1d) {
                                                token = this.secondaryOffsetUs;
                                            } else {
                                                token = this.primaryOffsetUs;
                                            }
                                            String tokenTag;
                                            if (token != 0L) {
                                                tokenTag = ";tok." + token;
                                            } else {
                                                tokenTag = "";
                                            }
                                            String msg = dav1d ? "sf_swap.dav1d;sf_swap.show:sec".concat(tokenTag)
                                                    : "sf_swap.mc;sf_swap.show:pri".concat(tokenTag);
                                            PlaybackSession session = ((PlaybackFlags2) logOwner).playbackContext.session;
                                            if (session != null) {
                                                session.logger.log("ecdi", msg);
                                            }
                                        }
                                        if (this.secondaryDecoder instanceof Dav1dVideoRenderer) {
                                            secondaryRendering = true;
                                            PlaybackListener cb = listener;
                                            if (cb != null) {
                                                long token = this.secondaryOffsetUs;
                                                mainHandler.post(new SeekTask3(cb, token));
                                            }
                                            break;
                                        }
                                        secondaryRendering = false;
                                        PlaybackListener cb = listener;
                                        if (cb != null) {
                                            long token = this.primaryOffsetUs;
                                            mainHandler.post(new PositionTask(cb, token));
                                        }
                                    }
                                    break;
                                }
                                // Without a listener the warmup is promoted at once. The splice
                                // log is armed only when the old decoder had input.
                                promoteWarmupDecoder();
                                if (lastOutputTimeUs > 0L) {
                                    pendingSwitchCheck = true;
                                }
                                break;
                            }
                            RendererOwner timeoutOwner = this.owner;
                            if (timeoutOwner != null) {
                                PlaybackFlags2 flagsOwner = (PlaybackFlags2) timeoutOwner;
                                FlagSnapshot flags = flagsOwner.cachedFlags;
                                boolean useTimeout;
                                if (flags != null) {
                                    useTimeout = flags.spliceTimeoutEnabled;
                                } else {
                                    ExperimentConfig config = flagsOwner.playbackContext.offlineSettings.experimentConfig;
                                    if (config.stamp + 402 >= 0) {
                                        boolean guard = DebugFlags.instance.enabled;
                                    }
                                    boolean guard = DebugFlags.instance.enabled;
                                    ConfigSource source = config.source;
                                    if (source != null) {
                                        PlayerConfigProto proto;
                                        if (source.cached == null) {
                                            bvkf loader = source.loader;
                                            Object fallback = PlayerConfigProto.DEFAULT_INSTANCE;
                                            BlockingObserver observer = new FirstValueObserver();
                                            try {
                                                bvlt hook = ErrorReporter6.t;
                                                loader.e(observer);
                                            } catch (NullPointerException npe) {
                                                throw npe;
                                            } catch (Throwable error) {
                                                Exceptions.throwIfFatal(error);
                                                ErrorReporter6.onError(error);
                                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wrapped.initCause(error);
                                                throw wrapped;
                                            }
                                            Object loaded = observer.blockingGet();
                                            proto = (PlayerConfigProto) (loaded != null ? loaded : fallback);
                                        } else {
                                            proto = source.cached;
                                        }
                                        ExperimentConfig flagMap = proto.experimentFlags;
                                        if (flagMap == null) {
                                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        flagMap.getClass();
                                        ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45791377L);
                                        if (flagValue == null) {
                                            flagValue = null;
                                        }
                                        if (flagValue != null && flagValue.valueCase == 1) {
                                            useTimeout = (Boolean) flagValue.value;
                                        } else {
                                            useTimeout = false;
                                        }
                                    } else {
                                        useTimeout = false;
                                    }
                                }
                                // Applies only with spliceTimeoutEnabled and a running clock. The
                                // budget is the owner's drain timeout, doubled when splice is
                                // preferred, the warmup has read its stream to the end, and its
                                // surface exists. Example: 1500 ms becomes 3000 ms.
                                if (useTimeout && switchStartMs != TIME_UNSET) {
                                    MediaRenderer renderer2 = this.secondaryDecoder;
                                    Surface targetSurface = renderer2 == null ? null
                                            : renderer2 instanceof Dav1dVideoRenderer ? secondarySurface : this.primarySurface;
                                    boolean extendedBudget = timeoutOwner.isSplicePreferred()
                                            && this.secondaryDecoder.hasReadStreamToEnd() && targetSurface != null;
                                    long elapsed = SystemClock.elapsedRealtime() - switchStartMs;
                                    long timeoutBudget;
                                    if (extendedBudget) {
                                        timeoutBudget = (long) timeoutOwner.getDrainTimeoutMs() << 1;
                                    } else {
                                        timeoutBudget = timeoutOwner.getDrainTimeoutMs();
                                    }
                                    if (elapsed > timeoutBudget) {
                                        if (timeoutOwner.isLoggingEnabled()) {
                                            boolean dav1d = this.secondaryDecoder instanceof Dav1dVideoRenderer;
                                            PlaybackSession session = flagsOwner.playbackContext.session;
                                            if (session != null) {
                                                String msg = dav1d ? "sf_swap.dav1d;sf_swap.timeout:sec"
                                                        : "sf_swap.mc;sf_swap.timeout:pri";
                                                session.logger.log("ecdi", msg);
                                            }
                                        }
                                        String timeoutMsg = "Dual surface splice timed out waiting for first frame (" + elapsed
                                                + "ms > " + timeoutBudget + "ms). Forcing promotion to recover playback.";
                                        synchronized (bxp.a) {
                                            Log.w("UnifiedSwitchingVR", bxp.a(timeoutMsg, null));
                                        }
                                        // A warmup whose kind can render is promoted normally,
                                        // keeping the old decoder draining.
                                        if (canRenderOutput(this.secondaryDecoder)) {
                                            promoteWarmupDecoder();
                                            break;
                                        }
                                        // Otherwise the old decoder and any draining engine are
                                        // discarded outright and the warmup is installed. Its
                                        // surface choice is posted now if it already has output,
                                        // or left to warmupPending.
                                        if (this.secondaryDecoder != null) {
                                            MediaRenderer oldDraining = this.draining;
                                            if (oldDraining != null) {
                                                oldDraining.enable();
                                                this.draining = null;
                                            }
                                            MediaRenderer oldPrimary = this.decoder;
                                            if (oldPrimary != null) {
                                                oldPrimary.enable();
                                            }
                                            if ((this.decoder = this.secondaryDecoder).isSourceReady() || timestampPending
                                                    || this.outputTimeUs == 0L) {
                                                this.decoder.setStreamOffset(TIME_UNSET);
                                            }
                                            this.secondaryDecoder = null;
                                            switchPending = false;
                                            surfaceSwapRequested = false;
                                            primaryInputDrained = false;
                                            secondaryInputDrained = false;
                                            eosQueued = false;
                                            switchStartMs = TIME_UNSET;
                                            idleSinceMs = TIME_UNSET;
                                            if (this.decoder.isSourceReady()) {
                                                warmupPending = true;
                                                notifyFirstFrameRendered();
                                                MediaRenderer promoted = this.decoder;
                                                updateRenderedSurface(promoted == null ? null
                                                        : promoted instanceof Dav1dVideoRenderer ? secondarySurface : this.primarySurface);
                                                break;
                                            }
                                            warmupPending = true;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                RendererOwner stallOwner = this.owner;
                // Stall logging runs only while logging is on, g is 2 and no splice is pending.
                if (stallOwner != null && stallOwner.isLoggingEnabled() && this.g == 2 && !switchPending) {
                    MediaRenderer active = this.decoder;
                    if (active != null) {
                        boolean inputActive = this.h != null && !inputStreamEnded;
                        boolean sourceReady = active.isSourceReady();
                        // Example: input still flowing and no output since stallStartMs 600 ms ago
                        // logs once. Output appearing, or input ending, resets the episode.
                        if (inputActive && !sourceReady) {
                            // Report a stall once the decoder has produced nothing for over 500 ms
                            if (stallStartMs == TIME_UNSET) {
                                stallStartMs = SystemClock.elapsedRealtime();
                            } else if (SystemClock.elapsedRealtime() - stallStartMs > 500L && !steadyStallReported) {
                                steadyStallReported = true;
                                String codec;
                                if (!(this.decoder instanceof Dav1dVideoRenderer)) {
                                    codec = "mc";
                                } else {
                                    codec = "dav1d";
                                }
                                String msg = "steady_state_stall." + codec + buildStatusTag(codec);
                                PlaybackSession session = ((PlaybackFlags2) stallOwner).playbackContext.session;
                                if (session != null) {
                                    session.logger.log("rbrd", msg);
                                }
                            }
                        } else {
                            stallStartMs = TIME_UNSET;
                            steadyStallReported = false;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Ended when l, taken from delegate when delegate has an h, equals Long.MIN_VALUE and output
     * has ended.
     */
    @Override
    public final boolean Z() {
        cdk source = this.delegate;
        return (source != null && source.h != null ? source.l == Long.MIN_VALUE : l == Long.MIN_VALUE) && outputEnded;
    }

    /**
     * upstreamFinished holds when h is missing, h.g() is true, or l equals Long.MIN_VALUE. During
     * a splice, an owner supporting warmup or preferring splice keeps this ready while the old
     * decoder runs; otherwise the warmup must have output. Outside a splice, a running draining
     * engine keeps it ready, as does a surface-waiting new decoder that read to the end. Otherwise
     * the decoder needs output and the read end state.
     */
    @Override
    public final boolean aa() {
        dab stream = this.h;
        boolean upstreamFinished;
        if (stream != null && !stream.g()) {
            cdk source = this.delegate;
            if (source != null && source.h != null ? source.l != Long.MIN_VALUE : l != Long.MIN_VALUE) {
                upstreamFinished = false;
            } else {
                upstreamFinished = true;
            }
        } else {
            upstreamFinished = true;
        }
        MediaRenderer active = this.decoder;
        boolean decoderFinished = active != null && active.hasReadStreamToEnd();
        boolean readEndState = upstreamFinished || decoderFinished || outputEnded;
        boolean canRender;
        decide:
        {
            if (switchPending) {
                RendererOwner owner = this.owner;
                if (owner != null && (owner.isWarmupSupported() || owner.isSplicePreferred())) {
                    MediaRenderer current = this.decoder;
                    if (current != null && !current.isEnded() || surfaceNotified && upstreamFinished) {
                        canRender = true;
                        break decide;
                    }
                }
                MediaRenderer warmup = this.secondaryDecoder;
                canRender = warmup != null && warmup.isSourceReady();
            } else {
                MediaRenderer oldDraining = this.draining;
                if ((oldDraining == null || oldDraining.isEnded())
                        && (!warmupPending || active == null || !canRenderOutput(active) || !this.decoder.hasReadStreamToEnd())) {
                    if (warmupPending) {
                        RendererOwner owner = this.owner;
                        if (owner != null && (owner.isWarmupSupported() || owner.isSplicePreferred()) && surfaceNotified) {
                            // While a new decoder awaits its surface choice and such an owner has
                            // a posted surface, the read end state alone decides. When that state
                            // is false, the result is false.
                            if (readEndState) {
                                canRender = true;
                                break decide;
                            }
                            readEndState = false;
                        }
                    }
                    MediaRenderer current = this.decoder;
                    canRender = current != null && current.isSourceReady() && readEndState;
                } else {
                    canRender = true;
                }
            }
        }
        RendererOwner owner = this.owner;
        // Logs the warmup stall once per episode when upstream finished but the warmup still has
        // no output.
        if (owner != null && owner.isLoggingEnabled() && !canRender && upstreamFinished && switchPending) {
            MediaRenderer warmup = this.secondaryDecoder;
            if (warmup != null && !warmup.isSourceReady() && !warmupStallReported) {
                warmupStallReported = true;
                String codec;
                if (!(warmup instanceof Dav1dVideoRenderer)) {
                    codec = "mc";
                } else {
                    codec = "dav1d";
                }
                String msg = "warmup_stall." + codec + buildStatusTag(codec);
                PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
                if (session != null) {
                    session.logger.log("rbrd", msg);
                }
                return false;
            }
        }
        return canRender;
    }

    /**
     * Returns one code per case. 128 is for a missing or non-video mime type, and 129 for video
     * other than AV1, AVC, VP9 or HEVC. 148 is for those four when clear, or encrypted with a
     * secure decoder listed; otherwise encrypted gives 130. Example: encrypted HEVC with no listed
     * secure decoder returns 130.
     */
    @Override
    public final int c(Format format) {
        String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType != null) {
            int mimeInit = bty.a;
            int slash = sampleMimeType.indexOf('/');
            if ("video".equals(slash == -1 ? null : sampleMimeType.substring(0, slash))) {
                if (!"video/av01".equalsIgnoreCase(sampleMimeType) && !"video/avc".equalsIgnoreCase(sampleMimeType)
                        && !"video/x-vnd.on2.vp9".equalsIgnoreCase(sampleMimeType)
                        && !"video/hevc".equalsIgnoreCase(sampleMimeType)) {
                    return 129;
                }
                if (format.cryptoType != 0) {
                    cwi selector = mediaCodecSelector;
                    if (selector != null) {
                        try {
                            if (!selector.a(sampleMimeType, true, false).isEmpty()) {
                                return 148;
                            }
                        } catch (Exception ignored) {
                            // A failed codec query counts as no secure decoder
                        }
                    }
                    return 130;
                }
                return 148;
            }
        }
        return 128;
    }

    @Override
    public final String f() {
        return "UnifiedSwitchingVideoRenderer";
    }

    /**
     * Type 1 with null clears both surfaces, the primary token and the pending holder. Type 1 with
     * a surface, and type 10004, both fall through to the primary attach at the end. Type 4 sets
     * playbackSpeedMode and forwards it. Types 10100 to 10105 handle the secondary surface,
     * detach, swap confirmation, library change, pending library and pending holder. Other types
     * do nothing.
     */
    @Override
    public final void v(int messageType, Object message) {
        if (messageType != 1) {
            if (messageType == 4) {
                int mode = playbackSpeedMode = (Integer) message;
                MediaRenderer active = this.decoder;
                if (active != null) {
                    active.setFrameRate(mode);
                }
                MediaRenderer warmup = this.secondaryDecoder;
                if (warmup != null) {
                    warmup.setFrameRate(playbackSpeedMode);
                    return;
                }
                return;
            }
            if (messageType != 10004) {
                switch (messageType) {
                    case 10100: {
                        // Secondary (dav1d) surface attached
                        long previousToken = this.secondaryOffsetUs;
                        MediaRenderer active = this.decoder;
                        boolean dav1dShowing = active != null && active instanceof Dav1dVideoRenderer && active.isSourceReady();
                        Surface surf = null;
                        long newTimestamp;
                        // The token is kept only when the owner supports dual surfaces, and a bare
                        // Surface carries none.
                        if (message instanceof SurfaceTimestamp) {
                            SurfaceTimestamp holder = (SurfaceTimestamp) message;
                            surf = holder.surface;
                            RendererOwner dualOwner = this.owner;
                            if (dualOwner != null && dualOwner.supportsDualSurface()) {
                                newTimestamp = holder.timestampUs;
                            } else {
                                newTimestamp = 0L;
                            }
                        } else {
                            if (message instanceof Surface) {
                                surf = (Surface) message;
                            }
                            newTimestamp = 0L;
                        }
                        // A different surface resets the posted-surface and secondary-shown flags.
                        if (!Objects.equals(this.secondarySurface, surf)) {
                            secondaryRendering = false;
                            surfaceNotified = false;
                        }
                        this.secondarySurface = surf;
                        this.secondaryOffsetUs = newTimestamp;
                        if (surf != null) {
                            RendererOwner logOwner = this.owner;
                            if (logOwner != null && logOwner.isLoggingEnabled()) {
                                PlaybackSession session = ((PlaybackFlags2) logOwner).playbackContext.session;
                                if (session != null) {
                                    session.logger.log("ecdi", "sf_swap.dav1d;sf_swap.attached:sec");
                                }
                            }
                        }
                        setSurfaceOnEngines(this.secondarySurface, true);
                        RendererOwner owner = this.owner;
                        if (owner != null && owner.supportsDualSurface()) {
                            Surface attached = this.secondarySurface;
                            if (attached != null && attached.isValid()) {
                                MediaRenderer warmup;
                                // With a valid dual surface, SeekTask3 is posted for a ready dav1d
                                // warmup whose swap was requested, or for a showing dav1d decoder
                                // whose token changed. A swap request with an unready warmup is
                                // cancelled, so Y asks again. In the remaining case, a token
                                // change on a showing dav1d decoder sets warmupPending.
                                boolean swapRequested = switchPending && surfaceSwapRequested
                                        && (warmup = this.secondaryDecoder) != null && warmup instanceof Dav1dVideoRenderer;
                                boolean warmupReady = swapRequested && this.secondaryDecoder.isSourceReady();
                                long currentToken;
                                boolean tokenChanged = previousToken != 0L && (currentToken = this.secondaryOffsetUs) != 0L
                                        && currentToken != previousToken;
                                boolean switching = switchPending;
                                MediaRenderer current;
                                boolean reshowActive = !switching && draining == null && !warmupPending
                                        && (current = this.decoder) != null && current instanceof Dav1dVideoRenderer
                                        && current.isSourceReady() && tokenChanged;
                                if (!warmupReady && !reshowActive) {
                                    if (swapRequested) {
                                        surfaceSwapRequested = false;
                                        return;
                                    }
                                    if (!switching && draining == null && dav1dShowing && tokenChanged) {
                                        warmupPending = true;
                                        return;
                                    }
                                    return;
                                }
                                secondaryRendering = true;
                                PlaybackListener cb = listener;
                                if (cb != null) {
                                    long token = this.secondaryOffsetUs;
                                    mainHandler.post(new SeekTask3(cb, token));
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                    case 10101: {
                        // Surface detached
                        Surface detached;
                        long timestamp;
                        boolean hasTimestamp;
                        if (message instanceof SurfaceTimestamp) {
                            SurfaceTimestamp holder = (SurfaceTimestamp) message;
                            detached = holder.surface;
                            timestamp = holder.timestampUs;
                            hasTimestamp = true;
                        } else {
                            if (message instanceof Surface) {
                                detached = (Surface) message;
                            } else {
                                detached = null;
                            }
                            timestamp = 0L;
                            hasTimestamp = false;
                        }
                        if (detached != null) {
                            RendererOwner owner = this.owner;
                            boolean checkTimestamp = owner != null && owner.supportsDualSurface() && hasTimestamp;
                            long primaryToken;
                            // The primary is detached only if it matches and the token check
                            // passes: no check applies, no token was stored, or the tokens are
                            // equal. Example: a stored token 7 with a detach carrying 9 leaves the
                            // surface attached.
                            if (Objects.equals(this.primarySurface, detached)
                                    && (!checkTimestamp || (primaryToken = this.primaryOffsetUs) == 0L || primaryToken == timestamp)) {
                                this.primarySurface = null;
                                this.primaryOffsetUs = 0L;
                                surfaceNotified = false;
                                setSurfaceOnEngines(null, false);
                            }
                            // The same token rule applies to the secondary surface.
                            if (Objects.equals(this.secondarySurface, detached)) {
                                if (checkTimestamp) {
                                    long secondaryToken = this.secondaryOffsetUs;
                                    if (secondaryToken != 0L && secondaryToken != timestamp) {
                                        return;
                                    }
                                }
                                this.secondarySurface = null;
                                this.secondaryOffsetUs = 0L;
                                secondaryRendering = false;
                                setSurfaceOnEngines(null, true);
                                return;
                            }
                        }
                        return;
                    }
                    case 10102:
                        // The requested surface swap has been shown
                        if (switchPending && surfaceSwapRequested) {
                            RendererOwner owner = this.owner;
                            if (owner != null && owner.isLoggingEnabled()) {
                                boolean dav1d = this.secondaryDecoder instanceof Dav1dVideoRenderer;
                                PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
                                if (session != null) {
                                    String msg = dav1d ? "sf_swap.dav1d;sf_swap.done:sec" : "sf_swap.mc;sf_swap.done:pri";
                                    session.logger.log("ecdi", msg);
                                }
                            }
                            // Promotes on confirmation, and a confirmation without a pending
                            // request does nothing. The splice log is armed when the old decoder
                            // had input.
                            promoteWarmupDecoder();
                            if (this.lastOutputTimeUs > 0L) {
                                pendingSwitchCheck = true;
                                return;
                            }
                        }
                        return;
                    case 10103: {
                        // On a library change, the target engine is checked against the kind
                        // useDav1dDecoder now picks, and a mismatch starts a switch with the
                        // current format and session. The target is the decoder, or the warmup
                        // when switchWarmupOnLibraryChange is on and a splice is pending. Example:
                        // a dav1d decoder under isLibraryOverride, with the library changed away
                        // from LIBDAV1D, starts a codec switch.
                        DecoderLibrary previousLibrary = this.activeDecoderLibrary;
                        DecoderLibrary library = this.activeDecoderLibrary = (DecoderLibrary) message;
                        MediaRenderer targetRenderer = this.decoder;
                        if (targetRenderer != null && currentFormat != null && previousLibrary != library) {
                            RendererOwner owner = this.owner;
                            if (owner != null) {
                                PlaybackFlags2 flagsOwner = (PlaybackFlags2) owner;
                                FlagSnapshot flags = flagsOwner.cachedFlags;
                                boolean followWarmup = false;
                                if (flags != null) {
                                    followWarmup = flags.switchWarmupOnLibraryChange;
                                } else {
                                    ExperimentConfig config = flagsOwner.playbackContext.offlineSettings.experimentConfig;
                                    if (config.stamp + 497 >= 0) {
                                        boolean guard = DebugFlags.instance.enabled;
                                    }
                                    boolean guard = DebugFlags.instance.enabled;
                                    ConfigSource source = config.source;
                                    if (source != null) {
                                        PlayerConfigProto proto;
                                        if (source.cached == null) {
                                            bvkf loader = source.loader;
                                            Object fallback = PlayerConfigProto.DEFAULT_INSTANCE;
                                            BlockingObserver observer = new FirstValueObserver();
                                            try {
                                                bvlt hook = ErrorReporter6.t;
                                                loader.e(observer);
                                            } catch (NullPointerException npe) {
                                                throw npe;
                                            } catch (Throwable error) {
                                                Exceptions.throwIfFatal(error);
                                                ErrorReporter6.onError(error);
                                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wrapped.initCause(error);
                                                throw wrapped;
                                            }
                                            Object loaded = observer.blockingGet();
                                            proto = (PlayerConfigProto) (loaded != null ? loaded : fallback);
                                        } else {
                                            proto = source.cached;
                                        }
                                        ExperimentConfig flagMap = proto.experimentFlags;
                                        if (flagMap == null) {
                                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        flagMap.getClass();
                                        ExperimentFlag flagValue = null;
                                        ExperimentFlag found = (ExperimentFlag) flagMap.flags.get(45849618L);
                                        if (found != null) {
                                            flagValue = found;
                                        }
                                        if (flagValue != null && flagValue.valueCase == 1) {
                                            followWarmup = (Boolean) flagValue.value;
                                        }
                                    }
                                }
                                if (followWarmup && switchPending) {
                                    MediaRenderer warmup = this.secondaryDecoder;
                                    if (warmup != null) {
                                        targetRenderer = warmup;
                                    }
                                }
                            }
                            boolean dav1d = useDav1dDecoder(currentFormat);
                            if (targetRenderer instanceof Dav1dVideoRenderer != dav1d) {
                                switchStreamOrSwitchPending(currentFormat, currentDrmSession);
                                return;
                            }
                        }
                        return;
                    }
                    case 10104:
                        // G applies this at the next stream.
                        pendingDecoderLibrary = (DecoderLibrary) message;
                        return;
                    case 10105: {
                        RendererOwner owner = this.owner;
                        if (owner != null && owner.supportsDualSurface()) {
                            // Ignored without dual-surface support.
                            this.pendingSurfaceHolder = (SurfaceTimestamp) message;
                            return;
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
        } else if (message == null) {
            this.primarySurface = null;
            this.secondarySurface = null;
            this.primaryOffsetUs = 0L;
            this.pendingSurfaceHolder = null;
            setSurfaceOnEngines(null, false);
            setSurfaceOnEngines(null, true);
            secondaryRendering = false;
            surfaceNotified = false;
            return;
        }
        // Primary (MediaCodec) surface attached
        long previousToken = this.primaryOffsetUs;
        MediaRenderer active = this.decoder;
        boolean primaryShowing = active != null && !(active instanceof Dav1dVideoRenderer) && active.isSourceReady();
        Surface newSurface;
        if (message instanceof Surface) {
            newSurface = (Surface) message;
        } else {
            newSurface = null;
        }
        if (!Objects.equals(this.primarySurface, newSurface)) {
            surfaceNotified = false;
        }
        this.primarySurface = newSurface;
        RendererOwner owner = this.owner;
        long newTimestamp;
        // The token comes from the pending holder only when its surface is this same object. The
        // holder is consumed either way under dual-surface support.
        if (owner != null && owner.supportsDualSurface()) {
            SurfaceTimestamp holder = this.pendingSurfaceHolder;
            newTimestamp = holder != null && message != null && message == holder.surface ? holder.timestampUs : 0L;
            this.pendingSurfaceHolder = null;
        } else {
            newTimestamp = 0L;
        }
        this.primaryOffsetUs = newTimestamp;
        if (this.primarySurface != null && owner != null && owner.isLoggingEnabled()) {
            PlaybackSession session = ((PlaybackFlags2) owner).playbackContext.session;
            if (session != null) {
                session.logger.log("ecdi", "sf_swap.mc;sf_swap.attached:pri");
            }
        }
        setSurfaceOnEngines(this.primarySurface, false);
        // Mirrors the secondary case for codec engines. PositionTask is posted for a ready codec
        // warmup whose swap was requested, or for a showing codec decoder whose token changed. An
        // unready swap request is cancelled.
        if (owner != null && owner.supportsDualSurface()) {
            Surface attached = this.primarySurface;
            if (attached != null && attached.isValid()) {
                MediaRenderer warmup;
                boolean swapRequested = switchPending && surfaceSwapRequested
                        && (warmup = this.secondaryDecoder) != null && !(warmup instanceof Dav1dVideoRenderer);
                boolean warmupReady = swapRequested && this.secondaryDecoder.isSourceReady();
                long currentToken;
                boolean tokenChanged = previousToken != 0L && (currentToken = this.primaryOffsetUs) != 0L
                        && currentToken != previousToken;
                boolean switching = switchPending;
                MediaRenderer current;
                boolean reshowActive = !switching && draining == null && !warmupPending
                        && (current = this.decoder) != null && !(current instanceof Dav1dVideoRenderer)
                        && current.isSourceReady() && tokenChanged;
                if (!warmupReady && !reshowActive) {
                    if (swapRequested) {
                        surfaceSwapRequested = false;
                    } else if (!switching && draining == null && primaryShowing && tokenChanged) {
                        warmupPending = true;
                    }
                } else {
                    secondaryRendering = false;
                    PlaybackListener cb = listener;
                    if (cb != null) {
                        long token = this.primaryOffsetUs;
                        mainHandler.post(new PositionTask(cb, token));
                    }
                }
            }
        }
    }

    /**
     * Releases every engine and clears per-stream state, reporting the finished counters and
     * replacing them. Attached surfaces and their tokens are kept, while the pending library and
     * holder are dropped.
     */
    @Override
    protected final void y() {
        inputBuffer.clear();
        bufferRead = false;
        primaryInputDrained = false;
        secondaryInputDrained = false;
        inputStreamEnded = false;
        outputEnded = false;
        surfaceSwapRequested = false;
        pendingSurfaceHolder = null;
        reportDroppedFrames();
        did dispatcher = eventDispatcher;
        if (dispatcher != null) {
            cdn currentCounters = this.counters;
            // a() is called before the counters are posted. A new object replaces them afterwards,
            // so this renderer no longer writes to the posted one.
            currentCounters.a();
            Handler handler = dispatcher.a;
            if (handler != null) {
                handler.post(new dib(dispatcher, currentCounters));
            }
        }
        this.counters = new cdn();
        lastDroppedCounter = 0;
        stallStartMs = TIME_UNSET;
        steadyStallReported = false;
        warmupStallReported = false;
        resetBufferState();
        MediaRenderer active = this.decoder;
        if (active != null) {
            active.enable();
            this.decoder = null;
        }
        MediaRenderer warmup = this.secondaryDecoder;
        if (warmup != null) {
            warmup.enable();
            this.secondaryDecoder = null;
        }
        pendingFormat = null;
        pendingDrmSession = null;
        MediaRenderer oldDraining = this.draining;
        if (oldDraining != null) {
            oldDraining.enable();
            this.draining = null;
        }
        currentFormat = null;
        streamFormats = null;
        currentDrmSession = null;
        streamStartUs = 0L;
        switchPending = false;
        warmupPending = false;
        pendingDecoderLibrary = null;
        currentVideoSize = null;
        surfaceNotified = false;
        secondaryRendering = false;
        outputTimeUs = 0L;
        timestampPending = false;
        maxInputTimeUs = 0L;
        inputGapUs = 0L;
        lastOutputTimeUs = 0L;
        avgFrameDurationUs = 0L;
        currentPositionUs = TIME_UNSET;
        seekTargetUs = TIME_UNSET;
        switchStartMs = TIME_UNSET;
        idleSinceMs = TIME_UNSET;
        streamStarted = false;
        streamIdentity = null;
    }

    /**
     * Starts a new dropped-frame window at the current time and posts the current counters.
     */
    @Override
    public final void z(boolean joining, boolean mayRenderStartOfStream) {
        inputBuffer.clear();
        surfaceNotified = false;
        droppedFrames = 0;
        droppedStartMs = SystemClock.elapsedRealtime();
        did dispatcher = eventDispatcher;
        if (dispatcher != null) {
            cdn currentCounters = this.counters;
            Handler handler = dispatcher.a;
            if (handler != null) {
                handler.post(new dhz(dispatcher, currentCounters));
            }
        }
    }

    /**
     * Rethrows any Throwable without wrapping. The cast to T is erased at runtime, so checked
     * exceptions pass through methods that do not declare them. The method never returns, and
     * callers write throw rethrowUnchecked(...) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
