/*
 * Consumer that logs a notification interaction for a parsed NotificationMessage, but only when
 * the message's ad state has bit 1 set. The screen is parsed from the
 * "interaction_screen_bundle_extra" bundle in the extras given at construction. eventKind picks
 * which element id is logged, and the message's tracking params are attached to it as a child.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class InteractionEventConsumer implements Consumer {
    public final int eventKind;
    public final Bundle extras;
    public final NotificationHandler handler;

    public InteractionEventConsumer(NotificationHandler notificationsDispatcher, int i, Bundle bundle) {
        this.handler = notificationsDispatcher;
        this.eventKind = i;
        this.extras = bundle;
    }

    /**
     * Chains another Consumer through the desugared default andThen, so this consumer runs first.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        NotificationMessage notificationMessage = (NotificationMessage) obj;
        AdStateProto adStateProto = notificationMessage.adState;
        if (adStateProto == null) {
            adStateProto = AdStateProto.DEFAULT;
        }
        if ((adStateProto.bitField & 1) != 0) {
            Object screen;
            Bundle bundle = this.extras;
            // Null extras give no screen, which is reported through the error logger and ends the
            // call without logging.
            if (bundle == null) {
                screen = null;
            } else {
                screen = InteractionScreenParser.parse(bundle.getBundle("interaction_screen_bundle_extra"));
            }
            NotificationInteractionLogger interactionLogger = this.handler.interactionLogger;
            int a;
            if (screen == null) {
                interactionLogger.errorLogger.log("InteractionLoggingScreen missing for logging event.");
                return;
            }
            // The kind is shifted down by one: eventKind 2 gives 1 and logs 262023, eventKind 3
            // gives 2 and logs 262024, and any other value returns with nothing logged.
            a = this.eventKind - 1;
            if (a == 1) {
                a = 262023;
            } else if (a != 2) {
                return;
            } else {
                a = 262024;
            }
            VisualElementRef elementRef = ElementTypes.forId(a);
            VisualElementProtoBuilder createBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT.createBuilder();
            int i = elementRef.id;
            createBuilder.copyOnWrite();
            VisualElementProto visualElementProto = (VisualElementProto) createBuilder.instance;
            visualElementProto.bitField |= 2;
            visualElementProto.elementId = i;
            VisualElementProto visualElementProto2 = (VisualElementProto) createBuilder.build();
            LoggedElement interactionEvent = new LoggedElement(visualElementProto2, null);
            AdStateProto adState = notificationMessage.adState;
            // The child element wraps the message's tracking params, with a missing adState read
            // as the default.
            LoggedElement interactionEvent2 = new LoggedElement((adState == null ? AdStateProto.DEFAULT : adState).trackingParams, null);
            InteractionLogger logger = interactionLogger.logger;
            ((InteractionLoggerImpl) logger).setCurrentScreen((InteractionLoggingScreen) screen, true);
            logger.attachChild(interactionEvent, interactionEvent2);
            logger.logIndexedEvent(3, interactionEvent, null);
        }
    }
}
