/*
 * Logs a click of a given interaction type on an element. It passes the screen from accept, the
 * stored type, the element's visual element, the client data and the context to the logger's
 * visualElementContext.logClick.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IndexedLogConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final int interactionType;
    public final LoggedElement element;
    public final ClientData loggingData;
    public final InteractionEventContext clientData;

    public IndexedLogConsumer(InteractionLoggerImpl logger, int i, LoggedElement loggedElement, ClientData loggingData, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        // The int is forwarded unchanged as logClick's second argument; no range check happens
        // here.
        this.interactionType = i;
        this.element = loggedElement;
        this.loggingData = loggingData;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        InteractionLoggingScreen interactionLoggingScreen;
        int i;
        LoggedElement loggedElement;
        VisualElementProto veProto;
        ClientData veLoggingData;
        InteractionEventContext interactionEventContext;
        interactionLoggingScreen = (InteractionLoggingScreen) obj;
        i = this.interactionType;
        loggedElement = this.element;
        // getVisualElement is called on every accept rather than once at construction.
        veProto = loggedElement.getVisualElement();
        veLoggingData = this.loggingData;
        interactionEventContext = this.clientData;
        this.logger.visualElementContext.logClick(interactionLoggingScreen, i, veProto, veLoggingData, interactionEventContext);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
