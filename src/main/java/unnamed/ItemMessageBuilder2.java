/*
 * Builder for CommandItemExtensionMessage, passing that message's shared default instance to the
 * protobuf lite builder base class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemMessageBuilder2 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ItemMessageBuilder2() {
        super(CommandItemExtensionMessage.DEFAULT_INSTANCE);
    }
}
