package unnamed;

/**
 * Receives a finished CUI record together with the trace snapshot taken for it (the CUI event
 * dispatcher hands each pending record here once its snapshot arrives).
 */
public abstract class CuiRecorder {

    public CuiRecorder() {
    }

    public CuiRecorder(int i) {
    }

    public abstract void record(CuiRecord cuiRecord, SnapshotRecord snapshot);
}
