/*
 * Protobuf-lite builder for TenFieldFlagsMessage, seeded from that message's shared
 * DEFAULT_INSTANCE as its starting message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FlagsMessageBuilder2() {
        super(TenFieldFlagsMessage.DEFAULT_INSTANCE);
    }
}
