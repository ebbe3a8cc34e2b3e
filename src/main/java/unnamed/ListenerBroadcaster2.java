/*
 * Fans onDataChanged and onError out to every added listener in insertion order, and always
 * reports Status.OK whatever the listeners do.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DataSourceListener;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.List;

/** Broadcasts update events to registered {@link DataSourceListener}s. */
public final class ListenerBroadcaster2 extends ListenerRegistry7 {

    private final List<DataSourceListener> listeners = new ArrayList<>();

    @Override
    public void addListener(DataSourceListener listener) {
        // There is no duplicate check, so a listener added twice is notified twice per event.
        listeners.add(listener);
    }

    @Override
    public void clearListeners() {
        listeners.clear();
    }

    @Override
    public Status onDataChanged() {
        // A listener must not add to or clear this list from its callback, or the ArrayList
        // iterator throws ConcurrentModificationException.
        for (DataSourceListener listener : listeners) {
            listener.onDataChanged();
        }

        return Status.OK;
    }

    @Override
    public Status onError(Status status) {
        for (DataSourceListener listener : listeners) {
            listener.onError(status);
        }

        return Status.OK;
    }
}
