package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProtoRecordBcd, seeded from its shared default instance.
 */
public final class ProtoRecordBcdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoRecordBcdBuilder() {
        super(ProtoRecordBcd.DEFAULT_INSTANCE);
    }
}
