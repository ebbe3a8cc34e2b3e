/*
 * Logs notification interaction events through an InteractionLogger, setting an
 * InteractionLoggingScreen as current before each log. The screen comes from a Bundle's
 * "interaction_screen_bundle_extra" entry; when it is missing, errorLogger records that and
 * nothing is logged. Events are logged only when the relevant ad state has bit 1 set, with a
 * missing ad state read as AdStateProto.DEFAULT. logAction and logMessageElement log a fixed
 * element with tracking params attached as its child, which logNestedElement also does for a
 * nested message.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;

public final class NotificationInteractionLogger {
    public final InteractionLogger logger;
    public final NotificationsErrorLogger errorLogger;
    public final EventSource eventSource;
    public final ScreenStore screenStore;
    public final BundleStore bundleStore;

    public NotificationInteractionLogger(InteractionLogger interactionLogger, NotificationsErrorLogger errorLogger, EventSource eventSource, ScreenStore screenStore, BundleStore bundleStore) {
        this.logger = interactionLogger;
        this.errorLogger = errorLogger;
        this.eventSource = eventSource;
        this.screenStore = screenStore;
        this.bundleStore = bundleStore;
    }

    /**
     * Logs behaviorConfig's tracking params as one event, then, if the optional holds a message
     * whose own ad state has bit 1 set, logs a nested element for it. The screen is checked before
     * the ad state, so a missing screen is reported even when bit 1 is clear.
     */
    final void logAction(BehaviorConfig behaviorConfig, Optional optional, Bundle extra) {
        Object screen;
        if (extra == null) {
            screen = null;
        } else {
            screen = InteractionScreenParser.parse(extra.getBundle("interaction_screen_bundle_extra"));
        }
        if (screen == null) {
            this.errorLogger.log("InteractionLoggingScreen missing for logging event.");
            return;
        }
        AdStateProto adStateProto = behaviorConfig.adState;
        if (adStateProto == null) {
            adStateProto = AdStateProto.DEFAULT;
        }
        if ((adStateProto.bitField & 1) != 0) {
            InteractionLogger interactionLogger = this.logger;
            ((InteractionLoggerImpl) interactionLogger).setCurrentScreen((InteractionLoggingScreen) screen, true);
            interactionLogger.logIndexedEvent(3, new LoggedElement((behaviorConfig.adState == null ? AdStateProto.DEFAULT : behaviorConfig.adState).trackingParams, null), null);
            // An empty optional logs only the first event.
            if (!optional.isEmpty()) {
                adStateProto = ((NotificationMessage) optional.get()).adState;
                if (adStateProto == null) {
                    adStateProto = AdStateProto.DEFAULT;
                }
                if ((adStateProto.bitField & 1) != 0) {
                    adStateProto = ((NotificationMessage) optional.get()).adState;
                    if (adStateProto == null) {
                        adStateProto = AdStateProto.DEFAULT;
                    }
                    logNestedElement(adStateProto.trackingParams);
                }
            }
        }
    }

    /**
     * Logs a fixed element (id 82046) as parent with the given tracking params as its child. It
     * does not set a screen itself; the callers shown set one first.
     */
    public final void logNestedElement(ByteData trackingParams) {
        LoggedElement interactionEvent = new LoggedElement(trackingParams, null);
        VisualElementRef elementRef = ElementTypes.forId(82046);
        VisualElementProtoBuilder createBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT.createBuilder();
        int i = elementRef.id;
        createBuilder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) createBuilder.instance;
        visualElementProto.bitField |= 2;
        visualElementProto.elementId = i;
        VisualElementProto visualElementProto2 = (VisualElementProto) createBuilder.build();
        LoggedElement interactionEvent2 = new LoggedElement(visualElementProto2, null);
        InteractionLogger interactionLogger = this.logger;
        interactionLogger.attachChild(interactionEvent2, interactionEvent);
        interactionLogger.logIndexedEvent(3, interactionEvent2, null);
    }

    /**
     * Logs a fixed element (id 74726) with the message's tracking params as a child. Null extras
     * are reported directly because parsing is skipped for them.
     */
    final void logMessageElement(NotificationMessage notificationMessage, Bundle extra) {
        if (extra == null) {
            this.errorLogger.log("InteractionLoggingScreen missing for logging event.");
            return;
        }
        InteractionLoggingScreen screen = InteractionScreenParser.parse(extra.getBundle("interaction_screen_bundle_extra"));
        if (screen == null) {
            this.errorLogger.log("InteractionLoggingScreen missing for logging event.");
            return;
        }
        AdStateProto adStateProto = notificationMessage.adState;
        if (adStateProto == null) {
            adStateProto = AdStateProto.DEFAULT;
        }
        // Unlike InteractionEventConsumer, the screen is resolved before this bit test, so a
        // missing screen is reported even for messages that would not be logged.
        if ((adStateProto.bitField & 1) != 0) {
            InteractionLogger interactionLogger = this.logger;
            ((InteractionLoggerImpl) interactionLogger).setCurrentScreen(screen, true);
            AdStateProto adState = notificationMessage.adState;
            if (adState == null) {
                adState = AdStateProto.DEFAULT;
            }
            ByteData trackingParams = adState.trackingParams;
            LoggedElement interactionEvent = new LoggedElement(trackingParams, null);
            VisualElementRef elementRef = ElementTypes.forId(74726);
            VisualElementProtoBuilder createBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT.createBuilder();
            int i = elementRef.id;
            createBuilder.copyOnWrite();
            VisualElementProto visualElementProto = (VisualElementProto) createBuilder.instance;
            visualElementProto.bitField |= 2;
            visualElementProto.elementId = i;
            VisualElementProto visualElementProto2 = (VisualElementProto) createBuilder.build();
            LoggedElement elementEvent = new LoggedElement(visualElementProto2, null);
            // The element is the parent and the tracking params its child, matching the order used
            // in logNestedElement.
            interactionLogger.attachChild(elementEvent, interactionEvent);
            interactionLogger.logIndexedEvent(3, elementEvent, null);
        }
    }
}
