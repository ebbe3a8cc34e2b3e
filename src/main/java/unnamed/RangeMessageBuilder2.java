package unnamed;

/**
 * Seeded from RangeMessage2's shared default instance, which runs its static registration first.
 */
public final class RangeMessageBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public RangeMessageBuilder2() {
        super(RangeMessage2.DEFAULT_INSTANCE);
    }
}
