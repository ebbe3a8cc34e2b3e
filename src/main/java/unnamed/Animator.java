package unnamed;

/**
 * An animation driver over a clock; AnimationProvider creates one per request. Only the clock it was
 * given is known of it.
 */
public final class Animator {
    public final TimeSource clock;

    public Animator(TimeSource clock) {
        this.clock = clock;
    }
}
