package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for StateMessage, seeded from its shared default instance.
 */
public final class StateMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public StateMessageBuilder() {
        super(StateMessage.DEFAULT_INSTANCE);
    }
}
