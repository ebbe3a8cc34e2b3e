package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the CheckAvailabilityRequestProto default instance.
 */
public final class CheckAvailabilityRequestProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public CheckAvailabilityRequestProtoBuilder() {
        super(CheckAvailabilityRequestProto.DEFAULT_INSTANCE);
    }
}
