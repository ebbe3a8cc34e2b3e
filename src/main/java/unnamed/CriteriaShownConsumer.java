/*
 * Reports an element as shown on a screen once that screen is handed to accept. It forwards the
 * element, optional visibility criteria, client data and event context to the logger's
 * visualElementStore. Every input except the screen is fixed at construction, so the report uses
 * the references held when the consumer was built.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CriteriaShownConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final LoggedElement element;
    public final VisibilityCriteria criteria;
    public final ClientData loggingData;
    public final InteractionEventContext clientData;

    public CriteriaShownConsumer(InteractionLoggerImpl logger, LoggedElement loggedElement, VisibilityCriteria visibilityCriteria, ClientData loggingData, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.element = loggedElement;
        this.criteria = visibilityCriteria;
        this.loggingData = loggingData;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        VisibilityUpdateController visibilityUpdateController = this.logger.visualElementStore;
        LoggedElement loggedElement = this.element;
        VisibilityCriteria visibilityCriteria = this.criteria;
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) obj;
        // ofNullable turns a null criteria into an empty Optional, so a consumer built without
        // criteria still reports, just with none attached.
        visibilityUpdateController
                .reportShown(loggedElement, Optional.ofNullable(visibilityCriteria), this.loggingData,
                        interactionLoggingScreen, this.clientData);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
