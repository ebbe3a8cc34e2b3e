/*
 * Video renderer built on CodecVideoRendererBase that passes lifecycle and frame events to a
 * replaceable EventDispatcher5 tracker and reports decoder setup to the player's DRM session. The
 * tracker starts as EventDispatcher5.NO_OP. handleMessage replaces it on message type 10001, and
 * onEnabled, onStarted, isReady and onQueueInputBuffer then notify it. The constructor and
 * onDecoderInitialized both get a RemoteConfig the same way: they take the cached one or block on
 * the config stream, then look up one experiment flag by its id. In onDecoderInitialized a true
 * flag adds a log entry with the decoder name.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

final class CustomCodecVideoRenderer extends CodecVideoRendererBase {

    /**
     * Never left null, because handleMessage maps a null tracker back to NO_OP, so every call site
     * uses it without a check.
     */
    private EventDispatcher5 frameTracker;

    /**
     * Gives access to the settings flags in the constructor and to the player and its DRM session
     * in onDecoderInitialized.
     */
    private final PlayerContext ccontext;

    public CustomCodecVideoRenderer(Context context, CodecEventListener eventListener, PlayerContext c,
                                    Handler eventHandler, TrackSelector trackSelector,
                                    DrmManager drmSessionManager, MediaCodecAdapterFactory mediaCodecAdapterFactory) {
        // The Api35CodecFeature is passed only on SDK 35 and above; older devices pass null to the
        // base.
        super(context, mediaCodecAdapterFactory, trackSelector, eventHandler, eventListener,
                drmSessionManager, Build.VERSION.SDK_INT >= 35 ? new Api35CodecFeature() : null);
        this.frameTracker = EventDispatcher5.NO_OP;
        ccontext = c;
        FlagValues flags = c.settings.flags;
        if (flags.startOffset + 252 >= 0) {
            boolean droped = Flags.state.enabled;
        }
        boolean hold = Flags.state.enabled;
        ConfigHolder flags2 = flags.configHolder;
        // With no ConfigHolder, no config is read and no flag is looked up.
        if (flags2 != null) {
            RemoteConfig config;
            if (flags2.cached == null) {
                // Blocks until the config source delivers a value.
                ConfigStream stream = flags2.source;
                Object fallback = RemoteConfig.DEFAULT;
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    // A NullPointerException passes through unchanged. Any other throwable that
                    // gets past Exceptions.throwIfFatal goes to ErrorReporter6.onError and is then
                    // rethrown as a NullPointerException that carries it as the cause.
                    stream.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Waits on the observer subscribed just above, so subscribe must come first. A
                // null value falls back to RemoteConfig.DEFAULT.
                Object value = receiver.awaitValue();
                config = (RemoteConfig) (value != null ? value : fallback);
            } else {
                config = flags2.cached;
            }
            // A config without experiments uses the default experiment set, so the flag map is
            // always present for the lookup.
            ExperimentConfig experimentConfig = config.experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45693079L);
            if (flag == null) {
                flag = null;
            }
            // The value is read only when valueCase is 1, and it is read as a Boolean; a missing
            // flag or any other case is ignored.
            if (flag != null && flag.valueCase == 1) {
                boolean f = (Boolean) flag.value;
            }
        }
    }

    @Override
    public final void onStarted() {
        // The base's frame releaser and started flag are set before the tracker is told that
        // playback started.
        frameReleaser.start();
        started = true;
        frameTracker.start();
    }

    @Override
    protected final boolean shouldDropInputBuffer(DecoderInputBuffer buffer) {
        // Returning false for every buffer means this renderer never skips input before decoding.
        return false;
    }

    @Override
    public final boolean isReady() {
        // Ready when either the base renderer or its output is ready. The tracker gets onReady on
        // every true poll, so it can be called many times.
        boolean flatResult = super.isReady() || isOutputReady();
        if (flatResult) {
            frameTracker.onReady();
        }
        return flatResult;
    }

    @Override
    protected final void onDecoderInitialized(String decoderName, MediaCodecAdapter.Configuration codecInfo,
                                              long initializedTimestampMs, long initializationDurationMs) {
        VideoEventDispatcher eventDispatcher = this.eventDispatcher;
        Handler handler = eventDispatcher.handler;
        // Without an event handler, the decoder-initialized event is not delivered; with one, it
        // runs on the handler's thread.
        if (handler != null) {
            handler.post(new DecoderInitializedRunnable(eventDispatcher, decoderName, initializedTimestampMs, initializationDurationMs));
        }

        VideoPlayer up = ccontext.player;
        // If no player is attached, the codec is neither reported nor logged.
        if (up != null) {
            up.drmSession.reportCodec(CodecEvent.forCodec(codec));
            FlagValues flags = up.playerSettings.flags;
            if (flags.startOffset + 334 >= 0) {
                boolean droped = Flags.state.enabled;
            }
            boolean commaft = Flags.state.enabled;
            ConfigHolder flags2 = flags.configHolder;
            if (flags2 != null) {
                RemoteConfig config;
                if (flags2.cached == null) {
                    // Blocks until the config source delivers a value.
                    ConfigStream stream = flags2.source;
                    Object fallback = RemoteConfig.DEFAULT;
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    config = (RemoteConfig) (value != null ? value : fallback);
                } else {
                    config = flags2.cached;
                }
                ExperimentConfig experimentConfig = config.experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Here the flag's value takes effect: only a true boolean turns on the log entry
                // below.
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45800574L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1) {
                    if ((Boolean) flag.value) {
                        // For example, decoder name "OMX.x.vp9" logs
                        // "codec_created.a;name.OMX.x.vp9" under the "rbrd" key.
                        up.drmSession.logEvent("rbrd", "codec_created.a;name.".concat(decoderName));
                    }
                }
            }
        }
    }

    @Override
    protected final void onQueueInputBuffer(DecoderInputBuffer buffer) {
        // Counts every queued input buffer with the tracker, after the base has decided to queue
        // it.
        frameTracker.onInputQueued();
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Message type 10001 carries the tracker; every other type goes to the base renderer
        // unchanged.
        if (messageType == 10001) {
            frameTracker = (EventDispatcher5) message;

            if (frameTracker == null) {
                frameTracker = EventDispatcher5.NO_OP;
            }
        }
        else {
            super.handleMessage(messageType, message);
        }
    }

    @Override
    protected final void onEnabled(boolean hasVectorImage, boolean buggyDrmSessionManagerAdoptionEnabled) {
        super.onEnabled(hasVectorImage, buggyDrmSessionManagerAdoptionEnabled);
        // The tracker is enabled only after the base has finished its own enable steps.
        frameTracker.enable();
    }
}
