// Stand-in for the notifications library's intent processor (closed Google code, served by no
// registry): it holds the event handler that MainActivity hands a tapped notification's intent to.
package unnamed;

public final class NotificationIntentProcessor {
    public final NotificationEventHandler handler;

    public NotificationIntentProcessor(NotificationEventHandler handler) {
        this.handler = handler;
    }
}
