package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PressFeedbackOptionsBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public PressFeedbackOptionsBuilder() {
        // Every new builder starts from the shared default instance.
        super(PressFeedbackOptions.DEFAULT_INSTANCE);
    }
}
