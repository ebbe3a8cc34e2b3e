/*
 * Fans lifecycle events from the shared MediaClientHolder out to its listeners. Each notify method
 * calls the client listeners first and then the queue listeners, except notifyUpdated, which
 * reaches the queue listeners only. notifyDestroy walks the holder's pending entries before
 * tearing the listeners down. It reaches the release and onDestroy calls only when that entry map
 * is empty.
 */
package unnamed;

import java.util.Iterator;

public final class RequestNotifier {
    public final MediaClientHolder manager;

    public RequestNotifier(MediaClientHolder manager) {
        this.manager = manager;
    }

    public final void notifyStart() {
        MediaClientHolder manager = this.manager;
        for (ClientListener clientListener : manager.clientListeners) {
            clientListener.start();
        }
        for (QueueListener queueListener : manager.queueListeners) {
            queueListener.onStart();
        }
    }

    public final void notifyStop() {
        MediaClientHolder manager = this.manager;
        for (ClientListener clientListener : manager.clientListeners) {
            clientListener.stop();
        }
        for (QueueListener queueListener : manager.queueListeners) {
            queueListener.onStop();
        }
    }

    /**
     * Every queue listener receives the same array reference, so a listener that changes it
     * changes what later listeners see.
     */
    public final void notifyUpdated(int[] internalSlots) {
        for (QueueListener queueListener : manager.queueListeners) {
            queueListener.onUpdated(internalSlots);
        }
    }

    public final void notifyPause() {
        MediaClientHolder manager = this.manager;
        for (ClientListener clientListener : manager.clientListeners) {
            clientListener.pause();
        }
        for (QueueListener queueListener : manager.queueListeners) {
            queueListener.onPause();
        }
    }

    public final void notifyDestroy() {
        MediaClientHolder manager = this.manager;
        // Only the values of the entries map are iterated, and the map is not changed here.
        Iterator<PendingEntry> iterator = manager.entries.values().iterator();
        while (true) {
            // Listener teardown runs once the iterator is exhausted, and the method then returns.
            if (!iterator.hasNext()) {
                for (ClientListener clientListener : manager.clientListeners) {
                    clientListener.release();
                }
                for (QueueListener queueListener : manager.queueListeners) {
                    queueListener.onDestroy();
                }
                return;
            }
            PendingEntry pendingEntry = iterator.next();
            if (manager.hasPending()) {
                throw null;
            } else if (!manager.hasPending()) {
                throw null;
            } else {
                throw null;
            }
        }
    }
}
