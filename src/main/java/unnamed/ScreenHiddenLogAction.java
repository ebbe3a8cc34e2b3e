/*
 * Logs a screen's LOG_WHEN_HIDDEN visibility event with the given context and changes no screen
 * state. A non-screen or non-context argument fails its cast with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ScreenHiddenLogAction implements BiConsumer {
	public final InteractionLoggingController eventLogger;

	public ScreenHiddenLogAction(InteractionLoggingController eventLogger) {
		this.eventLogger = eventLogger;
	}

	@Override
	public final void accept(Object object, Object object2) {
		this.eventLogger.logVisibilityEvent((InteractionLoggingScreen) object, VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN, (InteractionEventContext) object2);
	}

	public final BiConsumer andThen(BiConsumer biConsumer) {
		return BiConsumer$_CC.$default$andThen(this, biConsumer);
	}
}
