package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedCancelFeedbackDetailsRenderer, seeded from its shared default instance.
 */
public final class UnpluggedCancelFeedbackDetailsRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedCancelFeedbackDetailsRendererBuilder() {
        super(UnpluggedCancelFeedbackDetailsRenderer.defaultInstance);
    }
}
