/*
 * Builder for Frame2 messages, seeded from DEFAULT_INSTANCE; Frame2.dynamicMethod creates one for
 * ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FrameBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FrameBuilder2() {
        super(Frame2.DEFAULT_INSTANCE);
    }
}
