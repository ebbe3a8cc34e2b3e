package unnamed;

/**
 * Builds a new PlaybackController5 on each get(). The player and action-handler providers are
 * passed unresolved, so the controller fetches them at each use. The other dependencies are
 * resolved once here.
 */
public final class PlaybackControllerFactory implements Provider2 {

    private final Provider3 loggerHelperProvider;
    private final Provider3 eventBusProvider;
    private final Provider3 appComponentsProvider;
    private final Provider3 playerProvider;
    private final Provider3 eventLoggerProvider;
    private final Provider3 settingsProvider;
    private final Provider3 sessionManagerProvider;
    private final Provider3 stateHolderProvider;
    private final Provider3 actionHandlerProvider;

    public PlaybackControllerFactory(Provider3 playerProvider, Provider3 actionHandlerProvider, Provider3 eventLoggerProvider, Provider3 settingsProvider, Provider3 sessionManagerProvider, Provider3 stateHolderProvider, Provider3 loggerHelperProvider, Provider3 eventBusProvider, Provider3 appComponentsProvider) {
        this.playerProvider = playerProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.settingsProvider = settingsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.loggerHelperProvider = loggerHelperProvider;
        this.eventBusProvider = eventBusProvider;
        this.appComponentsProvider = appComponentsProvider;
    }

    @Override
    public final Object get() {
        // The loggerHelper provider must be a LoggerHelperProvider, or this throws
        // ClassCastException. Every call creates a new controller and a new state subscription.
        return new PlaybackController5(this.playerProvider, this.actionHandlerProvider, (StateTracker) this.eventLoggerProvider.get(), (PlaybackUiState) this.settingsProvider.get(), (SessionManager) this.sessionManagerProvider.get(), (StateHolder) this.stateHolderProvider.get(), ((LoggerHelperProvider) this.loggerHelperProvider).get(), (EventBus) this.eventBusProvider.get(), (AppComponents) this.appComponentsProvider.get());
    }
}
