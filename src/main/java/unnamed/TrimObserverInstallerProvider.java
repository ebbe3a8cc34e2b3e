package unnamed;

import java.util.concurrent.Executor;

public final class TrimObserverInstallerProvider implements Provider2 {
    private final DependencyProvider initializerSource;
    private final DependencyProvider flagsSource;
    private final DependencyProvider taskProviderSource;
    private final DependencyProvider trimConfigSource;
    private final DependencyProvider executorSource;

    public TrimObserverInstallerProvider(DependencyProvider initializerSource, DependencyProvider flagsSource, DependencyProvider taskProviderSource, DependencyProvider trimConfigSource, DependencyProvider executorSource) {
        this.initializerSource = initializerSource;
        this.flagsSource = flagsSource;
        this.taskProviderSource = taskProviderSource;
        this.trimConfigSource = trimConfigSource;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        ((OverlayModelProvider) this.initializerSource).get();
        DependencyProvider flagsProvider = ((DelegateProvider) this.flagsSource).delegate;
        if (flagsProvider != null) {
            FeatureFlags flags = (FeatureFlags) flagsProvider.get();
            DependencyProvider taskProvider = this.taskProviderSource;
            TrimConfig trimConfig = (TrimConfig) this.trimConfigSource.get();
            // A missing flags delegate or a missing executor delegate both end in the
            // IllegalStateException below. The flags and trim config are already fetched before
            // the executor is checked.
            DependencyProvider executorProvider = ((DelegateProvider) this.executorSource).delegate;
            if (executorProvider != null) {
                Executor executor = (Executor) executorProvider.get();
                return new TrimObserverInstaller(flags, taskProvider, executor);
            }
        }
        throw new IllegalStateException();
    }
}
