package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Nested, seeded from its shared default instance.
 */
public final class NestedBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public NestedBuilder() {
        super(Nested.DEFAULT_INSTANCE);
    }
}
