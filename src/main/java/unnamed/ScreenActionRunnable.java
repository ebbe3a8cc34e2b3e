/*
 * Runs a two-argument screen action on the current screen. It wraps the action and stored context
 * in a BiConsumerAdapter, resolves the current screen, and calls the action with the resolved
 * screen and the context. With no current screen, it logs a severe message instead and does not
 * queue the action, so that action never runs.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.BiConsumer;

public final class ScreenActionRunnable implements Runnable {
    public final InteractionLoggerImpl logger;
    public final BiConsumer action;
    public final InteractionEventContext clientData;

    public ScreenActionRunnable(InteractionLoggerImpl logger, BiConsumer biConsumer, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.action = biConsumer;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void run() {
        InteractionLoggerImpl logger = this.logger;
        if (logger.currentScreen.isPresent()) {
            InteractionEventContext interactionEventContext = this.clientData;
            InteractionLoggingScreen screen = (InteractionLoggingScreen) logger.currentScreen.get();
            BiConsumerAdapter adapter = new BiConsumerAdapter(this.action, interactionEventContext);
            InteractionLoggingScreen resolvedScreen = logger.resolveScreen(screen);
            // The adapter's fields are used directly instead of its accept, which skips accept's
            // cast; the action receives the same two arguments.
            adapter.action.accept(resolvedScreen, adapter.clientData);
        } else {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere()).withLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "executeScreenLogAction", 522, "DefaultInteractionLogger.java")).log("Screen is null in executeScreenLogAction");
        }
    }
}
