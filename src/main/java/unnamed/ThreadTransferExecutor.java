/*
 * Runs each scheduled RetryableRunnable on its own new TimedTransferThread. Each thread is
 * registered in ExemptThreadRegistry before it is started.
 */
package unnamed;

import java.util.WeakHashMap;

// DefaultTransfersRunner
public final class ThreadTransferExecutor implements RunnableScheduler {
    private Thread providedTransferExecutors;
    public final TimeSource offlineTimer3;

    public ThreadTransferExecutor(TimeSource offlineTimer3) {
        this.offlineTimer3 = offlineTimer3;
    }

    @Override
    public final void schedule(RetryableRunnable runnable) {
        Thread thread = new TimedTransferThread(this, runnable);
        // Only the most recent thread is kept; each schedule call replaces it.
        this.providedTransferExecutors = thread;
        WeakHashMap registry = ExemptThreadRegistry.exemptThreads;
        Thread.State state = thread.getState();
        // A thread constructed just above is still NEW, so this check passes here; registration
        // has to come before start for it to hold.
        if (state != Thread.State.NEW) {
            throw new IllegalArgumentException("This method can only be applied to threads that have been created but not yet started, and " + thread + " was in state " + state);
        }
        registry = ExemptThreadRegistry.exemptThreads;
        // The weak map is shared, so writes to it are synchronized on the map itself.
        synchronized (registry) {
            // add to registry
            registry.put(thread, Boolean.TRUE);
        }
        thread.start();
    }
}
