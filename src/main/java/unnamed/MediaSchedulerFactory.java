/*
 * Builds a MediaScheduler from the listening scheduler, stream config, experiment flags and clock,
 * optionally adding a dedicated executor. The executor is created only when experiment 45870047 is
 * on in the client config behind the executor flag holder; otherwise the last argument is null.
 * Each call that takes the experiment path creates a new thread pool.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MediaSchedulerFactory implements Provider2 {
    private final InjectProvider schedulerHolder;
    private final InjectProvider streamConfigHolder;
    private final InjectProvider flagsProvider;
    private final InjectProvider clockProvider;

    public MediaSchedulerFactory(InjectProvider schedulerHolder, InjectProvider streamConfigHolder,
                InjectProvider flagsProvider, InjectProvider clockProvider) {
        this.schedulerHolder = schedulerHolder;
        this.streamConfigHolder = streamConfigHolder;
        this.flagsProvider = flagsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // An unbound scheduler or stream config holder throws IllegalStateException before the
        // flags or clock are resolved.
        final InjectProvider schedulerDelegate = ((DelegatingProvider) schedulerHolder).delegate;
        if (schedulerDelegate == null) {
            throw new IllegalStateException();
        }

        final ListeningScheduledExecutorService scheduler =
                (ListeningScheduledExecutorService) schedulerDelegate.get();
        final InjectProvider streamConfigDelegate = ((DelegatingProvider) streamConfigHolder).delegate;
        if (streamConfigDelegate == null) {
            throw new IllegalStateException();
        }

        final StreamConfig config = (StreamConfig) streamConfigDelegate.get();
        final ExperimentFlags whitelistProvider = (ExperimentFlags) flagsProvider.get();
        final TimeSource clock = (TimeSource) clockProvider.get();
        final FlagHolder executorFlags = whitelistProvider.executorFlagHolder;
        if (executorFlags.offset + 54 >= 0) {
            boolean useBackgroundThread = FlagState.current.enabled;
        }
        boolean useBackgroundThread = FlagState.current.enabled;
        final ConfigStore snapshot = executorFlags.configStore;
        ListeningSchedulerAdapter executorProvider = null;
        // Without a config store the experiment is not consulted and no dedicated executor is
        // built.
        if (snapshot != null) {
            ExperimentConfig exp = snapshot.getClientConfig().experiments;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag)
                    exp.flags.get(45870047L);
            if (flag == null) {
                flag = null;
            }
            // Experiment 45870047 adds a dedicated scheduled executor.
            if (flag != null &&
                    flag.valueCase == 1 &&
                    (Boolean) flag.value) {
                // Only a flag with valueCase 1 and value true reaches here; a missing flag,
                // another case or false leaves executorProvider null.
                ScheduledThreadPoolExecutor executor =
                        new CloseableScheduledExecutor(new MediaThreadFactory());
                // Cancelled tasks are removed from the work queue at cancellation instead of
                // staying queued until their delay expires.
                executor.setRemoveOnCancelPolicy(true);
                // Starts one core thread now, so the first scheduled task does not wait for thread
                // creation.
                executor.prestartCoreThread();
                executorProvider = new ListeningSchedulerAdapter(executor);
            }
        }
        return new MediaScheduler(scheduler, config, whitelistProvider, clock, executorProvider);
    }
}
