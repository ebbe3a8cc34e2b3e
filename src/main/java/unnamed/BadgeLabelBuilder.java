package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from BadgeLabel's default instance, which also registers badgeExtension.
 */
public final class BadgeLabelBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public BadgeLabelBuilder() {
        super(BadgeLabel.DEFAULT_INSTANCE);
    }
}
