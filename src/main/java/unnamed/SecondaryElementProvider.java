package unnamed;

/**
 * Each get builds a new LoggedElement for element 156423 with a null second argument.
 */
public final class SecondaryElementProvider implements Provider2 {
    @Override
    public final Object get() {
        VisualElementRef elementRef = ElementTypes.forId(156423);
        LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        int elementId = elementRef.id;
        builder.setElementId(elementId);
        VisualElementProto visualElementProto1 = (VisualElementProto) builder.build();
        return new LoggedElement(visualElementProto1, null);
    }
}
