package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CommandEntityDetailsPart, seeded from its shared default instance.
 */
public final class CommandEntityDetailsPartBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CommandEntityDetailsPartBuilder() {
        super(CommandEntityDetailsPart.DEFAULT_INSTANCE);
    }
}
