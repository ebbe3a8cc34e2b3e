/*
 * Builder seeded with CommandHeaderMessage.DEFAULT_INSTANCE, so each new builder starts from that
 * type's default field values.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class HeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HeaderBuilder() {
        super(CommandHeaderMessage.DEFAULT_INSTANCE);
    }
}
