/*
 * Builder for CommandSet messages, seeded from that class's shared default instance through the
 * protobuf-lite Builder constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandSetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CommandSetBuilder() {
        super(CommandSet.defaultInstance);
    }
}
