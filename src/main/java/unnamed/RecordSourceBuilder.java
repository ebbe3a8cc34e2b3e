package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordSource, seeded from its shared default instance.
 */
public final class RecordSourceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordSourceBuilder() {
        super(RecordSource.DEFAULT_INSTANCE);
    }
}
