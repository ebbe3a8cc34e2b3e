/*
 * Builder for CommandEntityContainer messages, whose repeated Command list is also reachable as an
 * extension on Command.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandEntityContainerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CommandEntityContainerBuilder() {
        super(CommandEntityContainer.defaultInstance);
    }
}
