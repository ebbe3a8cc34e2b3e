package unnamed;

public abstract class TimestampedEvent {

    /**
     * -1 means not yet timestamped. setTimestamp accepts zero or more, and only once.
     */
    public long timestamp = -1L;

    // Subclasses override this; the base implementation fails.
    public void execute() {
        throw null;
    }

    /**
     * Sets the timestamp. This may be done only once.
     */
    public final void setTimestamp(long newTimestamp) {
        if (timestamp != -1L) {
            throw new CheckFailedException("This instance is already timestamped");
        }
        if (newTimestamp < 0L) {
            throw new IllegalStateException();
        }
        timestamp = newTimestamp;
    }
}
