package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import javax.inject.Provider;

/**
 * Dynamically chooses a playback request subclass to use at runtime, based on config
 * flags and the playback context.
 */
public final class PlaybackStarterSelector {

    /**
     * Consulted on every createStarter call, so a config that arrives later affects later
     * starters.
     */
    public final LoadingConfigSource playerConfig;

    /**
     * Each provider is cast to a concrete factory type in createStarter, so another type fails
     * with ClassCastException.
     */
    public final Provider fallbackProvider;
    public final Provider hybridProvider;
    public final Provider simpleProvider;

    public PlaybackStarterSelector(
            LoadingConfigSource playerConfig,
            Provider fallbackProvider,
            Provider hybridProvider,
            Provider simpleProvider) {
        this.playerConfig = playerConfig;
        this.fallbackProvider = fallbackProvider;
        this.hybridProvider = hybridProvider;
        this.simpleProvider = simpleProvider;
    }

    /**
     * Creates a {@link PlaybackDataRequester} for the given video. The subclass
     * that is created depends on the properties specified in the given video.
     *
     * @param playbackStartDescriptor description of the video to be started
     * @return a new playback request implementation for the given kind of video
     */
    public final PlaybackDataRequester createStarter(
            PlaybackStartDescriptor playbackStartDescriptor) {

        LoadingConfigSource playerConfig = this.playerConfig;
        ClientConfig configData;
        // With no cached config, this blocks the calling thread until the source delivers. An
        // empty result falls back to the default.
        if (playerConfig.config == null) {
            // Block until the config source delivers a value, falling back to the default.
            bvkf configSource = playerConfig.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            FirstValueObserver observer = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                configSource.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.blockingGet();
            configData = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            configData = playerConfig.config;
        }

        // Null sub-messages read as their defaults. If the config is enabled or the playback state
        // is repeating, the fallback starter is used. Otherwise an offline-enabled video gets a
        // hybrid starter and any other video gets the simple one.
        PlayerConfig config = configData.playerConfig;
        if (!(config == null ? PlayerConfig.DEFAULT_INSTANCE : config).enabled) {
            PlaybackState4 playbackState = configData.playbackState;
            if (!(playbackState == null ? PlaybackState4.DEFAULT_INSTANCE : playbackState).repeating) {
                if (playbackStartDescriptor.videoData.offlineEnabled) {
                    // A new HybridPlaybackStarter is built per call. The dependency factory is
                    // still invoked, though its result is not used.
                    StarterProviders starterProviders = (StarterProviders) this.hybridProvider;
                    InjectProvider dependencyProvider = starterProviders.dependencyProvider;
                    InjectProvider helperProvider = starterProviders.helperProvider;
                    OfflineManager offlineManager =
                            ((OfflineManagerFactory) starterProviders.offlineManagerProvider).get();
                    PlaybackStartHelper helper = ((PlaybackStartHelperFactory) helperProvider).get();
                    ((StarterDependencyFactory) dependencyProvider).get();
                    return new HybridPlaybackStarter(offlineManager, helper);
                }
                return ((PlaybackRequesterFactory) this.simpleProvider).get();
            }
        }
        return ((PlaybackContextProvider) this.fallbackProvider).get();
    }
}
