/*
 * Executor task that hands a notification's payload list to the handler's dispatcher.
 * ChimeMessageHandler queues it only when that list is non-empty.
 */
package unnamed;

public final class ReceivedPayloadRunnable implements Runnable {
    public final ChimeMessageHandler handler;
    public final NotificationMessage message;

    public ReceivedPayloadRunnable(ChimeMessageHandler chimeMessageHandler, NotificationMessage notificationMessage) {
        this.handler = chimeMessageHandler;
        this.message = notificationMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.dispatcher.dispatchPayloads(this.message.payloads);
    }
}
