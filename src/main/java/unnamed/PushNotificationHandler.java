package unnamed;

/**
 * The push service's handler of push notification payloads (its pushNotificationHandler field).
 * The service casts it to NotificationHandlerModule to reach the handler's parts.
 */
public interface PushNotificationHandler {
}
