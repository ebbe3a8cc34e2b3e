/*
 * Resolves the injected ScreenInteractionLoggingController and hands out its InteractionLogger, so
 * injection sites receive the logger rather than the controller.
 */
package unnamed;

import j$.time.Duration;

public final class ConfigProvider4 implements Provider2 {
    public final InjectProvider configSourceProvider;

    public ConfigProvider4(InjectProvider configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public final Object get() {
        ScreenInteractionLoggingController interactionLoggingController = (ScreenInteractionLoggingController) configSourceProvider.get();
        Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;

        InteractionLogger interactionLogger = interactionLoggingController.getInteractionLogger();
        // Fails with NullPointerException if the controller returns no logger.
        interactionLogger.getClass();
        return interactionLogger;
    }
}
