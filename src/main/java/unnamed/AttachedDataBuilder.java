package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for AttachedData, seeded from its shared default instance.
 */
public final class AttachedDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public AttachedDataBuilder() {
        super(AttachedData.DEFAULT_INSTANCE);
    }
}
