package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FirstType, seeded from its shared default instance.
 */
public final class FirstTypeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FirstTypeBuilder() {
        super(FirstType.DEFAULT_INSTANCE);
    }
}
