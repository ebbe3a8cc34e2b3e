package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordAttributes, seeded from its shared default instance.
 */
public final class RecordAttributesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordAttributesBuilder() {
        super(RecordAttributes.DEFAULT_INSTANCE);
    }
}
