package unnamed;

/**
 * Builds a new PanelStackManager on every get.
 */
public final class PanelStackManagerProvider implements Provider2
{
    private final Provider3 watchPanelControllerProvider;
    private final Provider3 syncStateHolderProvider;
    private final Provider3 panelControllerSource;
    private final Provider3 configProvider;

    public PanelStackManagerProvider(
        Provider3 watchPanelControllerProvider,
        Provider3 syncStateHolderProvider,
        Provider3 panelControllerSource,
        Provider3 configProvider)
    {
        this.watchPanelControllerProvider = watchPanelControllerProvider;
        this.syncStateHolderProvider = syncStateHolderProvider;
        this.panelControllerSource = panelControllerSource;
        this.configProvider = configProvider;
    }

    @Override 
    public final Object get()
    {
        WatchPanelController watchPanelController = (WatchPanelController) this.watchPanelControllerProvider.get();
        SyncStateHolder syncStateHolder = (SyncStateHolder) this.syncStateHolderProvider.get();
        // The panel controller source is wrapped with LazyProviders.lazy rather than resolved
        // here. PanelStackManager calls get on it only in applyVisualState.
        PanelControllerProvider panelControllerProvider = LazyProviders.lazy(this.panelControllerSource);
        // The config provider's value becomes the manager's panelOwner.
        PillSource preferences = ((WatchUiClientGlobalConfigProvider) this.configProvider).get();
        return new PanelStackManager(
            watchPanelController,
            syncStateHolder,
            panelControllerProvider,
            preferences);
    }
}
