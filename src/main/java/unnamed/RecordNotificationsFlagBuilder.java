/*
 * Builds a RecordNotificationsFlag starting from its shared default instance, setting enabled
 * together with its presence bit.
 */
package unnamed;

/**
 * Builder for RecordNotificationsFlag that starts from that message's default instance.
 */
public final class RecordNotificationsFlagBuilder extends FieldlessMessage.FieldlessBuilder {
    public RecordNotificationsFlagBuilder() {
        super(RecordNotificationsFlag.DEFAULT_INSTANCE);
    }

    public final RecordNotificationsFlagBuilder setEnabled(boolean enabled) {
        // Writes go to this builder's own copy; bit 1 marks enabled as present even when false.
        copyOnWrite();
        RecordNotificationsFlag flag = (RecordNotificationsFlag) instance;
        flag.bitField0 |= 1;
        flag.enabled = enabled;
        return this;
    }
}
