/*
 * Creates a RecordNotificationInteractionsEndpointCommandResolver per get(). The notification
 * registry and executor are fetched from their providers at that moment, so each resolver gets its
 * own delegate built from them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RecordNotificationInteractionsEndpointCommandResolverFactory implements Provider2 {
    private final InjectProvider serviceProvider;
    private final InjectProvider executorProvider;

    public RecordNotificationInteractionsEndpointCommandResolverFactory(InjectProvider serviceProvider, InjectProvider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        final SharedNotificationRegistry service = (SharedNotificationRegistry) this.serviceProvider.get();
        final Executor executor = (Executor) this.executorProvider.get();

        return new RecordNotificationInteractionsEndpointCommandResolver(service, executor);
    }
}
