/*
 * Builds BadgeStatus messages; setEnabled is its only setter and returns the builder so calls can
 * be chained.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the badge state message BadgeStatus.
 */
public final class BadgeStatusBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public BadgeStatusBuilder() {
        super(BadgeStatus.DEFAULT_INSTANCE);
    }

    public BadgeStatusBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        BadgeStatus badgeStatus = (BadgeStatus) this.instance;
        // Sets presence bit 1 so enabled counts as set even when its value is false.
        badgeStatus.bitField |= 1;
        badgeStatus.enabled = enabled;
        return this;
    }
}
