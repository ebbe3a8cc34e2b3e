/*
 * Extendable builder for Command messages, so extensions can be set on them, seeded from Command's
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {
    public CommandBuilder() {
        super(Command.defaultInstance);
    }
}
