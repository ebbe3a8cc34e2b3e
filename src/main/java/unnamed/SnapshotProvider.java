/*
 * Each call to get returns a new Snapshot built from the delegate of the source, which must be a
 * DelegatingProvider. A delegate that is still null raises an IllegalStateException.
 */
package unnamed;

public final class SnapshotProvider implements Provider2 {

    public final InjectProvider source;

    @Override
    public final Object get() {
        InjectProvider wrapper = source;
        InjectProvider delegate = ((DelegatingProvider) wrapper).delegate;
        if (delegate != null) {
            return new Snapshot((SnapshotData) delegate.get());
        } else
            throw new IllegalStateException();
    }

    public SnapshotProvider(InjectProvider source) {
        this.source = source;
    }
}
