package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordContext, seeded from its shared default instance.
 */
public final class RecordContextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordContextBuilder() {
        super(RecordContext.DEFAULT_INSTANCE);
    }
}
