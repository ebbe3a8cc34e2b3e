/*
 * Read-only view of a transfer event, with accessors for progress, error cause, timing, status,
 * text fields, cancellation and event type. Instances are made through newBuilder.
 */
package unnamed;

public abstract class TransferEvent2 {

    /**
     * Each call returns a new EventBuilderImpl with the given type, zeroed numeric fields, no
     * status, cancelled false and setFlags at 31. Callers then set fields such as transferId
     * directly before calling build.
     */
    public static EventBuilder newBuilder(int eventType) {
        EventBuilderImpl builder = new EventBuilderImpl();
        builder.eventType = eventType;
        builder.timestamp = 0L;
        builder.startTime = 0L;
        builder.progress = 0.0;
        builder.cancelled = false;
        builder.errorCause = 0;
        builder.setFlags = 31;
        builder.status = null;
        return builder;
    }

    public abstract double getProgress();

    public abstract int getErrorCause();

    public abstract long getTimestamp();

    public abstract long getStartTime();

    public abstract OfflineTransferStatus getStatus();

    public abstract TextValue getTitle();

    public abstract TextValue getAuthor();

    public abstract TextValue getThumbnail();

    public abstract TextValue getCaption();

    public abstract TextValue getUrl();

    public abstract TextValue getChannel();

    public abstract boolean isCancelled();

    public abstract int getEventType();
}
