package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ImpressionLog, seeded from its shared default instance.
 */
public final class ImpressionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ImpressionBuilder() {
        super(ImpressionLog.DEFAULT_INSTANCE);
    }
}
