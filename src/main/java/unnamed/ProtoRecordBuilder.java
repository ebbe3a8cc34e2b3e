package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProtoRecord, seeded from its shared default instance.
 */
public final class ProtoRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoRecordBuilder() {
        super(ProtoRecord.DEFAULT_INSTANCE);
    }
}
