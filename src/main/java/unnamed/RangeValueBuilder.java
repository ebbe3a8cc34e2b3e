package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RangeValue, seeded from its shared default instance.
 */
public final class RangeValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RangeValueBuilder() {
        super(RangeValue.DEFAULT_INSTANCE);
    }
}
