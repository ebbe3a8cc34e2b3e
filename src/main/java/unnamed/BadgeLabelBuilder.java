package unnamed;

/**
 * Starts from BadgeLabel's default instance, which also registers badgeExtension.
 */
public final class BadgeLabelBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public BadgeLabelBuilder() {
        super(BadgeLabel.DEFAULT_INSTANCE);
    }
}
