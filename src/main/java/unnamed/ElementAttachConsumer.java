/*
 * Logs an element attaching to its parent on the screen passed to accept, reading the element's
 * visual element at call time and sending it with the stored context to logAttachToParent. Nothing
 * is reported to the visibility store, unlike ElementDetachLogConsumer, which follows the same
 * call with a shown report.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ElementAttachConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final LoggedElement element;
    public final InteractionEventContext clientData;

    public ElementAttachConsumer(InteractionLoggerImpl logger, LoggedElement loggedElement, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.element = loggedElement;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        LoggedElement loggedElement = this.element;
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) obj;
        VisualElementProto veProto = loggedElement.getVisualElement();
        this.logger.visualElementContext.logAttachToParent(interactionLoggingScreen, veProto, this.clientData);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
