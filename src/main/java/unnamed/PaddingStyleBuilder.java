package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PaddingStyle, seeded from its shared default instance.
 */
public final class PaddingStyleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PaddingStyleBuilder() {
        super(PaddingStyle.DEFAULT_INSTANCE);
    }
}
