package unnamed;

/**
 * Experiment flags of the player. FlagSConsumer and FlagTConsumer store the latest emitted value
 * of two boolean flags here, so readers see the cached value.
 */
public abstract class AbstractExperimentFlags {
    public boolean iFlagCached;
    public boolean hFlagCached;
    /**
     * The flag values the player's buffer sizing reads (BufferSizeProvider, ByteArrayPool,
     * CacheWriteMediaPushReceiver read its config holder, version and snapshot).
     */
    public FlagValues experimentState;
}
