/*
 * Builds a new OverlayPresenterRegistration on each get(), and that object adds itself to a
 * ListenerRegistry. Some dependencies are resolved inside get(), transitionSource is fixed to
 * TransitionDefaults.DEFAULT, and the remaining providers are handed over unresolved. Construction
 * only stores the providers, so no dependency is touched until get() runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OverlayPresenterRegistrationProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider listenerRegistryProvider;
    private final InjectProvider listenerSetupProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider layoutProvider;
    private final InjectProvider cueProvider;
    private final InjectProvider playbackTrackerProvider;
    private final InjectProvider layoutContentProvider;
    private final InjectProvider adContextProvider;
    private final InjectProvider overlayConfigProvider;
    private final InjectProvider watchComponentHolderProvider;
    private final InjectProvider presenterProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider scheduledProvider;
    private final InjectProvider cueLoaderProvider;
    private final InjectProvider timerProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider cueRangeProvider;
    private final InjectProvider cueRegistryProvider;
    private final InjectProvider sessionProvider;

    /**
     * The parameter order here is not the order get() uses for OverlayPresenterRegistration, so
     * match each argument by name when adding or moving one.
     */
    public OverlayPresenterRegistrationProvider(InjectProvider contextProvider, InjectProvider listenerRegistryProvider, InjectProvider listenerSetupProvider, InjectProvider executorProvider, InjectProvider dispatcherProvider, InjectProvider layoutProvider, InjectProvider cueProvider, InjectProvider playbackTrackerProvider, InjectProvider layoutContentProvider, InjectProvider adContextProvider, InjectProvider overlayConfigProvider, InjectProvider watchComponentHolderProvider, InjectProvider presenterProvider,
            InjectProvider playerProvider, InjectProvider loggerProvider, InjectProvider scheduledProvider, InjectProvider cueLoaderProvider, InjectProvider timerProvider, InjectProvider listenerProvider, InjectProvider cueRangeProvider, InjectProvider cueRegistryProvider, InjectProvider sessionProvider) {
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

    @Override
    public final Object get() {
        // Each get() fetches values from these providers again; whether they are new instances
        // depends on the providers themselves.
        ListenerSetup listenerSetup = (ListenerSetup) this.listenerSetupProvider.get();
        Executor executor = (Executor) executorProvider.get();
        AdsClientEventReporter dispatcher = (AdsClientEventReporter) dispatcherProvider.get();
        TimeSource playbackTracker = (TimeSource) playbackTrackerProvider.get();
        ConfigSource layoutContent = (ConfigSource) layoutContentProvider.get();
        AdContext adContext = (AdContext) adContextProvider.get();
        // transitionSource comes from no injected provider; every registration receives
        // TransitionDefaults.DEFAULT.
        TransitionDefaults transitionSource = TransitionDefaults.DEFAULT;
        ControlFlowLog overlayConfig = (ControlFlowLog) overlayConfigProvider.get();
        // The view component is reached through a chain of casts. watchComponentHolderProvider
        // must be a WatchComponentHolderFactory, its holder's component must be a WatchComponent,
        // and that component's modalityStateSourceProvider supplies the source. A type mismatch
        // anywhere in the chain throws ClassCastException.
        PlaybackModalityStateSource viewComponent = (PlaybackModalityStateSource) ((WatchComponent) ((WatchComponentHolder) ((WatchComponentHolderFactory) watchComponentHolderProvider).componentHolderProvider.get()).component).modalityStateSourceProvider.get();
        // A null modality source fails here with NullPointerException, before any registration is
        // built or registered.
        viewComponent.getClass();
        StateTracker cueLoader = (StateTracker) cueLoaderProvider.get();
        // cueRegistryProvider must be a RegistryProviderFactory; its own get() returns a
        // RegistryProvider directly, with no cast of the result.
        RegistryProvider cueRegistry = ((RegistryProviderFactory) cueRegistryProvider).get();
        // These providers are copied into locals and passed on without being resolved here.
        // listenerRegistryProvider is the one the registration's constructor resolves at once, in
        // order to register itself.
        InjectProvider presenterProvider = this.presenterProvider;
        InjectProvider playerProvider = this.playerProvider;
        InjectProvider timerProvider = this.timerProvider;
        InjectProvider contextProvider = this.contextProvider;
        InjectProvider layoutProvider = this.layoutProvider;
        InjectProvider loggerProvider = this.loggerProvider;
        InjectProvider listenerProvider = this.listenerProvider;
        InjectProvider listenerRegistryProvider = this.listenerRegistryProvider;
        InjectProvider cueProvider = this.cueProvider;
        InjectProvider scheduledProvider = this.scheduledProvider;
        InjectProvider cueRangeProvider = this.cueRangeProvider;
        InjectProvider sessionProvider = this.sessionProvider;
        // The arguments are positional and many share the Provider type, so a swap still compiles
        // while wiring the wrong dependency; keep this list in the constructor's parameter order.
        // Each call adds one more instance to the listener registry.
        return new OverlayPresenterRegistration(contextProvider, listenerRegistryProvider, executor, dispatcher, layoutProvider, cueProvider, playbackTracker, layoutContent, adContext, transitionSource, overlayConfig, viewComponent, presenterProvider, playerProvider, loggerProvider, scheduledProvider, cueLoader, timerProvider, listenerProvider, cueRangeProvider,
                cueRegistry, sessionProvider);
    }
}
