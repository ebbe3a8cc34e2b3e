/*
 * Protobuf lite builder for Frame3 messages, seeded from Frame3's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrameBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FrameBuilder3() {
        super(Frame3.DEFAULT_INSTANCE);
    }
}
