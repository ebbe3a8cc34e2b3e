/*
 * Fans each error, count and duration event out to every registered listener. The set is
 * copy-on-write, so each dispatch iterates over a snapshot: listeners added or removed during a
 * dispatch do not affect it, and a listener registered twice is held once. If a listener throws,
 * the remaining listeners are not called. Every element must be a MediaListener.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MediaEventDispatcher implements MediaEventSink {
    public final Set listeners;

    public MediaEventDispatcher() {
        this.listeners = new CopyOnWriteArraySet();
    }

    @Override
    public final void onError(Exception exception) {
        Iterator<MediaListener> listener = this.listeners.iterator();
        while (listener.hasNext()) {
            listener.next().onError(exception);
        }
    }

    @Override
    public final void onCount(int mediaType) {
        Iterator<MediaListener> listener = this.listeners.iterator();
        while (listener.hasNext()) {
            listener.next().onCount(mediaType);
        }
    }

    @Override
    @Deprecated
    public final void onDuration(long timeUs) {
        Iterator<MediaListener> listener = this.listeners.iterator();
        while (listener.hasNext()) {
            listener.next().onDuration(timeUs);
        }
    }
}
