/*
 * CuiRecorder whose record discards its arguments; the constructor passes 0 to the superclass.
 */
package unnamed;

public final class NoOpCuiRecorder extends CuiRecorder {
    @Override // unnamed.CuiRecorder
    public final void record(CuiRecord cuiRecord, SnapshotRecord snapshot) {
    }

    public NoOpCuiRecorder() {
        super(0);
    }
}
