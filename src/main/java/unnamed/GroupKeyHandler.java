/*
 * Copies grouping data from a payload's push renderer onto the notification builder, falling back
 * to the renderer's default instance when the payload has none.
 */
package unnamed;

final class GroupKeyHandler implements NotificationExtrasHandler {

    @Override
    public final void handle(NotificationPayload renderer, InteractionLogger interactionLogger, NotificationIdentifier notificationIdentifier, NotificationBuilder builder) {
        if (renderer != null) {
            PushNotificationRenderer pushNotificationRenderer = renderer.renderer;
            if (pushNotificationRenderer == null) {
                pushNotificationRenderer = PushNotificationRenderer.defaultInstance;
            }
            // Grouping is copied when it is enabled or the group key is non-empty, so enabled
            // grouping with an empty key still copies that empty key and the summary flag; a null
            // payload is ignored.
            if (pushNotificationRenderer.groupingEnabled || (!pushNotificationRenderer.groupKey.isEmpty())) {
                builder.groupKey = pushNotificationRenderer.groupKey;
                builder.groupSummary = pushNotificationRenderer.groupSummary;
            }
        }
    }

    public GroupKeyHandler() {}
}
