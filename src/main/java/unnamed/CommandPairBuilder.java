/*
 * Builder for CommandPair messages, seeded from that class's shared default instance through the
 * protobuf-lite Builder constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandPairBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CommandPairBuilder() {
        super(CommandPair.defaultInstance);
    }
}
