package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandEntityModelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Builder starting from CommandEntityModelMessage.defaultInstance; that message's
     * dynamicMethod returns one for case 4.
     */
    public CommandEntityModelBuilder() {
        super(CommandEntityModelMessage.defaultInstance);
    }
}
