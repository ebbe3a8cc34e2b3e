/*
 * Each get() resolves the registry and executor from their providers at call time and wraps them
 * in a new RecordNotificationInteractionsEndpointCommandResolver; a provider returning another
 * type fails its cast with ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncNotificationRegistryFactory implements Provider2 {
    private final InjectProvider serviceProvider;
    private final InjectProvider executorProvider;

    public AsyncNotificationRegistryFactory(InjectProvider serviceProvider, InjectProvider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        SharedNotificationRegistry registry = (SharedNotificationRegistry)this.serviceProvider.get();
        Executor executor = (Executor)this.executorProvider.get();
        return new RecordNotificationInteractionsEndpointCommandResolver(registry, executor);
    }
}
