package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExtraDetails, seeded from its shared default instance.
 */
public final class ExtraDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ExtraDetailsBuilder() {
        super(ExtraDetails.DEFAULT_INSTANCE);
    }
}
