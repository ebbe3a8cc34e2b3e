package unnamed;

import j$.time.Duration;

/**
 * Each get() resolves every dependency from its provider and builds a new controller.
 */
public final class HighlightLensControllerFactory implements Provider2 {
    private final Provider4 configProvider;
    private final Provider4 controllerProvider;
    private final Provider4 eventBusProvider;
    private final Provider4 highlightsProvider;
    private final Provider4 highlightsUiProvider;
    private final Provider4 lensNavigatorProvider;
    private final Provider4 loggerProvider;
    private final Provider4 playbackModeProvider;
    private final Provider4 playerHostProvider;
    private final Provider4 playerStateProvider;

    public HighlightLensControllerFactory(Provider4 loggerProvider, Provider4 playerStateProvider, Provider4 highlightsProvider, Provider4 playerHostProvider, Provider4 configProvider, Provider4 controllerProvider, Provider4 lensNavigatorProvider, Provider4 playbackModeProvider, Provider4 highlightsUiProvider, Provider4 eventBusProvider) {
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
        // configProvider must be a ConfigProvider4 and playerHostProvider a
        // PlayerSeekHelperFactory; any other type fails with ClassCastException.
        Provider4 loggingControllerProvider = ((ConfigProvider4) this.configProvider).configSourceProvider;
        PlayerSeekHelper playerSeekHelper = ((PlayerSeekHelperFactory) this.playerHostProvider).get();
        InteractionLoggingController loggingController = (InteractionLoggingController) loggingControllerProvider.get();
        Duration defaultDuration = DurationConstants.defaultDuration;
        InteractionLogger interactionLogger = loggingController.getInteractionLogger();
        // Fails with NullPointerException when no interaction logger is available, before the
        // controller is built.
        interactionLogger.getClass();
        // Arguments follow the constructor's order, which differs from the order in which the
        // fields are declared.
        return new HighlightLensController(spanStore, clientSettingsStore, contentSource2, playerSeekHelper, interactionLogger, (ClientConfig2) this.controllerProvider.get(), (PlayerModeState) this.lensNavigatorProvider.get(), (PlayerSource) this.playbackModeProvider.get(), (HighlightStore) this.highlightsUiProvider.get(), (ComponentRegistry) this.eventBusProvider.get());
    }
}
