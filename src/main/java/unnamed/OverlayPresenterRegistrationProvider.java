package unnamed;

import java.util.concurrent.Executor;

public final class OverlayPresenterRegistrationProvider implements bugp {
    private final bugu contextProvider;
    private final bugu listenerRegistryProvider;
    private final bugu listenerSetupProvider;
    private final bugu executorProvider;
    private final bugu dispatcherProvider;
    private final bugu layoutProvider;
    private final bugu cueProvider;
    private final bugu playbackTrackerProvider;
    private final bugu layoutContentProvider;
    private final bugu adContextProvider;
    private final bugu overlayConfigProvider;
    private final bugu watchComponentHolderProvider;
    private final bugu presenterProvider;
    private final bugu playerProvider;
    private final bugu loggerProvider;
    private final bugu scheduledProvider;
    private final bugu cueLoaderProvider;
    private final bugu timerProvider;
    private final bugu listenerProvider;
    private final bugu cueRangeProvider;
    private final bugu cueRegistryProvider;
    private final bugu sessionProvider;

    public OverlayPresenterRegistrationProvider(bugu contextProvider, bugu listenerRegistryProvider, bugu listenerSetupProvider, bugu executorProvider, bugu dispatcherProvider, bugu layoutProvider, bugu cueProvider, bugu playbackTrackerProvider, bugu layoutContentProvider, bugu adContextProvider, bugu overlayConfigProvider, bugu watchComponentHolderProvider, bugu presenterProvider,
            bugu playerProvider, bugu loggerProvider, bugu scheduledProvider, bugu cueLoaderProvider, bugu timerProvider, bugu listenerProvider, bugu cueRangeProvider, bugu cueRegistryProvider, bugu sessionProvider) {
        this.contextProvider = contextProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.listenerSetupProvider = listenerSetupProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.layoutProvider = layoutProvider;
        this.cueProvider = cueProvider;
        this.playbackTrackerProvider = playbackTrackerProvider;
        this.layoutContentProvider = layoutContentProvider;
        this.adContextProvider = adContextProvider;
        this.overlayConfigProvider = overlayConfigProvider;
        this.watchComponentHolderProvider = watchComponentHolderProvider;
        this.presenterProvider = presenterProvider;
        this.playerProvider = playerProvider;
        this.loggerProvider = loggerProvider;
        this.scheduledProvider = scheduledProvider;
        this.cueLoaderProvider = cueLoaderProvider;
        this.timerProvider = timerProvider;
        this.listenerProvider = listenerProvider;
        this.cueRangeProvider = cueRangeProvider;
        this.cueRegistryProvider = cueRegistryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Builds a new registration on each call, and each one registers itself in the listener
     * registry. Calling this twice therefore registers two listeners.
     */
    @Override
    public final Object get() {
        // Resolved only for its side effects; the value is not passed on.
        ListenerSetup listenerSetup = (ListenerSetup) this.listenerSetupProvider.get();
        Executor executor = (Executor) executorProvider.get();
        AdsClientEventReporter dispatcher = (AdsClientEventReporter) dispatcherProvider.get();
        Clock3 playbackTracker = (Clock3) playbackTrackerProvider.get();
        ConfigSource layoutContent = (ConfigSource) layoutContentProvider.get();
        AdContext adContext = (AdContext) adContextProvider.get();
        // Always the DEFAULT instance; no provider is consulted.
        TransitionDefaults transitionSource = TransitionDefaults.DEFAULT;
        ControlFlowLog overlayConfig = (ControlFlowLog) overlayConfigProvider.get();
        // Depends on watchComponentHolderProvider being a WatchComponentHolderFactory. Any other
        // bugu throws ClassCastException.
        PlaybackModalityStateSource viewComponent = (PlaybackModalityStateSource) ((WatchComponent) ((WatchComponentHolder) ((WatchComponentHolderFactory) watchComponentHolderProvider).componentHolderProvider.get()).component).modalityStateSourceProvider.get();
        // Throws NullPointerException at once if the modality source is null, instead of failing
        // later.
        viewComponent.getClass();
        StateTracker cueLoader = (StateTracker) cueLoaderProvider.get();
        // Cast in the same way as above: the registry comes from a RegistryProviderFactory.
        RegistryProvider cueRegistry = ((RegistryProviderFactory) cueRegistryProvider).get();
        // The remaining providers are passed on unresolved, so they are resolved only when the
        // registration uses them.
        bugu presenterProvider = this.presenterProvider;
        bugu playerProvider = this.playerProvider;
        bugu timerProvider = this.timerProvider;
        bugu contextProvider = this.contextProvider;
        bugu layoutProvider = this.layoutProvider;
        bugu loggerProvider = this.loggerProvider;
        bugu listenerProvider = this.listenerProvider;
        bugu listenerRegistryProvider = this.listenerRegistryProvider;
        bugu cueProvider = this.cueProvider;
        bugu scheduledProvider = this.scheduledProvider;
        bugu cueRangeProvider = this.cueRangeProvider;
        bugu sessionProvider = this.sessionProvider;
        return new OverlayPresenterRegistration(contextProvider, listenerRegistryProvider, executor, dispatcher, layoutProvider, cueProvider, playbackTracker, layoutContent, adContext, transitionSource, overlayConfig, viewComponent, presenterProvider, playerProvider, loggerProvider, scheduledProvider, cueLoader, timerProvider, listenerProvider, cueRangeProvider,
                cueRegistry, sessionProvider);
    }
}
