/*
 * Builds a streaming-settings adapter on the first getStreamingSettings call and keeps it in a
 * field for every later call. The choice reads the config snapshot from the injected flag values:
 * experiment flag 45798642 backs the adapter with a bwjr instance, and every other case, including
 * a missing snapshot, backs it with a bwjx instance.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyStreamingSettings {
    private final Provider componentProvider;
    private AdapterFactory2 streamingSettings;

    public LazyStreamingSettings(Provider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The choice is made once; later flag or config changes do not reach an adapter already
     * cached.
     */
    public final AdapterFactory2 getStreamingSettings() {
        if (this.streamingSettings == null) {
            FlagValues flagValues = ((FlagValuesProvider) this.componentProvider).get();
            if (flagValues.startOffset + 23 >= 0) {
                boolean gateEnabled = Flags.state.loaded;
            }
            boolean gateEnabled = Flags.state.loaded;
            ConfigSource clientConfig = flagValues.snapshot;
            // With no config snapshot, the default subject-backed adapter is used.
            if (clientConfig != null) {
                ExperimentConfig experimentConfig = clientConfig.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    // A missing experiment config falls back to the default instance so the flag
                    // lookup below still has a map to read.
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // The valueCase check below runs before the Boolean cast, so a flag holding
                // another kind of value is treated as off.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45798642L);
                // A boolean experiment flag that is set and true selects the alternative backing store
                if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                    bwjr stateSubject = new bwjr();
                    AdapterFactory2 adapter = new AdapterFactory2(stateSubject);
                    this.streamingSettings = adapter;
                    return this.streamingSettings;
                }
            }
            AdapterFactory2 adapter2 = new AdapterFactory2(new bwjx());
            this.streamingSettings = adapter2;
        }
        return this.streamingSettings;
    }
}
