/*
 * Assembles an EndpointProvider from three inputs: a default logger created by the interaction
 * holder's source, the alternate logger taken from a ScreenInteractionLoggingController, and the
 * player mode state. Each get builds a new EndpointProvider.
 */
package unnamed;

import j$.time.Duration;

public final class EndpointProviderFactory implements Provider2<EndpointProvider> {
    private final InjectProvider interactionHolderProvider;
    private final InjectProvider playerModeStateProvider;
    private final InjectProvider configProvider;

    /**
     * The parameter order differs from the field order; playerModeState comes last here but is
     * passed third.
     */
    public EndpointProviderFactory(InjectProvider interactionHolderProvider, InjectProvider configProvider, InjectProvider playerModeStateProvider) {
        this.interactionHolderProvider = interactionHolderProvider;
        this.configProvider = configProvider;
        this.playerModeStateProvider = playerModeStateProvider;
    }

    @Override
    public final EndpointProvider get() {
        // create(false) builds the default logger; the alternate logger comes from the
        // config controller.
        InteractionLoggerImpl interactionLoggerImpl = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) interactionHolderProvider).holder).value).create(false);
        ScreenInteractionLoggingController interactionLoggingController = (ScreenInteractionLoggingController) ((ConfigProvider4) this.configProvider).configSourceProvider.get();
        Duration duration = TimeoutConstants2.DEFAULT_TIMEOUT;
        InteractionLogger interactionLogger = interactionLoggingController.getInteractionLogger();
        // Throws NullPointerException here if the controller returns no logger, before any
        // EndpointProvider is built.
        interactionLogger.getClass();
        return new EndpointProvider(interactionLoggerImpl, interactionLogger, (PlayerModeState) this.playerModeStateProvider.get());
    }
}
