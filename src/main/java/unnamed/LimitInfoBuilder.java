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

    public final LimitInfoBuilder setTrayLimit(int value) {
        copyOnWrite();
        ((LimitInfoProto) instance).limitCase_ = 1;
        ((LimitInfoProto) instance).limit_ = value;
        return this;
    }

    public final LimitInfoBuilder setSlotLimit(SlotLimitProto value) {
        copyOnWrite();
        ((LimitInfoProto) instance).limit_ = value;
        // 2 is the oneof case for the slot message, paired with limit_ above.
        ((LimitInfoProto) instance).limitCase_ = 2;
        return this;
    }
}
