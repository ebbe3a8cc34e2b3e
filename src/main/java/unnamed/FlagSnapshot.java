package unnamed;

/**
 * One snapshot of the experiment flags: the flag table it carries (table, null reads as
 * FlagTable.DEFAULT_INSTANCE). RendererRegistry reads it from a VideoFlagSource and falls back to
 * DEFAULT_INSTANCE when the first snapshot of the stream is null.
 */
public class FlagSnapshot {
    /** The snapshot with no flag table. */
    public static final FlagSnapshot DEFAULT_INSTANCE = new FlagSnapshot();

    /** The flags of this snapshot, by flag id; null when the snapshot carries none. */
    public FlagTable table;
}
