package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the LiveGuideOrderPayload default instance.
 */
public final class LiveGuideOrderPayloadBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public LiveGuideOrderPayloadBuilder() {
        super(LiveGuideOrderPayload.DEFAULT_INSTANCE);
    }
}
