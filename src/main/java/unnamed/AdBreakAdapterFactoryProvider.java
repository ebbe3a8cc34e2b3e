package unnamed;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new factory. The scheduler, executors and slot context are resolved now and
 * stay fixed for that factory, while the remaining providers are passed on and resolved once per
 * adapter.
 */
public final class AdBreakAdapterFactoryProvider implements Provider2 {
    private final InstanceProvider timeProvider;
    private final InstanceProvider timeSourceProvider;
    private final InstanceProvider adapterProvider;
    private final InstanceProvider metricsProvider;
    private final InstanceProvider fulfillerProvider;
    private final InstanceProvider adProvider;
    private final InstanceProvider schedulerProvider;
    private final InstanceProvider adBreakSourceProvider;
    private final InstanceProvider adsProvider;
    private final InstanceProvider bridgeProvider;
    private final InstanceProvider callbackExecutorProvider;
    private final InstanceProvider backgroundExecutorProvider;
    private final InstanceProvider debugSettingsProvider;
    private final InstanceProvider slotContextProvider;

    public AdBreakAdapterFactoryProvider(InstanceProvider timeProvider, InstanceProvider timeSourceProvider, InstanceProvider adapterProvider, InstanceProvider metricsProvider, InstanceProvider fulfillerProvider, InstanceProvider adProvider, InstanceProvider schedulerProvider, InstanceProvider adBreakSourceProvider, InstanceProvider adsProvider, InstanceProvider bridgeProvider, InstanceProvider callbackExecutorProvider, InstanceProvider backgroundExecutorProvider, InstanceProvider debugSettingsProvider,
            InstanceProvider slotContextProvider) {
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
        // The background executor comes through the delegate, and an unset delegate throws
        // IllegalStateException.
        InstanceProvider executorProvider = ((DelegatingProvider) this.backgroundExecutorProvider).delegate;
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor2 = (Executor) executorProvider.get();
        AdDebugSettings debugSettings = (AdDebugSettings) this.debugSettingsProvider.get();
        SlotContext slotContext = (SlotContext) this.slotContextProvider.get();
        // Callback executor then background executor, matching the factory constructor's parameter
        // order.
        return new AdBreakRequestFulfillmentAdapterFactory(this.timeProvider, this.timeSourceProvider, this.adapterProvider, this.metricsProvider, this.fulfillerProvider, this.adProvider, clock3, this.adBreakSourceProvider, this.adsProvider, this.bridgeProvider, executor, executor2, slotContext);
    }
}
