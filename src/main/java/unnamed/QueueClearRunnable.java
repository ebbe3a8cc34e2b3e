/*
 * Truncates the media fetch queue with argument 1, then resets each given clip entry and closes
 * each given listener.
 */
package unnamed;

import j$.lang.Iterable$_EL;

import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class QueueClearRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final ImmutableList clipEntries;
    public final Set listeners;

    public QueueClearRunnable(MediaFetchManager manager, ImmutableList clipEntries, Set listeners) {
        this.manager = manager;
        this.clipEntries = clipEntries;
        this.listeners = listeners;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Truncation happens before the entries' clips are cleared and the listeners are closed.
        this.manager.mediaFetchController.truncateQueue(1);
        QueueItemResetConsumer resetConsumer = new QueueItemResetConsumer();
        // QueueItemResetConsumer sets each entry's clip state to NONE and its clip reference to
        // null.
        Iterable$_EL.forEach(this.clipEntries, resetConsumer);
        CloseConsumer closeConsumer = new CloseConsumer();
        Iterable$_EL.forEach(this.listeners, closeConsumer);
    }
}
