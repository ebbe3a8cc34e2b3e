/*
 * Factory that builds a new DataPushResourceStoreImpl on each get(). It resolves the client source
 * through a delegating provider and resolves the executor and flags right away. The other three
 * providers pass through unresolved, so the store can call them later.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class DataPushResourceStoreProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider storeHolderProvider;
    private final InjectProvider verifierProvider;

    public DataPushResourceStoreProvider(InjectProvider dependencyProvider, InjectProvider dependencyProvider2, InjectProvider dependencyProvider3, InjectProvider dependencyProvider4, InjectProvider dependencyProvider5, InjectProvider dependencyProvider6) {
        this.handlerProvider = dependencyProvider;
        this.storeHolderProvider = dependencyProvider2;
        this.loggerProvider = dependencyProvider3;
        this.verifierProvider = dependencyProvider4;
        this.executorProvider = dependencyProvider5;
        this.clockProvider = dependencyProvider6;
    }

    @Override
    public final Object get() {
        // Throws IllegalStateException when the client-source delegate is unbound, before the
        // store or its background task exists.
        InjectProvider delegate = ((DelegatingProvider) this.storeHolderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        DataPushClientSource clientSource = (DataPushClientSource) delegate.get();
        // Field names differ from the store's parameters: handlerProvider becomes the store's
        // storeProvider, loggerProvider its handlerProvider and verifierProvider its
        // verifierProvider.
        return new DataPushResourceStoreImpl(this.handlerProvider, clientSource, this.loggerProvider, this.verifierProvider, (ListeningExecutorService) this.executorProvider.get(), (ExperimentFlags) ((ExperimentFlagsFactory) this.clockProvider).get());
    }
}
