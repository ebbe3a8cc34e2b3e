/*
 * Runnable that, when run, gets the cleaner from the initializer's provider and calls cleanExpired
 * on it.
 */
package unnamed;

public final class DelayedEventPurgeRunnable implements Runnable {
    public final DelayedEventInitializer owner;

    public DelayedEventPurgeRunnable(DelayedEventInitializer delayedEventInitializer) {
        this.owner = delayedEventInitializer;
    }

    @Override
    public final void run() {
        ((EventCleaner) this.owner.cleanerProvider.get()).cleanExpired();
    }
}
