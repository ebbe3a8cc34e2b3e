package unnamed;

/**
 * Builder for BadgeIcon; BadgeIcon creates a new one per request.
 */
public final class BadgeIconBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public BadgeIconBuilder() {
        super(BadgeIcon.defaultInstance);
    }
}
