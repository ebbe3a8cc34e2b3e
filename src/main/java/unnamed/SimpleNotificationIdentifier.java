/*
 * Value holder for a notification's tag, numeric id and client id, readable through the public
 * final fields or through the getters.
 */
package unnamed;

/** NotificationIdentifier holding the values it is built with. */
public final class SimpleNotificationIdentifier extends NotificationIdentifier {
    public final String tag;
    public final int id;
    public final String clientId;

    /**
     * The notificationId argument is kept in the id field.
     */
    public SimpleNotificationIdentifier(String tag, int notificationId, String clientId) {
        this.tag = tag;
        this.id = notificationId;
        this.clientId = clientId;
    }

    @Override
    public final int getNotificationId() {
        return id;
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
