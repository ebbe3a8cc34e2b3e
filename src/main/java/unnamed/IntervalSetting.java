package unnamed;

/**
 * Holds one interval in milliseconds, fixed at construction.
 */
public final class IntervalSetting {
    public final long millis;

    public IntervalSetting(long millis) {
        this.millis = millis;
    }
}
