package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The buffer of a replaying subject ({@link ReplaySubject}): it keeps every value it is handed, and then
 * the end (an error or the completion), for as long as the subject lives. Each observer is brought
 * up to date from its own position in the list, one drain at a time.
 */
public final class ReplaySubjectBuffer {
    private final List<Object> values;
    /** How many values are in the list; written after each add, so readers see whole values. */
    private volatile int size;
    /** The error that ended the stream, or null for a completion; written before {@link #done}. */
    private Throwable error;
    private volatile boolean done;

    /** capacityHint: how many values the list makes room for up front. */
    public ReplaySubjectBuffer(int capacityHint) {
        this.values = new ArrayList<>(capacityHint);
    }

    /** Adds a value; the subject calls this one call at a time. */
    final void add(Object value) {
        this.values.add(value);
        this.size = this.size + 1;
    }

    /** Records the end: an error, or null for a completion. */
    final void finish(Throwable error) {
        this.error = error;
        this.done = true;
    }

    /**
     * Hands the observer every value it has not had yet, then the end once all values are out. A
     * call that comes while another drain of the same observer runs makes that drain go round
     * again instead of running beside it.
     */
    final void replay(ReplaySubject.ReplayInner inner) {
        if (inner.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        ObservableObserver downstream = inner.downstream;
        int index = inner.index;
        while (true) {
            if (inner.isDisposed()) {
                return;
            }
            // done is read before size: once the end is seen, every value added before it counts.
            boolean ended = this.done;
            int available = this.size;
            while (index != available) {
                if (inner.isDisposed()) {
                    return;
                }
                downstream.b(this.values.get(index));
                index++;
            }
            if (ended) {
                inner.dispose();
                Throwable throwable = this.error;
                if (throwable != null) {
                    downstream.a(throwable);
                } else {
                    downstream.fb();
                }
                return;
            }
            inner.index = index;
            missed = inner.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
