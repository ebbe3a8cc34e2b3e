/*
 * Creates a new TrimObserverInstaller on each get call. It first calls get on the initializer
 * source, which must be an OverlayModelProvider, and discards the result; then it resolves the
 * flag buffer, the trim config and the executor, the first and last through DelegatingProvider
 * delegates. The task provider is handed over unresolved, so the AppStateManager is only obtained
 * when the installer registers its observers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TrimObserverInstallerProvider implements Provider2 {
    private final InjectProvider initializerSource;
    private final InjectProvider flagsSource;
    private final InjectProvider taskProviderSource;
    private final InjectProvider trimConfigSource;
    private final InjectProvider executorSource;

    public TrimObserverInstallerProvider(InjectProvider initializerSource, InjectProvider flagsSource, InjectProvider taskProviderSource, InjectProvider trimConfigSource, InjectProvider executorSource) {
        this.initializerSource = initializerSource;
        this.flagsSource = flagsSource;
        this.taskProviderSource = taskProviderSource;
        this.trimConfigSource = trimConfigSource;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        ((OverlayModelProvider) this.initializerSource).get();
        InjectProvider flagsProvider = ((DelegatingProvider) this.flagsSource).delegate;
        if (flagsProvider != null) {
            FlagBuffer flags = (FlagBuffer) flagsProvider.get();
            InjectProvider taskProvider = this.taskProviderSource;
            TrimConfig trimConfig = (TrimConfig) this.trimConfigSource.get();
            InjectProvider executorProvider = ((DelegatingProvider) this.executorSource).delegate;
            if (executorProvider != null) {
                Executor executor = (Executor) executorProvider.get();
                return new TrimObserverInstaller(flags, taskProvider, executor);
            }
        }
        // Reached when either delegate is null; by then the flags and trim config for a missing
        // executor delegate have already been resolved.
        throw new IllegalStateException();
    }
}
