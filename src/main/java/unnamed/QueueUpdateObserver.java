package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer of one source of a work queue: each value it gets is set on the queue (destination),
 * which then notifies its own observers. ValueForwarder takes destination from it and sets the
 * value there itself, only when the source's version changed.
 */
public final class QueueUpdateObserver implements Observer {
    public final FutureBase destination;

    public QueueUpdateObserver(FutureBase destination) {
        this.destination = destination;
    }

    @Override
    public final void onChanged(Object value) {
        destination.setValue(value);
    }
}
