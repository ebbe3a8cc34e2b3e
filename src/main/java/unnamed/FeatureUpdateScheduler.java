/*
 * Holds the shared state that PlaybackTicker reads and writes on each tick, and answers whether a
 * boolean experiment flag is on. The constructor reads one feature flag to decide whether flag
 * lookups are cached, and it creates the ticker that is posted to the handler as updateTask.
 * isFeatureEnabled looks the flag up in the current experiment config snapshot. When caching is
 * enabled, the first answer is stored in cachedOverride and reused for the life of this object.
 */
package unnamed;

import android.os.Handler;

import javax.inject.Provider;

public final class FeatureUpdateScheduler {
    public final Clock3 clock;
    public final LoadingConfigSource configStore;
    public final Handler handler;
    public final AppComponents config;
    public final boolean experimentEnabled;
    public final Runnable updateTask;
    /**
     * Set by PlaybackStateConsumer4 on each transition event. The ticker uses it as the
     * fast-update choice when the feature or response check passes.
     */
    public boolean lastResult = false;
    /**
     * The transition subscription for lastPlayer. The ticker cancels it before subscribing for a
     * new player context.
     */
    public Disposable pendingSubscription = null;
    public PlayerContext lastPlayer = null;
    /**
     * Shortens the next post delay when it is positive and no longer than the computed delay. It
     * starts at 0 and is reset to Long.MAX_VALUE after each post, and neither value ever applies.
     */
    public long pendingDelay;

    /**
     * Once true, the ticker stops reposting itself.
     */
    public boolean finished;
    private Boolean cachedOverride;
    /**
     * Clock time from which tick mode 4 may be chosen again; the ticker advances it in 100 or 1000
     * ms steps.
     */
    public long nextUpdateTime;
    /**
     * The cached result of the second flag lookup, used by the ticker only when experimentEnabled
     * is true.
     */
    public Boolean cachedFlagValue;

    public FeatureUpdateScheduler(
            Clock3 clock,
            LoadingConfigSource configStore,
            Handler handler,
            Provider provider,
            AppComponents config) {

        this.clock = clock;
        this.configStore = configStore;
        this.handler = handler;
        this.config = config;

        FlagBuffer featureFlags = config.featureFlags;
        int flagVersion = FeatureFlagIds.version;
        // When this flag is set, flag lookups are cached in cachedOverride and cachedFlagValue
        // instead of being read again on each call.
        this.experimentEnabled = featureFlags.has(1073840109);
        this.updateTask = new PlaybackTicker(this, provider);
    }

    public final boolean isFeatureEnabled() {
        boolean experimentEnabled = this.experimentEnabled;
        ExperimentFlag flag = null;
        Long key = 45707059L;
        boolean state = false;
        if (!experimentEnabled) {
            FlagValues flagValues = config.flags;
            if (flagValues.startOffset + 227 >= 0) {
                boolean initialized = FlagRegistry.INSTANCE.initialized;
            }
            boolean initialized = FlagRegistry.INSTANCE.initialized;
            ConfigSource configResult = flagValues.snapshot;
            // With no snapshot, no matching flag, or a flag whose valueCase is not 1, the result
            // stays false.
            if (configResult != null) {
                ExperimentConfig experiments = configResult.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag found = (ExperimentFlag) experiments.flags.get(key);
                if (found != null) {
                    flag = found;
                }
                if (flag != null && flag.valueCase == 1) {
                    state = (Boolean) flag.value;
                }
            }
        } else {
            Boolean override = this.cachedOverride;
            // On the cached path the lookup runs once. Later calls return the stored value,
            // including a stored false, even if the config changes.
            if (override == null) {
                FlagValues flagValues = config.flags;
                if (flagValues.startOffset + 227 >= 0) {
                    boolean initialized = FlagRegistry.INSTANCE.initialized;
                }
                boolean initialized = FlagRegistry.INSTANCE.initialized;
                ConfigSource configResult = flagValues.snapshot;
                if (configResult != null) {
                    ExperimentConfig experiments = configResult.getConfig().experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag found = (ExperimentFlag) experiments.flags.get(key);
                    if (found != null) {
                        flag = found;
                    }
                    if (flag != null && flag.valueCase == 1) {
                        state = (Boolean) flag.value;
                    }
                }
                override = state;
                this.cachedOverride = override;
            }
            state = override;
        }
        return state;
    }
}
