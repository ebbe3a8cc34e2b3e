package unnamed;

public final class SnapshotProvider implements Provider2 {

    public final SourceProvider source;

    @Override
    public final Object get() {
        SourceProvider wrapper = source;
        // The source must be a DelegateFactory.
        SourceProvider delegate = ((DelegateFactory) wrapper).delegate;
        // If the delegate is not set yet, getting fails with IllegalStateException. Each call
        // wraps a fresh Snapshot.
        if (delegate != null) {
            return new Snapshot((SnapshotData) delegate.get());
        } else
            throw new IllegalStateException();
    }

    public SnapshotProvider(SourceProvider source) {
        this.source = source;
    }
}
