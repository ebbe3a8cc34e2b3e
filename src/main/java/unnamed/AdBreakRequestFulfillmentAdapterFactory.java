/*
 * Creates the adapter that fulfills ad break request slots. createAdapter first confirms that the
 * slot fits AdBreakFulfillmentSlot. It then resolves the listener and eight further values from
 * the injected providers on every call, wraps the listener, the slot and the shared environment in
 * an AdapterContext, and returns a new AdBreakFulfillmentSlot. The scheduler, the two executors
 * and the environment are fixed when the factory is built, and every adapter it creates shares
 * them.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AdBreakRequestFulfillmentAdapterFactory implements SlotFulfillmentAdapterFactory {
    private final Provider timeProvider;
    private final Provider timeSourceProvider;
    private final Provider adapterProvider;
    private final Provider metricsProvider;
    private final Provider fulfillerProvider;
    private final Provider adProvider;
    private final Clock3 scheduler;
    private final Provider adBreakSourceProvider;
    private final Executor backgroundExecutor;
    private final Executor callbackExecutor;
    private final AdapterEnvironment slotContext;
    private final Provider adsProvider;
    private final Provider bridgeProvider;

    public AdBreakRequestFulfillmentAdapterFactory(Provider timeProvider, Provider timeSourceProvider, Provider adapterProvider, Provider metricsProvider, Provider fulfillerProvider, Provider adProvider, Clock3 scheduler, Provider adBreakSourceProvider, Provider adsProvider, Provider bridgeProvider, Executor callbackExecutor, Executor backgroundExecutor, AdapterEnvironment slotContext) {
        this.timeProvider = timeProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.adapterProvider = adapterProvider;
        this.metricsProvider = metricsProvider;
        this.fulfillerProvider = fulfillerProvider;
        this.adProvider = adProvider;
        this.scheduler = scheduler;
        this.adBreakSourceProvider = adBreakSourceProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.slotContext = slotContext;
        this.adsProvider = adsProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final BaseAdSlot createAdapter(AbstractAdSlot slot) {
        try {
            // An unsuitable slot stops here with NoSupportedAdapterException, before any provider
            // is asked for a value.
            if (!AdapterSupportChecker.isSupported(AdBreakFulfillmentSlot.class, slot)) {
                throw new NoSupportedAdapterException("No supported adapters for AdBreakRequestFulfillmentAdapterFactory");
            }
            // fulfillerProvider is expected to be a DelegatingProvider whose delegate has been
            // set. A null delegate gives IllegalStateException, and any other provider type gives
            // ClassCastException.
            InjectProvider listenerProvider = ((DelegatingProvider) this.fulfillerProvider).delegate;
            if (listenerProvider == null) {
                throw new IllegalStateException();
            }
            SlotFulfillmentListener listener = (SlotFulfillmentListener) listenerProvider.get();
            AdapterEnvironment slotContext = this.slotContext;
            AdapterContext adapterContext = new AdapterContext(listener, slot, slotContext);
            Executor backgroundExecutor = this.backgroundExecutor;
            Executor callbackExecutor = this.callbackExecutor;
            TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
            RetryPolicy4 retryPolicy = (RetryPolicy4) this.metricsProvider.get();
            LayoutFactory layoutFactory = (LayoutFactory) this.adProvider.get();
            TimestampProvider timestampProvider = (TimestampProvider) this.timeProvider.get();
            // adapterProvider is not asked for a value; the provider object itself is cast to
            // AdPlaybackManagerFactory. The injected object must therefore be of that type.
            AdPlaybackManager playbackManager = ((AdPlaybackManagerFactory) this.adapterProvider).get();
            AdBreakRenderer adBreakRenderer = (AdBreakRenderer) this.adBreakSourceProvider.get();
            AdsConfigStore configStore = (AdsConfigStore) this.adsProvider.get();
            AdsBridge adsBridge = (AdsBridge) this.bridgeProvider.get();
            // AdBreakFulfillmentSlot takes backgroundExecutor before callbackExecutor, which is
            // the reverse of this factory's constructor, so the two arguments must stay in this
            // order.
            return new AdBreakFulfillmentSlot(adapterContext, backgroundExecutor, callbackExecutor, timeSource, layoutFactory, timestampProvider, playbackManager, this.scheduler, adBreakRenderer, configStore, adsBridge);
        } catch (Throwable thrown) {
            // Every failure reaches the caller as the original throwable, not wrapped, including
            // NoSupportedAdapterException and the IllegalStateException above. rethrow never
            // returns, so the throw keyword here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
