/*
 * Wraps another AudioTrackSelector and may turn off spatial output in its result. When the
 * delegate enables spatial output and settings.hasAudioFix is set, the result is rebuilt with
 * spatialEnabled false. On API 33 and later, this only happens if the server buffer config's
 * skipFallback flag is unset. That config comes from a cached value or, when none is cached, from
 * the first value of a reactive source. When a player is attached, the final flags are logged with
 * the format id under "dsao".
 */
package unnamed;

import androidx.media3.common.Format;

import android.os.Build;

final class AudioTrackSelectorWrapper implements AudioTrackSelector {
    private final AudioTrackSelector delegate;
    private final PlayerContext playerHelper;

    public AudioTrackSelectorWrapper(final PlayerContext playerHelper, final AudioTrackSelector delegate) {
        this.playerHelper = playerHelper;
        this.delegate = delegate;
    }

    @Override
    public final AudioTrackSelection selectAudioTrack(final Format format, final SelectionParams selectionParams) {
        final PlayerContext context = this.playerHelper;
        AudioTrackSelection audioTrackSelection = this.delegate.selectAudioTrack(format, selectionParams);
        final PlayerSettings settings = context.settings;
        // The labelled block lets skipFallback jump past the rebuild and keep the delegate's
        // spatial setting.
        checkFallback: {
            if (audioTrackSelection.spatialEnabled && settings.hasAudioFix) {
                // Below API 33 the server config is not consulted, so both conditions above always
                // lead to the rebuild.
                if (Build.VERSION.SDK_INT >= 33) {
                    final LoadingConfigSource holder = settings.holder;
                    ServerConfig config;
                    // Without a cached config, block until the source emits its first value.
                    if (holder.config == null) {
                        final ReactiveSource source = holder.configFuture;
                        final Object defaultConfig = ServerConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            source.subscribe(subscriber);
                        }
                        catch (NullPointerException e) {
                            throw e;
                        }
                        catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        final Object value = subscriber.awaitValue();
                        // A null first value falls back to ServerConfig.DEFAULT_INSTANCE.
                        config = (ServerConfig) (value != null ? value : defaultConfig);
                    }
                    else {
                        config = holder.config;
                    }
                    final MediaConfig mediaConfig = config.mediaConfig;
                    // A missing media config or buffer config falls back to the DEFAULT instance,
                    // so skipFallback is always read from some object.
                    final BufferConfig bufferConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).bufferConfig;
                    if ((bufferConfig == null ? BufferConfig.DEFAULT : bufferConfig).skipFallback) {
                        break checkFallback;
                    }
                }
                // The result is rebuilt from the delegate's selection with only spatialEnabled set
                // to false.
                final AudioTrackSelectionBuilder audioTrackSelectionBuilder = new AudioTrackSelectionBuilder(audioTrackSelection);
                audioTrackSelectionBuilder.spatialEnabled = false;
                audioTrackSelection = audioTrackSelectionBuilder.build();
            }
        }
        if (context.player != null) {
            // Example: format id "137" with spatial on, gain off and scs on logs
            // "format.137;fs.1;gs.0;scs.1".
            final String summary = "format." + format.id
                    + ";fs." + (audioTrackSelection.spatialEnabled ? "1" : "0")
                    + ";gs." + (audioTrackSelection.gainEnabled ? "1" : "0")
                    + ";scs." + (audioTrackSelection.scsEnabled ? "1" : "0");
            context.player.eventLogger.log("dsao", summary);
        }
        return audioTrackSelection;
    }
}
