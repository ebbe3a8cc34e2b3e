/*
 * Builds a BelowPlayerFulfillmentAdapterFactory each time get() is called. The background
 * executor, callback executor, debug settings, slot context and AppComponents are resolved here.
 * adapterProvider and fulfillerProvider are passed on unresolved, so the factory fetches the
 * listener and the LayoutFactory each time it creates an adapter.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BelowPlayerFulfillmentAdapterFactoryProvider implements Provider2 {
    private final InjectProvider appComponentsProvider;
    private final InjectProvider backgroundExecutorProvider;
    private final InjectProvider callbackExecutorProvider;
    private final InjectProvider debugSettingsProvider;
    private final InjectProvider slotContextProvider;
    private final InjectProvider adapterProvider;
    private final InjectProvider fulfillerProvider;

    public BelowPlayerFulfillmentAdapterFactoryProvider(InjectProvider adapterProvider, InjectProvider fulfillerProvider, InjectProvider backgroundExecutorProvider, InjectProvider callbackExecutorProvider, InjectProvider debugSettingsProvider, InjectProvider slotContextProvider, InjectProvider appComponentsProvider) {
        this.adapterProvider = adapterProvider;
        this.fulfillerProvider = fulfillerProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.slotContextProvider = slotContextProvider;
        this.appComponentsProvider = appComponentsProvider;
    }

    @Override
    public final Object get() {
        // backgroundExecutorProvider must be a DelegatingProvider with its delegate already set.
        // Otherwise get() fails with IllegalStateException before any other provider is called.
        InjectProvider executorProvider = ((DelegatingProvider) this.backgroundExecutorProvider).delegate;
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorProvider.get();
        Executor executor2 = (Executor) this.callbackExecutorProvider.get();
        AdDebugSettings debugSettings = (AdDebugSettings) this.debugSettingsProvider.get();
        AdapterEnvironment slotContext = (AdapterEnvironment) this.slotContextProvider.get();
        AppComponents appComponents = (AppComponents) this.appComponentsProvider.get();
        // The executors go in background-then-callback order, which matches the factory
        // constructor's parameters.
        return new BelowPlayerFulfillmentAdapterFactory(this.adapterProvider, this.fulfillerProvider, executor, executor2, slotContext, appComponents);
    }
}
