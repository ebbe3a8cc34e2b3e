package unnamed;

import com.google.protobuf.AbstractMessageLite;

/**
 * The push notification message that the NotificationExtrasHandler steps and the image decorator read
 * while building a notification: its content, its renderer options (grouping, timeout), the
 * record-interactions endpoint, logging directive and identity token.
 * Not on the wire: numbers unknown. The fields below are plain Java fields, not in the message info;
 * presenceBits holds the presence bits the readers test (16 recordInteractionsEndpoint, 16384 the
 * view config), and readers fall back to the sub-messages' default instances while a field is null.
 */
public final class NotificationPayload extends FieldlessMessage {
    public static final NotificationPayload DEFAULT_INSTANCE;

    /** Not on the wire: presence bits. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public NotificationContent content;
    /** Not on the wire: number unknown. */
    public PushNotificationRenderer renderer;
    /** Not on the wire: number unknown. */
    public Command recordInteractionsEndpoint;
    /** Not on the wire: number unknown. */
    public AdStateProto loggingDirective;
    /** Not on the wire: number unknown. */
    public AbstractMessageLite identityToken;

    static {
        final NotificationPayload defaultInstance = new NotificationPayload();
        registerDefaultInstance(NotificationPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NotificationPayload() {
    }

    @Override
    protected NotificationPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NotificationPayload newInstance() {
        return new NotificationPayload();
    }
}
