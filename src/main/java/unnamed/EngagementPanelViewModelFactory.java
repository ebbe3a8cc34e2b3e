package unnamed;

public final class EngagementPanelViewModelFactory implements bugp {

    private final bugu commandSessionProvider;
    private final bugu flagsSourceProvider;
    private final bugu syncStateProvider;
    private final bugu configLoaderProvider;

    public EngagementPanelViewModelFactory(bugu commandSessionProvider, bugu flagsSourceProvider, bugu syncStateProvider, bugu configLoaderProvider) {
        this.commandSessionProvider = commandSessionProvider;
        this.flagsSourceProvider = flagsSourceProvider;
        this.syncStateProvider = syncStateProvider;
        this.configLoaderProvider = configLoaderProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new view model, and its constructor subscribes its own pipelines.
        CommandSession commandSession = (CommandSession) commandSessionProvider.get();
        // flagsSourceProvider must be a PanelAppStateProvider or the cast throws.
        PanelAppState flagsSource = ((PanelAppStateProvider) flagsSourceProvider).get();
        SyncStateHolder syncState = (SyncStateHolder) syncStateProvider.get();
        bvkf configLoader = (bvkf) configLoaderProvider.get();
        return new EngagementPanelViewModel(commandSession, flagsSource, syncState, configLoader);
    }
}
