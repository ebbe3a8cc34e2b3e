package unnamed;

/**
 * The player's flag sources that CodecSelector reads its codec flags from: the primary, secondary
 * and selection FlagValues.
 */
public final class MediaFlags {
    public FlagValues primaryFlags;
    public FlagValues secondaryFlags;
    public FlagValues selectionFlags;
}
