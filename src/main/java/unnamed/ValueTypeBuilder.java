package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ValueType, seeded from its shared default instance.
 */
public final class ValueTypeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ValueTypeBuilder() {
        super(ValueType.DEFAULT_INSTANCE);
    }
}
