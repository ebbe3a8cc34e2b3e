package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from TimestampMessage2's shared default instance, which runs its static registration
 * first.
 */
public final class TimestampMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public TimestampMessageBuilder2() {
        super(TimestampMessage2.DEFAULT_INSTANCE);
    }
}
