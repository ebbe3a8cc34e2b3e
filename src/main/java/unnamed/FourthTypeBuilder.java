package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FourthType, seeded from its shared default instance.
 */
public final class FourthTypeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FourthTypeBuilder() {
        super(FourthType.DEFAULT_INSTANCE);
    }
}
