/*
 * Runnable that schedules one PendingTickRunnable for each key currently in the owner's
 * pendingEvents map. For each key it picks an executor: the background executor by default, or the
 * owner's optional executor when the streamed client config has a specific experiment flag set to
 * true and that executor exists.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class PendingEventsDispatcher implements Runnable {

    public final ExperimentEventDispatcher owner;

    public PendingEventsDispatcher(ExperimentEventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ExperimentEventDispatcher owner = this.owner;
        // Iterating a concurrent map's keys is weakly consistent, so keys added or removed by
        // running tasks during the loop may or may not be seen.
        for (String key : (Set<String>) owner.pendingEvents.keySet()) {
            Executor executor = owner.backgroundExecutor;
            FlagValues flagValues = owner.experiments.executorFlagValues;
            if (flagValues.counter + 169 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            // The config and flag are read again for each key, so with no cached config every
            // iteration may block waiting for the stream's first value.
            LoadingConfigSource streamedConfig = flagValues.streamedConfig;
            if (streamedConfig != null) {
                ClientConfig clientConfig;
                if (streamedConfig.config == null) {
                    // No cached config yet: block on the stream for its value.
                    bvkf updates = streamedConfig.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    updates.subscribe(observer);
                    Object value = observer.awaitValue();
                    // A null result from the observer keeps ClientConfig.DEFAULT_INSTANCE.
                    if (value != null) {
                        fallback = value;
                    }
                    clientConfig = (ClientConfig) fallback;
                } else {
                    clientConfig = streamedConfig.config;
                }
                ExperimentConfig experimentConfig = clientConfig.auxiliaryExperimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45619067L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                // The flag counts only when it is present, its value case is 1 and its value is
                // true; any other state keeps the background executor.
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    Executor optionalExecutor = owner.optionalExecutor;
                    if (optionalExecutor != null) {
                        executor = optionalExecutor;
                    }
                }
            }
            // Each tick task is wrapped through TaskWrapper before being handed to the chosen
            // executor.
            executor.execute(TaskWrapper.wrap(new PendingTickRunnable(owner, key)));
        }
    }
}
