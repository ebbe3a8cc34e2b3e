/*
 * Drops every pending action and clears the current screen, so later actions queue again while
 * logging is enabled until a screen is set.
 */
package unnamed;

import j$.util.Optional;

public final class QueueResetRunnable implements Runnable {
    public final InteractionLoggerImpl logger;

    public QueueResetRunnable(InteractionLoggerImpl logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        InteractionLoggerImpl logger = this.logger;
        logger.pendingQueue.clear();
        logger.currentScreen = Optional.empty();
    }
}
