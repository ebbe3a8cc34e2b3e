package unnamed;

public final class SnapshotProviderHolder {

    public static final SnapshotProvider INSTANCE = new SnapshotProvider();
}
