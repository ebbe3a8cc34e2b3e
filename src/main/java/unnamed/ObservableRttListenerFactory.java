package unnamed;

import java.util.concurrent.Executor;

public final class ObservableRttListenerFactory
implements Provider2 {
    private final InstanceProvider executorProvider;
    private final InstanceProvider cronetEngineProvider;
    private final InstanceProvider configProvider;

    public ObservableRttListenerFactory(InstanceProvider executorProvider, InstanceProvider cronetEngineProvider, InstanceProvider configProvider) {
        this.executorProvider = executorProvider;
        this.cronetEngineProvider = cronetEngineProvider;
        this.configProvider = configProvider;
    }

    /**
     * The executor delegate must be bound before get(), or this throws IllegalStateException. The
     * engine provider is passed unresolved, so the engine is obtained on each observation rather
     * than at construction.
     */
    @Override
    public final Object get() {
        InstanceProvider executorDelegate = ((DelegateProvider)this.executorProvider).delegate;
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor)executorDelegate.get();
        InstanceProvider cronetEngineProvider = this.cronetEngineProvider;
        RttExperimentFlags experimentConfig = ((RttExperimentFlagsProvider)this.configProvider).get();
        return new ObservableRttListener(executor, cronetEngineProvider, experimentConfig);
    }
}
