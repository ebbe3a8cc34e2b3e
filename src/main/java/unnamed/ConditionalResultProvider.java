/*
 * Chooses between a PlayabilityGate from the app component and a NoOpPlaybackListener using one
 * boolean experiment flag from the network flag snapshot. The gate is resolved and null-checked
 * before the flag is read, so it is created even when the no-op listener is what gets returned.
 */
package unnamed;

public final class ConditionalResultProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider resultProvider;

    public ConditionalResultProvider(InjectProvider configDep, InjectProvider resultDep) {
        this.configProvider = configDep;
        this.resultProvider = resultDep;
    }

    @Override
    public final Object get() {
        AppComponents appComponents = (AppComponents) this.configProvider.get();

        // Built up front, but returned only when the flag is present and true.
        Object result = new NoOpPlaybackListener();

        AppComponent appComponent = (AppComponent) ((ComponentHolder3) ((ComponentHolderSource) this.resultProvider).componentProvider.get()).component;
        PlayabilityGate gate = (PlayabilityGate) appComponent.schemaStore.get();
        gate.getClass();

        FlagValues values = appComponents.network;
        // Unused reads of the shared flag state
        if (values.startOffset + 194 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;

        // If there is no snapshot, or the flag is missing, not of the Boolean case or false,
        // control falls through to returning the gate.
        ConfigSource config = values.snapshot;
        if (config != null) {
            ExperimentConfig experiments = config.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();

            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45686124L);
            if (flag != null) {
                int flagTypeCase = flag.valueCase;
                // Only value case 1 is read as a Boolean here; any other case is skipped without
                // casting.
                if (flagTypeCase == 1 && (Boolean) flag.value) {
                    return result;
                }
            }
        }

        return gate;
    }
}
