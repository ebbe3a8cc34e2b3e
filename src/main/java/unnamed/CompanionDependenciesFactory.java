/*
 * Creates a CompanionDependencies on each get(). Only the executor is resolved right away; the
 * other three providers are passed through, so their values are resolved later by the code that
 * reads the bundle.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CompanionDependenciesFactory implements Provider2 {

    private final InjectProvider requestProvider;
    private final InjectProvider controllerProvider;
    private final InjectProvider companionStoreProvider;
    private final InjectProvider executorProvider;

    public CompanionDependenciesFactory(InjectProvider requestProvider, InjectProvider controllerProvider, InjectProvider companionStoreProvider, InjectProvider executorProvider) {
        this.requestProvider = requestProvider;
        this.controllerProvider = controllerProvider;
        this.companionStoreProvider = companionStoreProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The executor provider's value must be an Executor. It is resolved on every get(), so a
        // provider that returns new instances gives each bundle its own executor.
        Executor executor = (Executor) executorProvider.get();
        // The arguments follow CompanionDependencies' constructor order, with
        // companionStoreProvider third and the executor last.
        return new CompanionDependencies(
                requestProvider,
                controllerProvider,
                companionStoreProvider,
                executor);
    }
}
