package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ColorBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Color3, so building starts empty.
     */
    public ColorBuilder2() {
        super(Color3.DEFAULT_INSTANCE);
    }
}
