/*
 * Creates a protobuf-lite builder for CommandContainer messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CommandContainerBuilder extends Builder implements MessageLiteOrBuilder
{
    public CommandContainerBuilder() {
        super(CommandContainer.DEFAULT_INSTANCE);
    }
}
