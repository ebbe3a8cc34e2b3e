/*
 * Resets a ClipEntry: the source dispatcher's clip state becomes NONE, and the clip is set to null
 * under the CommandLock class monitor.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class QueueItemResetConsumer implements Consumer {
    public QueueItemResetConsumer() {
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ClipEntry entry = (ClipEntry) obj;
        // This state write happens outside the lock; only the clip field is guarded.
        entry.source.dispatcher.clipState = ClipState.NONE;
        synchronized (CommandLock.class) {
            entry.clip = null;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
