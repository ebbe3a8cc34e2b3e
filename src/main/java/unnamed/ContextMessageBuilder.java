package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    /**
     * Starts from ContextMessage's shared default instance, registered in its static block.
     */
    public ContextMessageBuilder() {
        super(ContextMessage.defaultInstance);
    }
}
