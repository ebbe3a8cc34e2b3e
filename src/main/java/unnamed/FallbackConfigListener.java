/*
 * Recomputes the owner's cachedFlags each time a value arrives and ignores the value itself. It
 * reads the client config from the player flags' config source, using the cached config or else
 * the first value from its future. It builds a new PlaybackFlags from the player settings only
 * when experiment flag 45856429 holds a true boolean.
 */
package unnamed;

public final class FallbackConfigListener implements ValueConsumer {
    public final PlaybackFlags2 owner;

    public FallbackConfigListener(PlaybackFlags2 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackFlags2 playbackFlags = this.owner;
        PlayerSettings settings = playbackFlags.context.playerSettings;

        FlagValues flags = settings.playerFlags;
        if (flags.startOffset + 505 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;

        LoadingConfigSource configSource = flags.configSource;
        PlaybackFlags cachedResult = null;

        // With no config source, or with the flag absent, not a boolean or false, cachedResult
        // stays null, and the assignment at the end clears any earlier cached flags.
        if (configSource != null) {
            ClientConfig config;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                loader.i(holder);
                Object o = holder.blockingGet();
                // A null first value falls back to the default config, so the reads below never
                // see null.
                if (o == null) {
                    o = defaultInstance;
                }
                config = (ClientConfig) o;
            } else {
                config = configSource.config;
            }
            ExperimentConfig expConfig = config.experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45856429L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null) {
                boolean enabled = false;
                // valueCase 1 marks a boolean value; any other case counts as false.
                if (flag.valueCase == 1) {
                    enabled = (Boolean) flag.value;
                }
                if (enabled) {
                    cachedResult = new PlaybackFlags(settings);
                }
            }
        }
        playbackFlags.cachedFlags = cachedResult;
    }
}
