package unnamed;

/**
 * Provides the notifications library's event handler (MainActivity reads it through the peer's
 * notifications provider to handle a tapped notification's intent).
 */
public interface NotificationEventHandlerProvider {
    NotificationEventHandlerImpl get();
}
