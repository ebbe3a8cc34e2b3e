package unnamed;

/**
 * Wraps one AdBreakDefault, whose reference is set once at construction.
 */
public final class PlayerBytesHolder {
    public final AdBreakDefault values;

    public PlayerBytesHolder(AdBreakDefault values) {
        this.values = values;
    }
}
