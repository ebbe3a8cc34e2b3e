/*
 * Computes the ThemeStyle resource from feature flags. It reaches the ButtonModule through a fixed
 * chain of provider casts, combines four config sources into FeatureFlags, and reads two boolean
 * flags.
 */
package unnamed;

public final class ThemeStyleFactory
implements Provider2 {
    private final InjectProvider source;

    public ThemeStyleFactory(InjectProvider provider) {
        this.source = provider;
    }

    @Override
    public final Object get() {
        // The source must be a ThemeConfigFactory whose sourceProvider is a ConfigFlagsProvider
        // holding a ButtonModule. Any other type throws ClassCastException.
        ButtonModule compositeButtonModule = (ButtonModule) ((ConfigFlagsProvider) ((ThemeConfigFactory) this.source).sourceProvider).sourceFactory;
        UiSystemsClientGlobalConfig uiSystemsClientGlobalConfig = ((UiSystemsClientGlobalConfigProvider) compositeButtonModule.globalConfigProvider).get();
        ExperimentConfig experimentConfig = ((ExperimentConfigProvider) compositeButtonModule.experimentConfigProvider).get();
        ExperimentState experimentState = ((ExperimentStateProvider) compositeButtonModule.experimentStateProvider).get();
        ExperimentOverrides experimentOverrides = ((ExperimentOverridesProvider) compositeButtonModule.experimentOverridesProvider).get();
        // The global config, experiment config, state and overrides are fetched fresh on each
        // call, so the result follows their current values.
        FeatureFlags featureFlags = new FeatureFlags(uiSystemsClientGlobalConfig, experimentConfig, experimentState, experimentOverrides);
        ConfigFlags2 configFlags = new ConfigFlags2(featureFlags);
        FlagValues flagValues = new ThemeConfigHolder(configFlags).configFlags.featureFlags.flagValues;
        int guardValue = flagValues.guardValue;
        // IntegrityCheck.verify runs when guardValue + 23 is non-negative.
        if (guardValue + 23 >= 0) {
            IntegrityCheck.verify();
        }
        // The style resource depends on two feature flags.
        boolean enabled = flagValues.getBooleanFlag(45372835L);
        // Default style. It changes only when flag 45372835 and then flag 45372834 are both true;
        // the second flag is read only if the first is true.
        int n = 2132084985;
        if (enabled) {
            guardValue += 22;
            if (guardValue >= 0) {
                IntegrityCheck.verify();
            }
            if (flagValues.getBooleanFlag(45372834L)) {
                n = 2132084986;
            }
        }
        return new ThemeStyle(n);
    }
}
