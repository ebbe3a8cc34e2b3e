/*
 * Builds an AdBreakRequestFulfillmentAdapterFactory each time get() is called. Five of the
 * fourteen injected providers are resolved here: the scheduler, both executors, the debug settings
 * and the slot context. The other nine go to the factory unresolved, and it asks each of them for
 * a value every time it creates an adapter. The background executor is reached through the
 * delegate of a DelegatingProvider, so that delegate has to be set before the first get().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdBreakAdapterFactoryProvider implements Provider2 {
    private final InjectProvider timeProvider;
    private final InjectProvider timeSourceProvider;
    private final InjectProvider adapterProvider;
    private final InjectProvider metricsProvider;
    private final InjectProvider fulfillerProvider;
    private final InjectProvider adProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider adBreakSourceProvider;
    private final InjectProvider adsProvider;
    private final InjectProvider bridgeProvider;
    private final InjectProvider callbackExecutorProvider;
    private final InjectProvider backgroundExecutorProvider;
    private final InjectProvider debugSettingsProvider;
    private final InjectProvider slotContextProvider;

    public AdBreakAdapterFactoryProvider(InjectProvider timeProvider, InjectProvider timeSourceProvider, InjectProvider adapterProvider, InjectProvider metricsProvider, InjectProvider fulfillerProvider, InjectProvider adProvider, InjectProvider schedulerProvider, InjectProvider adBreakSourceProvider, InjectProvider adsProvider, InjectProvider bridgeProvider, InjectProvider callbackExecutorProvider, InjectProvider backgroundExecutorProvider, InjectProvider debugSettingsProvider,
            InjectProvider slotContextProvider) {
        this.timeProvider = timeProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.adapterProvider = adapterProvider;
        this.metricsProvider = metricsProvider;
        this.fulfillerProvider = fulfillerProvider;
        this.adProvider = adProvider;
        this.schedulerProvider = schedulerProvider;
        this.adBreakSourceProvider = adBreakSourceProvider;
        this.adsProvider = adsProvider;
        this.bridgeProvider = bridgeProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.slotContextProvider = slotContextProvider;
    }

    @Override
    public final Object get() {
        Clock3 clock3 = (Clock3) this.schedulerProvider.get();
        Executor executor = (Executor) this.callbackExecutorProvider.get();
        // backgroundExecutorProvider must be a DelegatingProvider, and its delegate is read
        // directly. A delegate that is still null at this point raises IllegalStateException
        // before any executor is fetched.
        InjectProvider executorProvider = ((DelegatingProvider) this.backgroundExecutorProvider).delegate;
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor2 = (Executor) executorProvider.get();
        AdDebugSettings debugSettings = (AdDebugSettings) this.debugSettingsProvider.get();
        AdapterEnvironment slotContext = (AdapterEnvironment) this.slotContextProvider.get();
        // The callback executor fills the constructor's callbackExecutor slot, which comes ahead
        // of the background one. The resolved Clock3 takes the place of the raw schedulerProvider.
        return new AdBreakRequestFulfillmentAdapterFactory(this.timeProvider, this.timeSourceProvider, this.adapterProvider, this.metricsProvider, this.fulfillerProvider, this.adProvider, clock3, this.adBreakSourceProvider, this.adsProvider, this.bridgeProvider, executor, executor2, slotContext);
    }
}
