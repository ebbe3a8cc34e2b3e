/*
 * Protobuf-lite builder for PressFeedbackOptions, started from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PressFeedbackOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PressFeedbackOptionsBuilder() {
        super(PressFeedbackOptions.DEFAULT_INSTANCE);
    }
}
