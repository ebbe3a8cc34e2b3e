package unnamed;

/**
 * Each get builds a new ScreenParams for element 156422 with a null second argument.
 */
public final class PrimaryElementProvider implements Provider2 {
    @Override
    public final Object get() {
        VisualElementRef elementRef = ElementTypes.of(156422);
        LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int elementId = elementRef.elementId;
        builder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) builder.instance;
        // Bit 2 marks elementId as present, so both are set together.
        visualElementProto.bitField |= 2;
        visualElementProto.elementId = elementId;
        VisualElementProto visualElementProto1 = (VisualElementProto) builder.build();
        return new ScreenParams(visualElementProto1, null);
    }
}
