package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for BlockIndex, seeded from its shared default instance.
 */
public final class BlockIndexBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public BlockIndexBuilder() {
        super(BlockIndex.DEFAULT_INSTANCE);
    }
}
