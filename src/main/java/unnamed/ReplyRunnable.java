/*
 * Runnable that passes the message's identifier to the handler's event source through process();
 * it keeps no other state.
 */
package unnamed;

public final class ReplyRunnable implements Runnable {
    public final NotificationMessage message;
    public final NotificationHandler handler;

    public ReplyRunnable(NotificationHandler notificationsDispatcher, NotificationMessage notificationMessage) {
        this.handler = notificationsDispatcher;
        this.message = notificationMessage;
    }

    @Override
    public final void run() {
        this.handler.eventSource.process(this.message.identifier);
    }
}
