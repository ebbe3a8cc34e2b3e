package unnamed;

public final class SpanBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Span, so building starts empty.
     */
    public SpanBuilder2() {
        super(Span.DEFAULT_INSTANCE);
    }
}
