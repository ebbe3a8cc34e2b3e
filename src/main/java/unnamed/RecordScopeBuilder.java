package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordScope, seeded from its shared default instance.
 */
public final class RecordScopeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordScopeBuilder() {
        super(RecordScope.DEFAULT_INSTANCE);
    }
}
