package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SixthType, seeded from its shared default instance.
 */
public final class SixthTypeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SixthTypeBuilder() {
        super(SixthType.DEFAULT_INSTANCE);
    }
}
