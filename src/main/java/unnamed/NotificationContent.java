package unnamed;


/**
 * The content of a push notification (NotificationPayload.content): title, text, thumbnail and
 * priority.
 * Not on the wire: numbers unknown. The fields below are plain Java fields, not in the message info;
 * bitField0 holds the presence bits the readers test (8 title, 0x10 text, 0x80 default large icon).
 */
public final class NotificationContent extends FieldlessMessage {
    public static final NotificationContent DEFAULT_INSTANCE;

    /** Not on the wire: presence bits. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public TextContent title;
    /** Not on the wire: number unknown. */
    public TextContent text;
    /** Not on the wire: number unknown. */
    public ThumbnailDetails thumbnail;
    /** Not on the wire: number unknown. */
    public int priority;

    static {
        final NotificationContent defaultInstance = new NotificationContent();
        registerDefaultInstance(NotificationContent.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NotificationContent() {
    }

    @Override
    protected NotificationContent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NotificationContent newInstance() {
        return new NotificationContent();
    }
}
