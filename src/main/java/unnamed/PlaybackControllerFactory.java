/*
 * Supplies a new PlaybackController5 on every get(), built from nine injected providers.
 */
package unnamed;

public final class PlaybackControllerFactory implements Provider2 {

    private final InjectProvider loggerHelperProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider appComponentsProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider sessionManagerProvider;
    private final InjectProvider stateHolderProvider;
    private final InjectProvider actionHandlerProvider;

    /**
     * The parameter order differs from the field order, so match arguments by name when editing.
     */
    public PlaybackControllerFactory(InjectProvider playerProvider, InjectProvider actionHandlerProvider, InjectProvider eventLoggerProvider, InjectProvider settingsProvider, InjectProvider sessionManagerProvider, InjectProvider stateHolderProvider, InjectProvider loggerHelperProvider, InjectProvider eventBusProvider, InjectProvider appComponentsProvider) {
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
        // The player and action-handler providers are passed on unresolved, so the controller
        // looks them up per command. The other seven are resolved now, and the logger helper
        // provider is cast to LoggerHelperProvider for its typed get(). Each call subscribes a new
        // controller to the state stream.
        return new PlaybackController5(this.playerProvider, this.actionHandlerProvider, (StateTracker) this.eventLoggerProvider.get(), (PlaybackModality) this.settingsProvider.get(), (SessionManager) this.sessionManagerProvider.get(), (StateHolder) this.stateHolderProvider.get(), ((LoggerHelperProvider) this.loggerHelperProvider).get(), (EventBus) this.eventBusProvider.get(), (AppComponents) this.appComponentsProvider.get());
    }
}
