package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagsMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    /**
     * Starts from FlagsMessage's shared default instance, registered in its static block.
     */
    public FlagsMessageBuilder() {
        super(FlagsMessage.defaultInstance);
    }
}
