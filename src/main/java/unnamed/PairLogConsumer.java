/*
 * Logs a child element attaching under a parent on the screen given to accept, with the stored
 * context. Unlike DualElementLogConsumer, it sends no shown report afterwards.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PairLogConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final LoggedElement element;
    public final LoggedElement parentElement;
    public final InteractionEventContext clientData;

    public PairLogConsumer(InteractionLoggerImpl logger, LoggedElement loggedElement, LoggedElement loggedElement2, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.element = loggedElement;
        this.parentElement = loggedElement2;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        LoggedElement loggedElement = this.parentElement;
        LoggedElement loggedElement2 = this.element;
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) obj;
        VisualElementProto veProto = loggedElement2.getVisualElement();
        VisualElementProto veProto2 = loggedElement.getVisualElement();
        // The child's element (veProto, from element) goes before the parent's (veProto2, from
        // parentElement), the same order DualElementLogConsumer uses.
        this.logger.visualElementContext.logAttachChild(interactionLoggingScreen, veProto, veProto2, this.clientData);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
