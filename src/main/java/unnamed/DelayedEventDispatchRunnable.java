/*
 * Runnable that, when run, gets the flusher from the initializer's provider and calls flushEvents
 * on it.
 */
package unnamed;

public final class DelayedEventDispatchRunnable implements Runnable {
    public final DelayedEventInitializer owner;

    public DelayedEventDispatchRunnable(DelayedEventInitializer delayedEventInitializer) {
        this.owner = delayedEventInitializer;
    }

    @Override
    public final void run() {
        ((DelayedEventFlusher) this.owner.flusherProvider.get()).flushEvents();
    }
}
