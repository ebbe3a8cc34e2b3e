/*
 * Runnable that calls flushEvents on the flusher it was given at construction; it does not look it
 * up through a provider.
 */
package unnamed;

final class DelayedEventFlushRunnable implements Runnable {
    final DelayedEventFlusher owner;

    public DelayedEventFlushRunnable(DelayedEventFlusher delayedEventFlusher) {
        this.owner = delayedEventFlusher;
    }

    @Override
    public final void run() {
        this.owner.flushEvents();
    }
}
