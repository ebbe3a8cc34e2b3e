package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from the ItemSequence default instance.
 */
public final class ItemSequenceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemSequenceBuilder() {
        super(ItemSequence.DEFAULT_INSTANCE);
    }
}
