/*
 * Consumer for StatePair values from ActionStreamCallable. When the flag is true and
 * owner.loggerProvider yields a logger, it logs one VisualEvent through logState. It then logs a
 * second, identically built event through logHidden for HIDDEN or logVisible for any other state.
 * Each event carries a VisualElement whose type is toLoggingState of the state minus one. A false
 * flag or a null logger logs nothing.
 */
package unnamed;

public final class StateLogger implements ValueConsumer {
    public final PanelLogging owner;

    public StateLogger(PanelLogging owner2) {
        this.owner = owner2;
    }

    @Override
    public final void accept(Object object) {
        StatePair statePair = (StatePair) object;
        PanelState panelState = (PanelState) statePair.state;
        // The flag must be a non-null Boolean; unboxing null throws NullPointerException.
        boolean isMiniplayerVisible = ((Boolean) statePair.flag).booleanValue();
        if (isMiniplayerVisible) {
            // The provider is read on every value, so replacing owner.loggerProvider takes effect
            // at the next value; the default NullSupplier returns null.
            InteractionLogger logger = (InteractionLogger) this.owner.loggerProvider.get();
            if (logger != null) {
                LoggedElement internalPanelLogId = PanelLogging.visibilityLogId;
                VisualEventBuilder event = (VisualEventBuilder) VisualEvent.DEFAULT_INSTANCE.createBuilder();
                VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.createBuilder();
                // Example: HIDDEN maps to 4 and is stored as type 3; FULL_BLEED maps to 5 and is
                // stored as 4.
                int type = PanelLogging.toLoggingState(panelState);
                element.copyOnWrite();
                VisualElement visualElement = (VisualElement) element.instance;
                visualElement.type = type - 1;
                // Bit 1 of typeBits is set together with type, and 65536 is ORed into elementBits
                // together with element; each of the three builders here repeats this.
                visualElement.typeBits |= 1;
                event.copyOnWrite();
                VisualEvent visualEvent = (VisualEvent) event.instance;
                VisualElement visualElement2 = (VisualElement) element.build();
                visualElement2.getClass();
                visualEvent.element = visualElement2;
                visualEvent.elementBits |= 65536;
                VisualEvent visionarySmartEvent = (VisualEvent) event.build();
                logger.logState(internalPanelLogId, visionarySmartEvent);
                // A fresh builder pair makes the second event, so logState and the follow-up call
                // get separate objects with the same content.
                boolean equals = panelState.equals(PanelState.HIDDEN);
                if (equals) {
                    VisualEventBuilder event2 = (VisualEventBuilder) VisualEvent.DEFAULT_INSTANCE.createBuilder();
                    VisualElementBuilder element2 = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.createBuilder();
                    int type2 = PanelLogging.toLoggingState(panelState);
                    element2.copyOnWrite();
                    VisualElement visualElement3 = (VisualElement) element2.instance;
                    visualElement3.type = type2 - 1;
                    visualElement3.typeBits |= 1;
                    event2.copyOnWrite();
                    VisualEvent event3 = (VisualEvent) event2.instance;
                    VisualElement element3 = (VisualElement) element2.build();
                    element3.getClass();
                    event3.element = element3;
                    event3.elementBits |= 65536;
                    VisualEvent hiddenEvent = (VisualEvent) event2.build();
                    logger.logHidden(internalPanelLogId, hiddenEvent);
                } else {
                    VisualEventBuilder event4 = (VisualEventBuilder) VisualEvent.DEFAULT_INSTANCE.createBuilder();
                    VisualElementBuilder element4 = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.createBuilder();
                    int type3 = PanelLogging.toLoggingState(panelState);
                    element4.copyOnWrite();
                    VisualElement visualElement4 = (VisualElement) element4.instance;
                    visualElement4.type = type3 - 1;
                    visualElement4.typeBits |= 1;
                    event4.copyOnWrite();
                    VisualEvent event5 = (VisualEvent) event4.instance;
                    VisualElement element5 = (VisualElement) element4.build();
                    element5.getClass();
                    event5.element = element5;
                    event5.elementBits |= 65536;
                    VisualEvent hiddenEvent = (VisualEvent) event4.build();
                    logger.logVisible(internalPanelLogId, hiddenEvent);
                }

            }
        }
    }
}
