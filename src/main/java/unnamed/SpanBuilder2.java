package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SpanBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Span, so building starts empty.
     */
    public SpanBuilder2() {
        super(Span.DEFAULT_INSTANCE);
    }
}
