package unnamed;

/**
 * Timing state of one playing video: its start and end timing values, whether its duration is
 * known, and whether it is active and inside an ad. Only the members its callers use.
 */
public final class TimingInfo {
    public Object start;
    public Object end;
    public boolean durationKnown;
    public boolean active;
    public boolean inAd;
}
