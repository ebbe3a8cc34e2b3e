package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ItemInput.DEFAULT_INSTANCE.
 */
public final class ItemInputBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ItemInputBuilder() {
        super(ItemInput.DEFAULT_INSTANCE);
    }
}
