package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FrameBuilder3 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Frame3, so building starts empty.
     */
    public FrameBuilder3() {
        super(Frame3.DEFAULT_INSTANCE);
    }
}
