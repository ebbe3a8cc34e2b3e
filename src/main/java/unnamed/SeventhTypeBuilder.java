package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SeventhType, seeded from its shared default instance.
 */
public final class SeventhTypeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SeventhTypeBuilder() {
        super(SeventhType.DEFAULT_INSTANCE);
    }
}
