package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Extends bdhm, not bdhk, matching DataBlock's bdhn base class.
 */
public final class DataBlockBuilder extends bdhm
        implements MessageLiteOrBuilder {

    public DataBlockBuilder() {
        super(DataBlock.defaultInstance);
    }
}
