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
}
