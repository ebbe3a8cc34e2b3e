/*
 * Shared instances of the four offline-video columns, created in the static initializer. Schema
 * checks and query conditions find each column by these instances.
 */
package unnamed;

public final class OfflineVideoProperties {
    public static final ColumnKey ENQUEUED_TIMESTAMP;
    public static final ColumnKey COMPLETED_TIMESTAMP;
    public static final StringColumn VIDEO_ID;
    public static final ColumnKey PENDING_DELETION;

    static {
        ENQUEUED_TIMESTAMP = new EnqueuedTimestampProperty();
        COMPLETED_TIMESTAMP = new CompletedTimestampProperty();
        VIDEO_ID = new VideoIdProperty();
        PENDING_DELETION = new PendingDeletionProperty();
    }
}
