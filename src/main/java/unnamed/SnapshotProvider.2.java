package unnamed;

public final class SnapshotProvider implements bugp {
    @Override
    public final Object get() {
        return new TraceSnapshot();
    }
}
