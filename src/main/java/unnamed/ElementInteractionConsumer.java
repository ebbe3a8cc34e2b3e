/*
 * Logs a state change for an element on the screen passed to accept. It sends the element's visual
 * element, read at call time, along with the stored client data and event context to the logger's
 * visualElementContext.logStateChanged. Nothing is reported to the visibility store.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ElementInteractionConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final LoggedElement element;
    public final ClientData loggingData;
    public final InteractionEventContext clientData;

    public ElementInteractionConsumer(InteractionLoggerImpl logger, LoggedElement loggedElement, ClientData loggingData, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.element = loggedElement;
        this.loggingData = loggingData;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        LoggedElement loggedElement = this.element;
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) obj;
        VisualElementProto veProto = loggedElement.getVisualElement();
        ClientData loggingData = this.loggingData;
        InteractionEventContext interactionEventContext = this.clientData;
        // loggingData is forwarded exactly as given at construction; no null check happens here.
        this.logger.visualElementContext.logStateChanged(interactionLoggingScreen, veProto, loggingData, interactionEventContext);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
