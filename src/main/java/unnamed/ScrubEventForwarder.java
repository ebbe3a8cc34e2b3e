package unnamed;

/**
 * A scrub listener that hands each scrub state on through forward. ScrubbingHandler holds its
 * scrubListener as a TimeBarListener and forwards every state to it as this type; written from
 * that caller, the forwarding target left to the subclass.
 */
public abstract class ScrubEventForwarder implements TimeBarListener {
    /** Hands on one scrub state (1 start, 2 cancel, 3 and 4 end) at the position. */
    public abstract void forward(int state, long position);

    @Override
    public void onPositionChanged(int state, long position) {
        forward(state, position);
    }
}
