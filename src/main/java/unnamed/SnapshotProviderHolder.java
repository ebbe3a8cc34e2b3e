/*
 * Holds one shared TraceSnapshotProvider instance in a static final field.
 */
package unnamed;

public final class SnapshotProviderHolder {

    public static final TraceSnapshotProvider INSTANCE = new TraceSnapshotProvider();
}
