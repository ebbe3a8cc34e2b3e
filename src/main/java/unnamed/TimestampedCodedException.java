package unnamed;

public final class TimestampedCodedException extends CodedException {
    public final long timestamp;

    /**
     * Copies code, message and dataSpec from the given exception, which must not be null.
     */
    public TimestampedCodedException(CodedException coded, long timestampMs) {
        super(coded.code, coded.getMessage(), coded.dataSpec);
        this.timestamp = timestampMs;
    }
}
