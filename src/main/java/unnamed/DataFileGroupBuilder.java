package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link DataFileGroup}, starting from its default instance. */
public final class DataFileGroupBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public DataFileGroupBuilder() {
        super(DataFileGroup.DEFAULT_INSTANCE);
    }
}
