package unnamed;

import java.util.concurrent.Executor;

public final class CompanionDependenciesFactory implements Provider2 {

    private final InternalProvider requestProvider;
    private final InternalProvider controllerProvider;
    private final InternalProvider companionStoreProvider;
    private final InternalProvider executorProvider;

    public CompanionDependenciesFactory(InternalProvider requestProvider, InternalProvider controllerProvider, InternalProvider companionStoreProvider, InternalProvider executorProvider) {
        this.requestProvider = requestProvider;
        this.controllerProvider = controllerProvider;
        this.companionStoreProvider = companionStoreProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Only the executor is resolved here, fresh on every get(). The other three providers are
        // passed through unresolved.
        Executor executor = (Executor) executorProvider.get();
        // Argument order must match the constructor: store provider third, executor last.
        return new CompanionDependencies(
                requestProvider,
                controllerProvider,
                companionStoreProvider,
                executor);
    }
}
