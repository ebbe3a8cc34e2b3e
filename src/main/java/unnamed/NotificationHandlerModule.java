package unnamed;

import javax.inject.Provider;

/**
 * The push notification handler's parts as the push service reads them: the helper that tells
 * whether a payload's timestamp has expired, the provider bound (through DelegatingProvider) to
 * the command dispatcher for payloads that carry a command, and the handler that shows a payload
 * directly.
 */
public final class NotificationHandlerModule implements PushNotificationHandler {
    public final NotificationExpiryHelper helper;
    public final Provider handlerProvider;
    public final PushPayloadHandler handler;

    public NotificationHandlerModule(NotificationExpiryHelper helper, Provider handlerProvider,
            PushPayloadHandler handler) {
        this.helper = helper;
        this.handlerProvider = handlerProvider;
        this.handler = handler;
    }
}
