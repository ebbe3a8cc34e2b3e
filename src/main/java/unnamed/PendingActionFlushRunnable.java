/*
 * Drains the logger's pending queue once a current screen exists, passing each queued consumer the
 * resolved screen in queue order. With no current screen it does nothing, and queued actions stay
 * waiting.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class PendingActionFlushRunnable implements Runnable {
    public final InteractionLoggerImpl logger;

    public PendingActionFlushRunnable(InteractionLoggerImpl logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        InteractionLoggerImpl logger = this.logger;
        if (logger.currentScreen.isPresent()) {
            final InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) logger.currentScreen
                    .get();
            while (true) {
                Consumer consumer = (Consumer) logger.pendingQueue.poll();
                if (consumer == null) {
                    break;
                }
                // resolveScreen runs once per queued consumer, not once for the whole drain.
                consumer.accept(logger.resolveScreen(interactionLoggingScreen));
            }
        }
    }
}
