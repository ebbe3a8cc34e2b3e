package unnamed;

import java.util.ArrayDeque;

/**
 * A stream around another one that is handed values: subscribers are handed to the wrapped one, and
 * the values reach it one at a time; a value that comes while another is being handed on waits in a
 * queue and is handed on after it.
 */
public final class SerializedProcessor extends bwjb {
    final bwjb actual;
    private boolean emitting;
    private ArrayDeque<Object> queue;

    public SerializedProcessor(bwjb actual) {
        this.actual = actual;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.actual.subscribe(subscriber);
    }

    @Override
    public final void b(Object value) {
        synchronized (this) {
            if (this.emitting) {
                if (this.queue == null) {
                    this.queue = new ArrayDeque<>();
                }
                this.queue.add(value);
                return;
            }
            this.emitting = true;
        }
        this.actual.b(value);
        // Hands on the values queued meanwhile, in order, until the queue is empty.
        while (true) {
            Object next;
            synchronized (this) {
                next = this.queue == null ? null : this.queue.poll();
                if (next == null) {
                    this.emitting = false;
                    return;
                }
            }
            this.actual.b(next);
        }
    }
}
