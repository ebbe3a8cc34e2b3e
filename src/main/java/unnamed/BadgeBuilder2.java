package unnamed;

/**
 * Builder for Badge, started from its shared default instance.
 */
public final class BadgeBuilder2 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public BadgeBuilder2() {
        super(Badge.defaultInstance);
    }
}
