package unnamed;

/**
 * Config of the offline layer (transfer workers, watchdog, storage tracker): the flag values the
 * offline experiments are read from, and the cached offline settings config with its pending load.
 */
public final class ConfigProvider2 {
    public final FlagValues flagValues;
    public final LoadingConfigSource configCache;

    public ConfigProvider2(FlagValues flagValues, LoadingConfigSource configCache) {
        this.flagValues = flagValues;
        this.configCache = configCache;
    }

    /**
     * The write timeout override in milliseconds (ConfiguredWriteTimeoutClientProvider uses it when
     * positive). The flag's name and default appear nowhere in the tree, so it reads its type's default.
     */
    public int getWriteTimeoutOverride() {
        return 0;
    }

    /**
     * The idle timeout override in milliseconds (ConfiguredIdleTimeoutClientProvider uses it when
     * positive). The flag's name and default appear nowhere in the tree, so it reads its type's default.
     */
    public int getIdleTimeoutOverride() {
        return 0;
    }

    /**
     * The read timeout override in milliseconds (ConfiguredReadTimeoutClientProvider uses it when
     * positive). The flag's name and default appear nowhere in the tree, so it reads its type's default.
     */
    public int getReadTimeoutOverride() {
        return 0;
    }
}
