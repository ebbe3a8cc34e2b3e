package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of LimitInfoProto, starting from its default instance.
 */
public final class LimitInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LimitInfoBuilder() {
        super(LimitInfoProto.DEFAULT_INSTANCE);
    }
}
