package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Rendering options of a push notification (NotificationPayload.renderer): grouping (groupKey,
 * groupSummary, groupingEnabled) and the display timeout in milliseconds.
 * Not on the wire: numbers unknown. The fields below are plain Java fields, not in the message info.
 */
public final class PushNotificationRenderer extends FieldlessMessage {
    public static final PushNotificationRenderer defaultInstance;

    /** Not on the wire: number unknown. */
    public boolean groupingEnabled;
    /** Not on the wire: number unknown. */
    public String groupKey = "";
    /** Not on the wire: number unknown. */
    public boolean groupSummary;
    /** Not on the wire: number unknown. */
    public long timeoutMs;

    static {
        final PushNotificationRenderer instance = new PushNotificationRenderer();
        registerDefaultInstance(PushNotificationRenderer.class, defaultInstance = instance);
    }

    private PushNotificationRenderer() {
    }

    @Override
    protected PushNotificationRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected PushNotificationRenderer newInstance() {
        return new PushNotificationRenderer();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new Builder();
    }

    /** Builder of PushNotificationRenderer; all starting state comes from defaultInstance. */
    public static final class Builder extends FieldlessMessage.FieldlessBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }
}
