/*
 * Reports an element as shown on the screen passed to accept, through the logger's
 * visualElementStore, with empty criteria and null client data. It makes the same call as
 * CriteriaShownConsumer, but only the element and context are fixed at construction.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ElementShownConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final LoggedElement element;
    public final InteractionEventContext clientData;

    public ElementShownConsumer(InteractionLoggerImpl logger, LoggedElement element, InteractionEventContext clientData) {
        this.logger = logger;
        this.element = element;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object object) {
        VisibilityUpdateController controller = logger.visualElementStore;
        LoggedElement veContainer = element;
        InteractionEventContext interactionEventContext = clientData;
        // Criteria go as an empty Optional rather than null, while client data goes as null.
        controller.reportShown(veContainer, Optional.empty(), null, (InteractionLoggingScreen) object, interactionEventContext);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
