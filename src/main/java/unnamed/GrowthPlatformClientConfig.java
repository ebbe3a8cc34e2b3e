/*
 * Ties FlagValues to the name "GrowthPlatformClientConfig"; both sources pass through unchanged to
 * the base.
 */
package unnamed;

public final class GrowthPlatformClientConfig extends FlagValues {

    public GrowthPlatformClientConfig(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "GrowthPlatformClientConfig");
    }
}
