/*
 * Logs a child element attaching under a parent on the screen given to accept, then reports the
 * child as shown. Both visual elements are read from their LoggedElements each time accept runs,
 * not when the consumer is built.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DualElementLogConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final LoggedElement element;
    public final LoggedElement parentElement;
    public final InteractionEventContext clientData;

    public DualElementLogConsumer(InteractionLoggerImpl logger, LoggedElement loggedElement, LoggedElement loggedElement2,
            InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.element = loggedElement;
        this.parentElement = loggedElement2;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        VisualElementProto parentVe = parentElement.getVisualElement();
        LoggedElement loggedElement = this.element;
        VisualElementProto ve = loggedElement.getVisualElement();
        InteractionLoggerImpl logger = this.logger;
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) obj;

        InteractionEventContext interactionEventContext = this.clientData;
        // The attach is logged before the shown report, and if this call throws, no shown report
        // is made.
        logger.visualElementContext.logAttachChild(interactionLoggingScreen, ve, parentVe, interactionEventContext);
        // The shown report carries empty criteria and null client data, unlike
        // CriteriaShownConsumer, which forwards both.
        logger.visualElementStore.reportShown(
                loggedElement, Optional.empty(), null, interactionLoggingScreen,
                interactionEventContext);

    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
