/*
 * Builder for the enum-holding message, started from that message's registered default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EnumValueMessageBuilder extends GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public EnumValueMessageBuilder() {
        super(EnumValueMessage.defaultInstance);
    }
}
