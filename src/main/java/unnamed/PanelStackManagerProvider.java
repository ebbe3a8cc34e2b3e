/*
 * Creates a new PanelStackManager on each get call from its four providers.
 */
package unnamed;

import dagger.Lazy;

public final class PanelStackManagerProvider implements Provider2
{
    private final InjectProvider watchPanelControllerProvider;
    private final InjectProvider syncStateHolderProvider;
    private final InjectProvider panelControllerSource;
    private final InjectProvider configProvider;

    public PanelStackManagerProvider(
        InjectProvider watchPanelControllerProvider,
        InjectProvider syncStateHolderProvider,
        InjectProvider panelControllerSource,
        InjectProvider configProvider)
    {
        this.watchPanelControllerProvider = watchPanelControllerProvider;
        this.syncStateHolderProvider = syncStateHolderProvider;
        this.panelControllerSource = panelControllerSource;
        this.configProvider = configProvider;
    }

    @Override 
    public final Object get()
    {
        // These two are fetched through plain get and cast to their expected types.
        WatchPanelController watchPanelController = (WatchPanelController) this.watchPanelControllerProvider.get();
        SyncStateHolder syncStateHolder = (SyncStateHolder) this.syncStateHolderProvider.get();
        // The panel controller source is wrapped as a Lazy; PanelStackManager calls get on it only
        // inside applyVisualState.
        Lazy panelControllerProvider = ScopedProvider.lazy(this.panelControllerSource);
        // The config provider must be a WatchUiClientGlobalConfigProvider or the cast throws; its
        // result becomes the manager's panelOwner.
        PillSource preferences = ((WatchUiClientGlobalConfigProvider) this.configProvider).get();
        return new PanelStackManager(
            watchPanelController,
            syncStateHolder,
            panelControllerProvider,
            preferences);
    }
}
