/*
 * Builder for CommandEntity messages, seeded from CommandEntity.defaultInstance through the
 * protobuf-lite Builder constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandEntityBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CommandEntityBuilder() {
        super(CommandEntity.defaultInstance);
    }
}
