/*
 * Supplies a fresh TraceSnapshot on every get(), never sharing one.
 */
package unnamed;

public final class TraceSnapshotProvider implements Provider2 {
    @Override
    public final Object get() {
        return new TraceSnapshot();
    }
}
