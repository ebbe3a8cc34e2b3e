package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new LayoutAdController on each get(). Some dependencies are resolved here; the rest are
 * passed on as providers for the controller to resolve later.
 */
public final class LayoutAdControllerFactory implements Provider2 {
    private final LazyProvider layoutListenerProvider;
    private final LazyProvider adLoaderProvider;
    private final LazyProvider slotDataProviderA;
    private final LazyProvider slotDataProvider;
    private final LazyProvider triggerProviderA;
    private final LazyProvider enabledSlotsProvider;
    private final LazyProvider configLoaderProvider;
    private final LazyProvider layoutConfigProvider;
    private final LazyProvider playerStateProvider;
    private final LazyProvider slotConfigCacheProvider;
    private final LazyProvider executorProvider;

    public LayoutAdControllerFactory(LazyProvider layoutAdsListener, LazyProvider mediaAdLoaderProvider, LazyProvider AdBreakFactoryProviderA, LazyProvider slotDataProvider, LazyProvider layoutAdFactoryA2, LazyProvider trueStringProvider, LazyProvider AdLoaderInfoProvider, LazyProvider adLayoutConfigProvider, LazyProvider playerStateProvider, LazyProvider AdBreakFactoryProviderA2, LazyProvider adScheduledExecutorProvider) {
        this.layoutListenerProvider = layoutAdsListener;
        this.adLoaderProvider = mediaAdLoaderProvider;
        this.slotDataProviderA = AdBreakFactoryProviderA;
        this.slotDataProvider = slotDataProvider;
        this.triggerProviderA = layoutAdFactoryA2;
        this.enabledSlotsProvider = trueStringProvider;
        this.configLoaderProvider = AdLoaderInfoProvider;
        this.layoutConfigProvider = adLayoutConfigProvider;
        this.playerStateProvider = playerStateProvider;
        this.slotConfigCacheProvider = AdBreakFactoryProviderA2;
        this.executorProvider = adScheduledExecutorProvider;
    }

    @Override
    public final Object get() {
        // Resolved eagerly, in this order: media ad loader, enabled slot types, config loader,
        // layout config, executor.
        MediaAdLoader mediaAdLoader = (MediaAdLoader) adLoaderProvider.get();
        bajy enabledSlotTypes = (bajy) enabledSlotsProvider.get();

        ConfigLoader configLoader = (ConfigLoader) configLoaderProvider.get();

        // Layout config is read through the holder's delegate, which must be bound; otherwise this
        // throws IllegalStateException.
        LazyProvider configProvider = ((ProviderHolder) layoutConfigProvider).delegate;
        if (configProvider == null) {
            throw new IllegalStateException();
        }

        LayoutConfig layoutConfig = (LayoutConfig) configProvider.get();

        Executor executor = (Executor) executorProvider.get();

        // The providers for layout listener, slot data, trigger, player state and slot config
        // cache stay lazy.
        LayoutAdController adScheduler = new LayoutAdController(layoutListenerProvider, mediaAdLoader, slotDataProviderA, slotDataProvider, triggerProviderA, enabledSlotTypes, configLoader, layoutConfig, playerStateProvider, slotConfigCacheProvider, executor);
        return adScheduler;
    }
}
