package unnamed;

/**
 * Builder for Summary messages, seeded from Summary's shared default instance.
 */
public final class SummaryBuilder extends bdhk implements bdiw {
    public SummaryBuilder() {
        super(Summary.DEFAULT_INSTANCE);
    }
}
