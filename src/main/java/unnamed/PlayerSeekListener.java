package unnamed;

/**
 * A TimeBarSeekListener that keeps the value of a scrub in progress; ScrubbingHandler clears it
 * when a scrub starts. Written from that caller.
 */
public abstract class PlayerSeekListener extends TimeBarSeekListener {
    /** The scrub in progress. */
    public final PendingScrubState scrubState = new PendingScrubState();
}
