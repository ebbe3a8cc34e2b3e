package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of SlotLimitProto, starting from its default instance.
 */
public final class SlotLimitBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SlotLimitBuilder() {
        super(SlotLimitProto.DEFAULT_INSTANCE);
    }
}
