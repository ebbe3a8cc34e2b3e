package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from RangeMessage2's shared default instance, which runs its static registration first.
 */
public final class RangeMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public RangeMessageBuilder2() {
        super(RangeMessage2.DEFAULT_INSTANCE);
    }
}
