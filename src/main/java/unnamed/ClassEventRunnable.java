/*
 * When run, registers the held event object with the dispatcher under its runtime class and the
 * bus's default key.
 */
package unnamed;

public final class ClassEventRunnable implements Runnable {
    public final EventBus dispatcher;
    public final QualityController event;

    public ClassEventRunnable(EventBus dispatcher, QualityController event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        QualityController event = this.event;
        // The first getClass call only forces a null check, so a null event fails here with a
        // NullPointerException.
        event.getClass();
        Class eventClass = event.getClass();
        Object key = EventBus.defaultKey;
        dispatcher.register(event, eventClass, key);
    }
}
