package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MetaData, seeded from its shared default instance.
 */
public final class MetaDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MetaDataBuilder() {
        super(MetaData.DEFAULT_INSTANCE);
    }
}
