/*
 * Builds a LayoutAdController on each get() from eleven injected providers. Five dependencies are
 * resolved right away: the media ad loader, the enabled slot type set, the config loader, the
 * layout config and the executor. The other six providers are handed to the controller unresolved.
 * Code such as AdBreakSupplier and WatchNextLayoutTask pulls from them later, when it runs.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.concurrent.Executor;

public final class LayoutAdControllerFactory implements Provider2 {
    private final InjectProvider layoutListenerProvider;
    private final InjectProvider adLoaderProvider;
    private final InjectProvider slotDataProviderA;
    private final InjectProvider slotDataProvider;
    private final InjectProvider triggerProviderA;
    private final InjectProvider enabledSlotsProvider;
    private final InjectProvider configLoaderProvider;
    private final InjectProvider layoutConfigProvider;
    private final InjectProvider playerStateProvider;
    private final InjectProvider slotConfigCacheProvider;
    private final InjectProvider executorProvider;

    /**
     * Parameters map onto fields by position, not by name: trueStringProvider becomes
     * enabledSlotsProvider, AdLoaderInfoProvider becomes configLoaderProvider, and
     * layoutAdFactoryA2 becomes triggerProviderA.
     */
    public LayoutAdControllerFactory(InjectProvider layoutAdsListener, InjectProvider mediaAdLoaderProvider, InjectProvider AdBreakFactoryProviderA, InjectProvider slotDataProvider, InjectProvider layoutAdFactoryA2, InjectProvider trueStringProvider, InjectProvider AdLoaderInfoProvider, InjectProvider adLayoutConfigProvider, InjectProvider playerStateProvider, InjectProvider AdBreakFactoryProviderA2, InjectProvider adScheduledExecutorProvider) {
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
        MediaAdLoader mediaAdLoader = (MediaAdLoader) adLoaderProvider.get();
        ImmutableSet enabledSlotTypes = (ImmutableSet) enabledSlotsProvider.get();

        ConfigLoader configLoader = (ConfigLoader) configLoaderProvider.get();

        // The layout config must come through a DelegatingProvider whose delegate is set before
        // get() runs; otherwise IllegalStateException is thrown and no controller is built.
        InjectProvider configProvider = ((DelegatingProvider) layoutConfigProvider).delegate;
        if (configProvider == null) {
            throw new IllegalStateException();
        }

        LayoutConfig layoutConfig = (LayoutConfig) configProvider.get();

        Executor executor = (Executor) executorProvider.get();

        // Argument order must match the LayoutAdController constructor. The unresolved providers
        // are the same instances this factory holds, so every controller it creates reads from the
        // same ones.
        LayoutAdController adScheduler = new LayoutAdController(layoutListenerProvider, mediaAdLoader, slotDataProviderA, slotDataProvider, triggerProviderA, enabledSlotTypes, configLoader, layoutConfig, playerStateProvider, slotConfigCacheProvider, executor);
        return adScheduler;
    }
}
