package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SpanBounds, seeded from its shared default instance.
 */
public final class SpanBoundsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SpanBoundsBuilder() {
        super(SpanBounds.DEFAULT_INSTANCE);
    }
}
