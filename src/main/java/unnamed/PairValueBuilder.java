package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PairValue, seeded from its shared default instance.
 */
public final class PairValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PairValueBuilder() {
        super(PairValue.DEFAULT_INSTANCE);
    }
}
