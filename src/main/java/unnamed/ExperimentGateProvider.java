/*
 * Returns either the injected RateSetter result or a new EmptyResultProvider2, depending on the
 * player config and two boolean experiment flags. The empty result is chosen when the player
 * config is present and disabled. It is also chosen when both flags are present, of value case 1
 * and true in the network flag snapshot. Every other path returns the injected result. The gate
 * provider must be a DelegatingProvider with a non-null delegate; otherwise get() throws
 * IllegalStateException before any config is read.
 */
package unnamed;

public final class ExperimentGateProvider implements Provider2 {
    private final InjectProvider resultProvider;
    private final InjectProvider gateProvider;
    private final InjectProvider configProvider;

    public ExperimentGateProvider(InjectProvider configDep, InjectProvider gateDep, InjectProvider prefsDep) {
        this.resultProvider = configDep;
        this.gateProvider = gateDep;
        this.configProvider = prefsDep;
    }

    @Override
    public final Object get() {
        // The RateSetter is resolved on every call, even on paths that end up returning the empty
        // result.
        Result result = (RateSetter) this.resultProvider.get();

        InjectProvider delegate = ((DelegatingProvider) this.gateProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ConfigSource config = (ConfigSource) delegate.get();
        AppComponents appComponents = (AppComponents) this.configProvider.get();

        // playerConfig stays null when the config or its getConfig() is null. That sends control
        // into the flag checks rather than straight to the empty result.
        PlayerConfig playerConfig = null;
        ExperimentFlag flag = null;

        if (config != null && config.getConfig() != null) {
            playerConfig = config.getConfig().settings;
            if (playerConfig == null) {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        }

        if (playerConfig == null || !playerConfig.disabled) {
            FlagValues values = appComponents.network;
            int counter = values.startOffset;
            // Unused reads of the shared flag state
            if (counter + 235 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean loaded = state.loaded;

            ConfigSource snapshot = values.snapshot;
            if (snapshot == null) {
                result.getClass();
                return result;
            }

            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();

            ExperimentFlag gateFlag = (ExperimentFlag) experiments.flags.get(45712116L);
            // Example: if the first flag is true but the second is absent, flag stays null and the
            // check at the second flag returns the injected result.
            if (gateFlag == null || gateFlag.valueCase != 1 || !(Boolean) gateFlag.value) {
                result.getClass();
                return result;
            }

            counter += 282;
            if (counter >= 0) {
                boolean loadedAgain = state.loaded;
            }
            boolean loadedAgain = state.loaded;

            ExperimentConfig experiments2 = snapshot.getConfig().experimentConfig;
            if (experiments2 == null) {
                experiments2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments2.getClass();
            ExperimentFlag candidate = (ExperimentFlag) experiments2.flags.get(45730351L);
            if (candidate != null) {
                flag = candidate;
            }

            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                result.getClass();
                return result;
            }
        }

        // Reached only when the config is disabled or both flags are true.
        result = new EmptyResultProvider2();
        result.getClass();
        return result;
    }
}
