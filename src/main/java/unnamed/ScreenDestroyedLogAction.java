/*
 * Marks a screen destroyed, then logs its LOG_WHEN_DESTROYED visibility event with the given
 * context through the stored InteractionLoggingController.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ScreenDestroyedLogAction implements BiConsumer {
    public final InteractionLoggingController eventLogger;

    public ScreenDestroyedLogAction(InteractionLoggingController eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final void accept(Object object, Object object2) {
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) object;
        InteractionEventContext interactionEventContext = (InteractionEventContext) object2;
        // The flag is set before logging, so logVisibilityEvent already sees the screen as
        // destroyed; nothing here clears it again.
        interactionLoggingScreen.destroyed = true;
        this.eventLogger.logVisibilityEvent(interactionLoggingScreen, VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_DESTROYED, interactionEventContext);
    }

    public final BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
