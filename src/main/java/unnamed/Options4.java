package unnamed;

/**
 * The signal service's collection options, handed to each collector.
 */
public final class Options4 {
    /**
     * Whether the signals are collected before a payload is encoded. Its setting appears nowhere
     * in the tree, so it reads the type's default.
     */
    public boolean isEnabled() {
        return false;
    }

    /** Readies the options at warm-up; they hold nothing to load, so there is nothing to do. */
    public void prepare() {
    }
}
