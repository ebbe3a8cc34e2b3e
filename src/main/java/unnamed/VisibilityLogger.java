/*
 * Consumer for StateTripleView values from StateStreamCallable. It acts only when the first
 * element is true and owner.loggerProvider yields a logger. Then it builds one VisualEvent whose
 * VisualElement type is toLoggingState of the third element minus one. It sends that through
 * logWithFlags with visibilityLogId and a template chosen from the second element.
 */
package unnamed;

public final class VisibilityLogger implements ValueConsumer {
    public final PanelLogging owner;

    public VisibilityLogger(PanelLogging owner2) {
        this.owner = owner2;
    }

    @Override
    public final void accept(Object object) {
        StateTripleView stateTripleView = (StateTripleView) object;
        Boolean isFullscreen = (Boolean) stateTripleView.first();
        boolean isFullscreen2 = isFullscreen.booleanValue();
        Object numberedThing = stateTripleView.second();
        Object panelState = stateTripleView.third();
        if (isFullscreen2) {
            // Read per value, as in StateLogger, so the default NullSupplier's null skips logging.
            InteractionLogger logger = (InteractionLogger) this.owner.loggerProvider.get();
            if (logger != null) {
                int template;
                // Ordinal 0 selects 2049 and ordinals 1 and 2 select 65; any other ordinal throws
                // RuntimeException with no message. Example: ordinal 1 with EXPANDED logs template
                // 65 with element type 1.
                switch (((TouchReleaseType) numberedThing).ordinal()) {
                    case 0:
                        template = 2049;
                        break;
                    case 1:
                    case 2:
                        template = 65;
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                VisualEventBuilder event = (VisualEventBuilder) VisualEvent.DEFAULT_INSTANCE.createBuilder();
                VisualElementBuilder element = (VisualElementBuilder) VisualElement.DEFAULT_INSTANCE.createBuilder();
                int type = PanelLogging.toLoggingState((PanelState) panelState);
                element.copyOnWrite();
                VisualElement visualElement = (VisualElement) element.instance;
                visualElement.type = type - 1;
                visualElement.typeBits |= 1;
                event.copyOnWrite();
                VisualEvent visualEvent = (VisualEvent) event.instance;
                VisualElement visualElement2 = (VisualElement) element.build();
                visualElement2.getClass();
                visualEvent.element = visualElement2;
                visualEvent.elementBits |= 65536;
                VisualEvent visionarySmartEvent = (VisualEvent) event.build();
                logger.logWithFlags(template, PanelLogging.visibilityLogId, visionarySmartEvent);
            }
        }
    }
}
