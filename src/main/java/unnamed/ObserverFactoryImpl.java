/*
 * Creates IntersectionObserverImpl instances that all share one dispatcher and one
 * TextSpanAdjuster, and names HasNestedStyle's message factory as its extension field.
 */
package unnamed;

public final class ObserverFactoryImpl implements ObserverFactory {
    private final ActionHandler2 dispatcher;
    private final TextSpanAdjuster adjuster;

    public ObserverFactoryImpl(ActionHandler2 dispatcher, TextSpanAdjuster adjuster) {
        this.dispatcher = dispatcher;
        this.adjuster = adjuster;
    }

    @Override
    public final ExtensionField getField() {
        return HasNestedStyle.messageFactory;
    }

    @Override
    public final IntersectionObserverBase create(ExtensionMessage7 source, CommandContext2 context) {
        TextSpanAdjuster adjuster = this.adjuster;
        // The source must be a HasNestedStyle, or create throws ClassCastException.
        HasNestedStyle config = (HasNestedStyle) source;
        ActionHandler2 dispatcher = this.dispatcher;
        return new IntersectionObserverImpl(config, dispatcher, context, adjuster);
    }
}
