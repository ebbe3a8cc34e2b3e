package unnamed;

/**
 * May take over a seek that ends a scrub. ScrubbingHandler asks it before seeking and skips its own
 * seek when it returns true; TimeBarNodeFactory sets the player view as one. Written from those
 * callers.
 */
public interface SeekInterceptor {
    /** Returns true when the seek to the position was taken over. */
    boolean interceptSeek(long position);
}
