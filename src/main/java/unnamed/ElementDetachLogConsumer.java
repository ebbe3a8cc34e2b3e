/*
 * Logs an element attaching to its parent on the screen passed to accept, then reports that
 * element as shown with empty criteria and null client data. Both calls share the same screen and
 * context.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ElementDetachLogConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final LoggedElement element;
    public final InteractionEventContext clientData;

    public ElementDetachLogConsumer(InteractionLoggerImpl logger, LoggedElement loggedElement, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.element = loggedElement;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        LoggedElement loggedElement = this.element;
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) obj;
        VisualElementProto veProto = loggedElement.getVisualElement();
        InteractionEventContext interactionEventContext = this.clientData;
        InteractionLoggerImpl logger = this.logger;
        // Same call ElementAttachConsumer makes; if it throws, the shown report below never runs.
        logger.visualElementContext.logAttachToParent(interactionLoggingScreen, veProto, interactionEventContext);
        // Empty criteria and null client data match what ElementShownConsumer sends, so the store
        // sees an uncriteria'd shown event.
        logger.visualElementStore.reportShown(loggedElement, Optional.empty(), null, interactionLoggingScreen, interactionEventContext);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
