/*
 * Assembles a MigrationDependencies: the context is read off the context provider's fields, while
 * the executor and config come from get() on the other two providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class StoreDependenciesProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider configProvider;

    public StoreDependenciesProvider(InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    /**
     * Builds a new MigrationDependencies on every call. Nothing is cached here.
     */
    @Override
    public final MigrationDependencies get() {
        // Fails with ClassCastException unless contextProvider is a bufy; its get() is skipped.
        bufy holder = (bufy) contextProvider;
        Context context = holder.a.a;
        // Both casts throw ClassCastException if a provider yields another type.
        Executor executor = (Executor) executorProvider.get();
        SessionSource config = (SessionSource) configProvider.get();
        return new MigrationDependencies(context, executor, config);
    }
}
