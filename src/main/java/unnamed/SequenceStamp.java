/*
 * Holds an immutable pair of a long timestamp and an int sequence number.
 */
package unnamed;

public final class SequenceStamp {

    public final long timestampUs;
    public final int sequenceNumber;

    public SequenceStamp(long timestampUs, int sequenceNumber) {
        this.timestampUs = timestampUs;
        this.sequenceNumber = sequenceNumber;
    }
}
