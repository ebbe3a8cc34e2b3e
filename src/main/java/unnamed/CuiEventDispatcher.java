/*
 * SpanListener that walks each trace context in the snapshot's span array, finds its CuiRecord,
 * and passes the record with the snapshot to the recorder. It does so only when the record has a
 * Cui and no status yet.
 */
package unnamed;

import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicReference;

final class CuiEventDispatcher implements SpanListener {
    private final CuiRecorder recorder;

    @Override // unnamed.SpanListener
    public final void dispatch(SnapshotRecord snapshot, SparseArray spans) {


        for (int i = 0; i < spans.size(); i++) {
            TraceContext2 context = (TraceContext2) spans.valueAt(i);
            CuiRecord cuiRecord = null;


            // The registry's current span is the same for every context in the loop, so a null or
            // no-op span means no context gets a record.
            TraceState state = (TraceState) TraceRegistry.current.get();


            TraceSpan span = state.currentSpan;

            if (span != null && span != NoopTrace.INSTANCE) {
                ExtraValue cuiKey = TraceContext2.get(CuiRecord.KEY, context);

                // The lookup is marked present before its kind is checked, and only kind 1 yields
                // a CuiRecord.
                cuiKey.present = true;
                if (cuiKey.kind == 1) {
                    cuiRecord = (CuiRecord) cuiKey.getValue();
                }
            }

            if (cuiRecord != null) {

                //record only CUIs that have no status yet
                AtomicReference status = cuiRecord.status;
                Cui cui = null;

                if (status.get() == null) {
                    AtomicReference cuiRef = cuiRecord.cui;
                    cui = (Cui) cuiRef.get();

                }

                if (cui != null) {
                    CuiRecord cuiRecordToPass = cuiRecord;
                    // Status is read again just before recording, so a record that gained a status
                    // since the first check is skipped.
                    if (status.get() == null) {
                        recorder.record(cuiRecordToPass, snapshot);
                    }
                }
            }
        }
    }

    public CuiEventDispatcher(CuiRecorder recorder) {
        this.recorder = recorder;
    }
}
