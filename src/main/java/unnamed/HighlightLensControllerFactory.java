/*
 * Assembles a HighlightLensController from ten injected providers and fetches a fresh set of
 * dependencies on every get call. Most providers are read as they are, but two are cast to
 * concrete types: the config provider gives a nested provider for the screen interaction logging
 * controller, whose interaction logger is passed on, and the player host provider is read as a
 * PlayerSeekHelperFactory.
 */
package unnamed;

import j$.time.Duration;

public final class HighlightLensControllerFactory implements Provider2 {
    /**
     * Never read directly; get reaches through it to its configSourceProvider.
     */
    private final InjectProvider configProvider;
    private final InjectProvider controllerProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider highlightsProvider;
    private final InjectProvider highlightsUiProvider;
    private final InjectProvider lensNavigatorProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider playbackModeProvider;
    private final InjectProvider playerHostProvider;
    private final InjectProvider playerStateProvider;

    public HighlightLensControllerFactory(InjectProvider loggerProvider, InjectProvider playerStateProvider, InjectProvider highlightsProvider, InjectProvider playerHostProvider, InjectProvider configProvider, InjectProvider controllerProvider, InjectProvider lensNavigatorProvider, InjectProvider playbackModeProvider, InjectProvider highlightsUiProvider, InjectProvider eventBusProvider) {
        this.loggerProvider = loggerProvider;
        this.playerStateProvider = playerStateProvider;
        this.highlightsProvider = highlightsProvider;
        this.playerHostProvider = playerHostProvider;
        this.configProvider = configProvider;
        this.controllerProvider = controllerProvider;
        this.lensNavigatorProvider = lensNavigatorProvider;
        this.playbackModeProvider = playbackModeProvider;
        this.highlightsUiProvider = highlightsUiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        SpanStore spanStore = (SpanStore) this.loggerProvider.get();
        ClientSettingsStore clientSettingsStore = (ClientSettingsStore) this.playerStateProvider.get();
        ContentSource2 contentSource2 = (ContentSource2) this.highlightsProvider.get();
        // The config provider must be a ConfigProvider4, or this cast throws ClassCastException.
        InjectProvider loggingControllerProvider = ((ConfigProvider4) this.configProvider).configSourceProvider;
        // Cast to the concrete factory so its get can be called directly.
        PlayerSeekHelper playerSeekHelper = ((PlayerSeekHelperFactory) this.playerHostProvider).get();
        ScreenInteractionLoggingController loggingController = (ScreenInteractionLoggingController) loggingControllerProvider.get();
        Duration defaultDuration = DurationConstants.defaultDuration;
        InteractionLogger interactionLogger = loggingController.getInteractionLogger();
        // Calling getClass makes a null logger throw NullPointerException here instead of later
        // inside the controller.
        interactionLogger.getClass();
        // Arguments follow the factory's constructor order, with the logger taken from the config
        // provider in fifth place.
        return new HighlightLensController(spanStore, clientSettingsStore, contentSource2, playerSeekHelper, interactionLogger, (ClientConfig2) this.controllerProvider.get(), (PlayerModeState) this.lensNavigatorProvider.get(), (PlayerSource) this.playbackModeProvider.get(), (HighlightStore) this.highlightsUiProvider.get(), (ComponentRegistry) this.eventBusProvider.get());
    }
}
