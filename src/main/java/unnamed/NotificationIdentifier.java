package unnamed;

/**
 * Metadata needed to identify a notification: its id, its tag and the client identifier used to
 * scope it.
 */
public abstract class NotificationIdentifier {

    /**
     * Identifiers read from a bundle without this key report -666.
     */
    public abstract int getNotificationId();

    public abstract String getTag();

    /** Returns the client identifier used to scope the notification. */
    public abstract String getClientId();
}
