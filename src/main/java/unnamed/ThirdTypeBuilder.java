package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ThirdType, seeded from its shared default instance.
 */
public final class ThirdTypeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ThirdTypeBuilder() {
        super(ThirdType.DEFAULT_INSTANCE);
    }
}
