package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordDetail, seeded from its shared default instance.
 */
public final class RecordDetailBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordDetailBuilder() {
        super(RecordDetail.DEFAULT_INSTANCE);
    }
}
