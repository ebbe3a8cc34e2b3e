package unnamed;

import android.util.SparseArray;

/**
 * Listener handed each trace snapshot together with the span contexts it holds, keyed by span
 * id (the CUI event dispatcher is one).
 */
public interface SpanListener {
    void dispatch(SnapshotRecord snapshot, SparseArray spans);
}
