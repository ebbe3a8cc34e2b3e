package unnamed;

/**
 * Seek settings read from a command or player config: a seek length in seconds, an offset in
 * seconds (negative counts back from the end of the video) and whether the control is hidden.
 */
public final class SeekConfig {
    /** The settings with every value unset. */
    public static final SeekConfig DEFAULT = new SeekConfig();

    public int seconds;
    public int offsetSeconds;
    public boolean hidden;
}
