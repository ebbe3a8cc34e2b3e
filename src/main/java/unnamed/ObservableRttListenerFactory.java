/*
 * Creates a fresh ObservableRttListener on each get(), unwrapping the executor from a delegating
 * provider and reading the current flag values.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ObservableRttListenerFactory
implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider cronetEngineProvider;
    private final InjectProvider configProvider;

    public ObservableRttListenerFactory(InjectProvider executorProvider, InjectProvider cronetEngineProvider, InjectProvider configProvider) {
        this.executorProvider = executorProvider;
        this.cronetEngineProvider = cronetEngineProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        InjectProvider executorDelegate = ((DelegatingProvider)this.executorProvider).delegate;
        // A null delegate fails fast with IllegalStateException, before the engine provider or
        // flags are touched.
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor)executorDelegate.get();
        // The engine provider itself is passed, not an engine, so the listener resolves the engine
        // on each callback.
        InjectProvider cronetEngineProvider = this.cronetEngineProvider;
        FlagValues experimentConfig = ((FlagValuesProvider)this.configProvider).get();
        return new ObservableRttListener(executor, cronetEngineProvider, experimentConfig);
    }
}
