package unnamed;

/**
 * The flags of the innertube cache event logger, which its suppliers read on every get(): the experiment
 * flag values and the int-keyed flag buffer.
 */
public final class CacheLoggerFlags {
    public final FlagValues flagValues;
    public final FlagBuffer flagSource;

    public CacheLoggerFlags(FlagValues flagValues, FlagBuffer flagSource) {
        this.flagValues = flagValues;
        this.flagSource = flagSource;
    }
}
