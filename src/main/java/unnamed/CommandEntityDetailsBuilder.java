/*
 * Builder for CommandEntityDetails messages, seeded from that class's shared default instance
 * through the protobuf-lite Builder constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandEntityDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CommandEntityDetailsBuilder() {
        super(CommandEntityDetails.defaultInstance);
    }
}
