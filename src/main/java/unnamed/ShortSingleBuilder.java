package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ShortSingle, seeded from its shared default instance.
 */
public final class ShortSingleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ShortSingleBuilder() {
        super(ShortSingle.DEFAULT_INSTANCE);
    }
}
