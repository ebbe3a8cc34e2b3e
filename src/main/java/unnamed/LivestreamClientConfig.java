/*
 * FlagValues set named "LivestreamClientConfig"; the constructor just hands on its sources.
 */
package unnamed;

public final class LivestreamClientConfig extends FlagValues {

    public LivestreamClientConfig(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "LivestreamClientConfig");
    }
}
