/*
 * Receives each client-extensions value and hands an EventConfigUpdateTask for it to the stored
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConfigUpdateConsumer implements ValueConsumer {
    public final EventLoggingConfigManagerV2 configManager;
    public final Executor executor;

    public ConfigUpdateConsumer(EventLoggingConfigManagerV2 configManager, Executor executor) {
        this.configManager = configManager;
        this.executor = executor;
    }

    @Override
    public final void accept(Object obj) {
        // The task is wrapped by TaskWrapper.wrap before the executor receives it; the update runs
        // on whatever thread the executor picks.
        Runnable runnable = TaskWrapper.wrap(
                new EventConfigUpdateTask(this.configManager, (ClientExtensions) obj));
        this.executor.execute(runnable);
    }
}
