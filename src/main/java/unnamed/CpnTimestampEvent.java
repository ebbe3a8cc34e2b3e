/*
 * Event pairing a cpn string with a millisecond timestamp, both fixed at construction.
 */
package unnamed;

public class CpnTimestampEvent extends BaseNamedStep {
    public final String cpn;
    public final long timestampMs;

    public CpnTimestampEvent(String cpn, long timestampMs, int flag) {
        this.cpn = cpn;
        this.timestampMs = timestampMs;
    }
}
