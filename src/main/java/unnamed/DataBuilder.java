package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DataProto; all starting state comes from DataProto.DEFAULT_INSTANCE.
 */
public final class DataBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public DataBuilder() {
        super(DataProto.DEFAULT_INSTANCE);
    }
}
