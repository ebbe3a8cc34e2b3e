/*
 * Picks and builds the adapter for a below-player slot by trying candidate adapter classes in a
 * fixed order and returning the first one the slot supports. The order is AsyncBelowPlayerAdapter,
 * BelowPlayerLayoutAdapter, BelowPlayerSlotLayoutAdapter, then FlaggedBelowPlayerAdapter when a
 * client config flag allows it, and finally DefaultBelowPlayerAdapter. Each branch resolves the
 * fulfillment listener through adapterProvider's delegate and wraps it, with the slot and the
 * shared environment, in an AdapterContext. Every adapter except the default one also gets a
 * LayoutFactory from fulfillerProvider. A slot that none of them support ends in
 * NoSupportedAdapterException.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class BelowPlayerFulfillmentAdapterFactory implements SlotFulfillmentAdapterFactory {
    private final AppComponents bridgeProvider;
    private final Executor backgroundExecutor;
    private final Executor callbackExecutor;
    private final AdapterEnvironment slotContext;
    private final Provider adapterProvider;
    private final Provider fulfillerProvider;

    /**
     * bridgeProvider holds an AppComponents that was already resolved, and its adsConfig supplies
     * the config store read in createAdapter.
     */
    public BelowPlayerFulfillmentAdapterFactory(Provider adapterProvider, Provider fulfillerProvider, Executor backgroundExecutor, Executor callbackExecutor, AdapterEnvironment slotContext, AppComponents bridgeProvider) {
        this.adapterProvider = adapterProvider;
        this.fulfillerProvider = fulfillerProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.slotContext = slotContext;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final BaseAdSlot createAdapter(AbstractAdSlot slot) {
        try {
            // When a slot would fit several adapters, this order decides which one is built, so
            // moving a check changes the result.
            if (AdapterSupportChecker.isSupported(AsyncBelowPlayerAdapter.class, slot)) {
                // Here adapterProvider supplies the listener and must have its delegate set, or
                // IllegalStateException is thrown.
                InjectProvider listenerProvider = ((DelegatingProvider) this.adapterProvider).delegate;
                if (listenerProvider == null) {
                    throw new IllegalStateException();
                }
                SlotFulfillmentListener listener = (SlotFulfillmentListener) listenerProvider.get();
                AdapterContext adapterContext = new AdapterContext(listener, slot, this.slotContext);
                // In this class fulfillerProvider supplies the LayoutFactory. That is a different
                // role from the field of the same name in the ad break factory, where it yields
                // the listener.
                LayoutFactory layoutFactory = (LayoutFactory) this.fulfillerProvider.get();
                // Only the async adapter receives the two executors, with the background executor
                // first.
                return new AsyncBelowPlayerAdapter(adapterContext, this.backgroundExecutor, this.callbackExecutor, layoutFactory, slot);
            }
            if (AdapterSupportChecker.isSupported(BelowPlayerLayoutAdapter.class, slot)) {
                InjectProvider listenerProvider = ((DelegatingProvider) this.adapterProvider).delegate;
                if (listenerProvider == null) {
                    throw new IllegalStateException();
                }
                SlotFulfillmentListener listener = (SlotFulfillmentListener) listenerProvider.get();
                AdapterContext adapterContext = new AdapterContext(listener, slot, this.slotContext);
                LayoutFactory layoutFactory = (LayoutFactory) this.fulfillerProvider.get();
                return new BelowPlayerLayoutAdapter(adapterContext, layoutFactory);
            }
            if (AdapterSupportChecker.isSupported(BelowPlayerSlotLayoutAdapter.class, slot)) {
                InjectProvider listenerProvider = ((DelegatingProvider) this.adapterProvider).delegate;
                if (listenerProvider == null) {
                    throw new IllegalStateException();
                }
                SlotFulfillmentListener listener = (SlotFulfillmentListener) listenerProvider.get();
                AdapterContext adapterContext = new AdapterContext(listener, slot, this.slotContext);
                LayoutFactory layoutFactory = (LayoutFactory) this.fulfillerProvider.get();
                return new BelowPlayerSlotLayoutAdapter(adapterContext, layoutFactory, slot);
            }
            // adsConfig supplies the config store that decides whether the flagged adapter may be
            // chosen.
            AdsConfigAccessor configAccessor = this.bridgeProvider.adsConfig;
            if (configAccessor.counter + 82 >= 0) {
                boolean enabled = ConfigFlags.INSTANCE.enabled;
            }
            boolean enabled = ConfigFlags.INSTANCE.enabled;
            // With no config store the flagged adapter is never considered, and control falls
            // through to the default check.
            AdsConfigStore configStore = configAccessor.configStore;
            if (configStore != null) {
                AdsClientConfig config;
                // A config already cached on the store is used directly. Otherwise this thread
                // subscribes to configFuture and waits for the first value.
                if (configStore.config == null) {
                    // Blocks until the first config value is emitted.
                    StreamSource configFuture = configStore.configFuture;
                    Object defaultConfig = AdsClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                        configFuture.subscribeActual(receiver);
                    } catch (NullPointerException e) {
                        // A NullPointerException from subscribeActual is rethrown as it is.
                        throw e;
                    } catch (Throwable e) {
                        // Any other throwable is first passed to Exceptions.throwIfFatal and then
                        // reported through ErrorReporter6.onError. After that it is thrown again
                        // as the cause of a new NullPointerException.
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    // If the first value received is null, AdsClientConfig.DEFAULT_INSTANCE is
                    // used instead.
                    config = (AdsClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = configStore.config;
                }
                FeatureFlagSet flagSet = config.flagSet;
                // A config without a flag set falls back to FeatureFlagSet.DEFAULT_INSTANCE, so
                // the map lookup below never runs on null.
                if (flagSet == null) {
                    flagSet = FeatureFlagSet.DEFAULT_INSTANCE;
                }
                // The flag is looked up under a fixed numeric key. A missing entry leaves
                // flagValue null, which skips the flagged adapter.
                FeatureFlagValue flagValue = (FeatureFlagValue) flagSet.flags.get(45385509L);
                if (flagValue == null) {
                    flagValue = null;
                }
                // All four conditions must hold: the flag is present, its valueCase is 1, its
                // value is true, and the slot supports FlaggedBelowPlayerAdapter. The Boolean cast
                // is only reached once valueCase is 1. If any condition fails, control moves on to
                // the default adapter.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && AdapterSupportChecker.isSupported(FlaggedBelowPlayerAdapter.class, slot)) {
                    InjectProvider listenerProvider = ((DelegatingProvider) this.adapterProvider).delegate;
                    if (listenerProvider == null) {
                        throw new IllegalStateException();
                    }
                    SlotFulfillmentListener listener = (SlotFulfillmentListener) listenerProvider.get();
                    AdapterContext adapterContext = new AdapterContext(listener, slot, this.slotContext);
                    LayoutFactory layoutFactory = (LayoutFactory) this.fulfillerProvider.get();
                    return new FlaggedBelowPlayerAdapter(adapterContext, layoutFactory, slot);
                }
            }
            // DefaultBelowPlayerAdapter is the last candidate. A slot it does not support either
            // ends the search with NoSupportedAdapterException.
            if (!AdapterSupportChecker.isSupported(DefaultBelowPlayerAdapter.class, slot)) {
                throw new NoSupportedAdapterException("No supported adapters for BelowPlayerFulfillmentAdapterFactory");
            }
            InjectProvider listenerProvider = ((DelegatingProvider) this.adapterProvider).delegate;
            if (listenerProvider == null) {
                throw new IllegalStateException();
            }
            SlotFulfillmentListener listener = (SlotFulfillmentListener) listenerProvider.get();
            AdapterContext adapterContext = new AdapterContext(listener, slot, this.slotContext);
            return new DefaultBelowPlayerAdapter(adapterContext);
        } catch (Throwable thrown) {
            // Failures from any branch, checked or unchecked, reach the caller as the original
            // throwable and are not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
