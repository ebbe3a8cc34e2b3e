/*
 * Provider that pairs an executor with store dependencies in an ExecutorAndStore;
 * AccountDataProvider reads both public fields directly instead of calling get().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAndStoreFactory implements Provider2 {
    public final InjectProvider executorProvider;
    public final InjectProvider storeFactory;

    public ExecutorAndStoreFactory(InjectProvider executorProvider, InjectProvider storeFactory) {
        this.executorProvider = executorProvider;
        this.storeFactory = storeFactory;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) executorProvider.get();
        // storeFactory must be a StoreDependenciesProvider, or the cast fails.
        MigrationDependencies store = ((StoreDependenciesProvider) storeFactory).get();
        return new ExecutorAndStore(executor, store);
    }
}
