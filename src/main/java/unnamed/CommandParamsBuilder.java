/*
 * Extendable builder for CommandParams messages, so extensions can be set on them, seeded from the
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandParamsBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {
    public CommandParamsBuilder() {
        super(CommandParams.defaultInstance);
    }
}
