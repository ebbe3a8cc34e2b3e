/*
 * Extends the Opus audio renderer to report lifecycle points to a replaceable stats dispatcher and
 * to log an Opus decoder event to the player session when started. It also refuses decoder reuse
 * on a channel count change, a sample rate change or an experiment flag. handleMessage with type
 * 10001 swaps the dispatcher; onEnabled starts it, onStarted stops it and each isReady call that
 * answers true flushes it. The no-argument constructor leaves playerHolder null, and the session
 * and flag steps check for that.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import androidx.media3.common.Format;
import android.os.Handler;

import androidx.media3.decoder.opus.LibopusAudioRenderer;

final class CustomOpusAudioRenderer extends LibopusAudioRenderer {
    /**
     * Never null, because handleMessage substitutes the default when it is given null.
     */
    private EventDispatcher5 frameStats = EventDispatcher5.DEFAULT;
    private final PlayerContext playerHolder;

    public CustomOpusAudioRenderer(DecoderFactory decoderFactory, Handler handler, PlayerContext playerHolder, AudioRendererEventListener audioRendererEventListenerv2) {
        super(handler, decoderFactory, audioRendererEventListenerv2);
        this.playerHolder = playerHolder;
    }

    public CustomOpusAudioRenderer() {
        super(new AudioProcessingStage[0]);
        this.playerHolder = null;
    }

    @Override
    public final void onStarted() {
        audioSink.play();
        isStarted = true;
        this.frameStats.stop();
        if (this.playerHolder != null) {
            StreamController playbackSession = this.playerHolder.playerSession;
            if (playbackSession != null) {
                DrmSessionEvent drmSessionEvent = new DrmSessionEvent(DrmSessionEvent.createFormats("audio/opus"), true, true, -1, "LibopusAudioRenderer");
                playbackSession.eventLogger.logEvent(drmSessionEvent);
            }
        }
    }

    @Override
    public final boolean isReady() {
        // Ready when the superclass is ready, or when an input format is known and either the
        // source has data ready or an output buffer is pending.
        if (true == super.isReady()
                || (inputFormat != null && (isSourceReady() || outputBuffer != null))) {
            this.frameStats.flush();

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final DecoderReuse canReuseDecoder(String decoderName, Format oldFormat, Format newFormat) {
        // Reason bits: a channel count change sets 4096 and a sample rate change adds 8192. For
        // example, stereo to six channels at the same rate gives 4096.
        int discardReasons = oldFormat.channelCount;
        int discardReasons1 = oldFormat.sampleRate;
        int discardReasons2;

        if (discardReasons != newFormat.channelCount) {
            discardReasons2 = 4096;
        } else {
            discardReasons2 = 0;
        }

        if (discardReasons1 != newFormat.sampleRate) {
            discardReasons2 |= 8192;
        }

        // The flag lookup runs only when the formats match and a player holder exists; a null flag
        // store leaves the reasons at 0.
        if (0 == discardReasons2 && this.playerHolder != null) {
            FlagSource flagSource = this.playerHolder.experimentFlags.iSource;
            if (flagSource.offset + 21 >= 0) {
                boolean stateChecked = FlagGlobals.state.initialized;
            }
            boolean initialized = FlagGlobals.state.initialized;
            FlagStore store = flagSource.store;
            if (store != null) {
                ClientConfig config;
                if (store.cachedConfig == null) {
                    // No cached config yet: block until the config stream delivers one.
                    ConfigStream configStream = store.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        // A NullPointerException from subscribing passes through unchanged. Any
                        // other throwable is first offered to Exceptions.throwIfFatal, then
                        // reported and rethrown as the cause of a new NullPointerException.
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Waits for the stream's first value, and a null value falls back to
                    // ClientConfig.DEFAULT_INSTANCE; the result is not stored in cachedConfig
                    // here.
                    Object fetched = subscriber.blockingGet();
                    config = (ClientConfig) (fetched != null ? fetched : defaultConfig);
                } else {
                    config = store.cachedConfig;
                }
                ExperimentConfig flagMap = config.flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag reuseFlag = (ExperimentFlag) flagMap.flags.get(45366616L);
                // Only a present flag in value case 1 holding true adds reason 4, which makes the
                // reasons nonzero.
                if (reuseFlag != null && reuseFlag.valueCase == 1 && (Boolean) reuseFlag.value) {
                    discardReasons2 |= 4;
                }
            }
        }

        // No reasons gives result 3 and any reason gives result 0. For example, 48000 Hz stereo to
        // 48000 Hz stereo with the flag off yields result 3 with reasons 0.
        return new DecoderReuse(decoderName, oldFormat, newFormat, 0 == discardReasons2 ? 3 : 0, discardReasons2);
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        if (messageType == 10001) {
            EventDispatcher5 dispatcher = (EventDispatcher5) message;
            this.frameStats = dispatcher == null ? EventDispatcher5.DEFAULT : dispatcher;
        } else {
            super.handleMessage(messageType, message);
        }
    }

    @Override
    protected final void onEnabled(boolean z, boolean z2) {
        super.onEnabled(z, z2);

        this.frameStats.start();
    }
}
