/*
 * Runs an action on the current screen or holds it for later. When a screen exists, the action
 * gets the resolved screen at once. When none exists and logging is enabled, the action goes into
 * the pending queue that PendingActionFlushRunnable drains.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class ScreenActionEnqueuer implements Runnable {
    public final InteractionLoggerImpl logger;
    public final Consumer action;

    public ScreenActionEnqueuer(InteractionLoggerImpl logger, Consumer consumer) {
        this.logger = logger;
        this.action = consumer;
    }

    @Override
    public final void run() {
        InteractionLoggerImpl logger = this.logger;
        final InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) logger.currentScreen.orElse(null);
        Consumer consumer = this.action;
        // Hold the action back until a screen is available
        if (logger.logEnabled && interactionLoggingScreen == null) {
            logger.pendingQueue.add(consumer);
        } else if (interactionLoggingScreen != null) {
            // Reached only with a screen present; with no screen and logEnabled false, neither
            // branch runs and the action is dropped.
            consumer.accept(logger.resolveScreen(interactionLoggingScreen));
        }
    }
}
