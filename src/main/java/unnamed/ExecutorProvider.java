/*
 * Supplies an ExecutorWrapper around one of two executors, picked by an experiment flag. get
 * resolves the delegate of executorHolder, the background executor and the ConfigProvider2 from
 * flagsProvider, and each must be non-null. If the flag snapshot holds a boolean experiment flag
 * set to true, the background executor takes the place of the first one. The class also exposes a
 * shared static direct executor.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider2 {

    private final InjectProvider backgroundExecutor;
    private final InjectProvider executorHolder;
    private final InjectProvider flagsProvider;

    public ExecutorProvider(InjectProvider executorHolder, InjectProvider backgroundExecutor, InjectProvider flagsProvider) {
        this.executorHolder = executorHolder;
        this.backgroundExecutor = backgroundExecutor;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        // executorHolder must be a DelegatingProvider whose delegate is already set, or get throws
        // IllegalStateException (or ClassCastException for another provider type).
        InjectProvider bugu = ((DelegatingProvider) executorHolder).delegate;
        if (bugu == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) bugu.get();
        Executor executor2 = (Executor) this.backgroundExecutor.get();
        ConfigProvider2 configProvider2 = (ConfigProvider2) this.flagsProvider.get();

        Objects.requireNonNull(executor);
        Objects.requireNonNull(executor2);
        Objects.requireNonNull(configProvider2);
        FlagValues flagValues = configProvider2.flagValues;
        // The flag state is read here, but its value is not used.
        if (flagValues.startOffset + 241 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        // With no snapshot, no config is consulted and the first executor is kept.
        ConfigSource config = flagValues.snapshot;
        if (null != config) {
            ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
            // A missing experiment config falls back to the default instance, so the flag lookup
            // always has a map to read.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Objects.requireNonNull(experimentConfig);
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45849907L);
            // The background executor is chosen only when the flag exists, its value case is 1 and
            // its value is Boolean true; a missing flag, another case or false keeps the first
            // executor.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                executor = executor2;
            }
        }

        // Each call wraps the chosen executor in a new ExecutorWrapper.
        return new ExecutorWrapper(executor);
    }

    /**
     * A shared direct executor. Its readers (IdentityRequestQueue, LocationFixResolutionFragment,
     * AccountUnlinkCommandResolver) take it into a local and hand their callbacks to other
     * executors.
     */
    public static final Executor foregroundNotificationProvider =
            com.google.common.util.concurrent.MoreExecutors.directExecutor();
}
