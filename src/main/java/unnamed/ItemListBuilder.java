package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemListBuilder() {
        // Builds LongIndexListMessage messages, starting from its shared default instance.
        super(LongIndexListMessage.DEFAULT_INSTANCE);
    }
}
