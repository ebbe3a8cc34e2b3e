/*
 * Builds a new MddTaskRunner on each get. The executor comes from the container provider's
 * delegate, and the service provider is passed through unresolved, so the service is looked up
 * only when a task runs.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class MddTaskRunnerProvider implements Provider2 {
    private final InjectProvider containerProvider;
    private final InjectProvider serviceProvider;

    public MddTaskRunnerProvider(InjectProvider serviceProvider, InjectProvider containerProvider) {
        this.serviceProvider = serviceProvider;
        this.containerProvider = containerProvider;
    }

    @Override // unnamed.bugp
    public final Object get() {
        InjectProvider executorProvider = ((DelegatingProvider) this.containerProvider).delegate;
        // The container provider must be a DelegatingProvider whose delegate is set before get; an
        // unset delegate gives IllegalStateException.
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        InjectProvider serviceProvider = this.serviceProvider;
        return new MddTaskRunner(serviceProvider, (ListeningExecutorService) executorProvider.get());
    }
}
