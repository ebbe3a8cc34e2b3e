/*
 * Turns button visibility changes into interaction-logging events. accept records the boolean as
 * the controller's defaultState, picks an interaction logger and builds references for a fixed
 * element type and for the current screen. An event is logged only when the controller already
 * tracks that element and the screen is either unknown or listed in reportedScreens.
 * reportedEvents then keeps a shown event from repeating.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;

public final class VisibilityLoggingConsumer implements ValueConsumer {
    public final MediaRouteButtonController owner;

    public VisibilityLoggingConsumer(final MediaRouteButtonController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        final boolean booleanValue = (boolean) o;
        this.owner.defaultState = booleanValue;
        InteractionLogger logger;
        // Falls back to InteractionLogger.DEFAULT when the controller has no screen source.
        if (this.owner.screenSource != null) {
            this.owner.screenSource.getInteractionLogger();
            logger = this.owner.screenSource.getInteractionLogger();
        }
        else {
            logger = InteractionLogger.DEFAULT;
        }
        final VisualElementRef elementRef = ElementTypes.forType(11208);
        final InteractionLoggingScreen screen = logger.getCurrentScreen();
        VisualElementRef screenRef = null;
        // screenRef stays null when there is no current screen or its g is 0, and a null screenRef
        // passes the screen filter below.
        if (screen != null) {
            final int screenType = screen.g;
            if (screenType != 0) {
                final boolean enabled = ElementTypes.loggingMode.get() == 1;
                final ConcurrentHashMap cache = ElementTypes.elementCache;
                final String name = ElementsDialogScreen.class.getName();
                screenRef = new VisualElementRef(enabled, cache, screenType, name);
            }
        }
        final Map reportedEvents = this.owner.reportedEvents;
        // Elements missing from reportedEvents are never logged here; this consumer only updates
        // keys that are already present.
        if (reportedEvents.containsKey(elementRef)) {
            final List reportedScreens = this.owner.reportedScreens;
            if (reportedScreens != null && (reportedScreens.contains(screenRef) || screenRef == null)) {
                if (booleanValue) {
                    // Log the element as shown only once until it is hidden again.
                    if (!(boolean) reportedEvents.get(elementRef)) {
                        // Example: the values true, true, false, true log visible, skip, log
                        // hidden, then log visible, because each false resets the entry.
                        reportedEvents.put(elementRef, true);
                        final LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                        final int elementType = elementRef.elementType;
                        // copyOnWrite gives the builder its own instance before fields are written
                        // directly, and bit 0x2 is set together with elementType so the built
                        // proto records the field as present.
                        loggingEventBuilder.copyOnWrite();
                        final VisualElementProto visualElementProto = (VisualElementProto) loggingEventBuilder.instance;
                        visualElementProto.bitField0 |= 0x2;
                        visualElementProto.elementType = elementType;
                        logger.logVisible(new VisualElementEvent((VisualElementProto) loggingEventBuilder.build(), null), null);
                    }
                }
                else {
                    // Hidden is logged on every false, even when the entry was already false.
                    reportedEvents.put(elementRef, false);
                    final LoggingEventBuilder loggingEventBuilder2 = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                    final int elementType2 = elementRef.elementType;
                    loggingEventBuilder2.copyOnWrite();
                    final VisualElementProto visualElementProto2 = (VisualElementProto) loggingEventBuilder2.instance;
                    visualElementProto2.bitField0 |= 0x2;
                    visualElementProto2.elementType = elementType2;
                    logger.logHidden(new VisualElementEvent((VisualElementProto) loggingEventBuilder2.build(), null), null);
                }
            }
        }
    }
}
