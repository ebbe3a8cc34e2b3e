/*
 * Sets the logger's current screen to the captured one. A null screen becomes an empty Optional,
 * which makes ScreenActionEnqueuer queue later actions while logging is enabled and makes
 * PendingActionFlushRunnable do nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;

public final class ScreenUpdateRunnable implements Runnable {
    public final InteractionLoggerImpl logger;
    public final InteractionLoggingScreen screen;

    public ScreenUpdateRunnable(InteractionLoggerImpl logger, InteractionLoggingScreen interactionLoggingScreen) {
        this.logger = logger;
        this.screen = interactionLoggingScreen;
    }

    @Override
    public final void run() {
        this.logger.currentScreen = Optional.ofNullable(this.screen);
    }
}
