package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class KeyValueMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    /**
     * Builder that WrappedItemMessage returns for ordinal 4; it starts from WrappedItemMessage's
     * default instance.
     */
    public KeyValueMessageBuilder() {
        super(WrappedItemMessage.defaultInstance);
    }
}
