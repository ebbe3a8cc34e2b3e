package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from UpdateConferenceResponse.DEFAULT_INSTANCE.
 */
public final class UpdateConferenceResponseBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public UpdateConferenceResponseBuilder() {
        super(UpdateConferenceResponse.DEFAULT_INSTANCE);
    }
}
