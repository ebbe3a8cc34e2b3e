/*
 * Protobuf lite builder for Color3 messages, starting from Color3's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ColorBuilder2() {
        super(Color3.DEFAULT_INSTANCE);
    }
}
