package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Extends GeneratedMessageLite.ExtendableBuilder, not bdhk, matching DataBlock's GeneratedMessageLite.ExtendableMessage base class.
 */
public final class DataBlockBuilder extends GeneratedMessageLite.ExtendableBuilder
        implements MessageLiteOrBuilder {

    public DataBlockBuilder() {
        super(DataBlock.defaultInstance);
    }
}
