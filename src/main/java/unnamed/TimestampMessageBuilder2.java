package unnamed;

/**
 * Seeded from TimestampMessage2's shared default instance, which runs its static registration
 * first.
 */
public final class TimestampMessageBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public TimestampMessageBuilder2() {
        super(TimestampMessage2.DEFAULT_INSTANCE);
    }
}
