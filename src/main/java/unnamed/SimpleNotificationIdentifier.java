package unnamed;

/** NotificationIdentifier holding the values it is built with. */
public final class SimpleNotificationIdentifier extends NotificationIdentifier {
    private final String tag;
    private final int notificationId;
    private final String clientId;

    public SimpleNotificationIdentifier(String tag, int notificationId, String clientId) {
        this.tag = tag;
        this.notificationId = notificationId;
        this.clientId = clientId;
    }

    @Override
    public final int getNotificationId() {
        return notificationId;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final String getClientId() {
        return clientId;
    }
}
