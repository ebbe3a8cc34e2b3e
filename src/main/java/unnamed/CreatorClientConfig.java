/*
 * Names a FlagValues set "CreatorClientConfig" and adds nothing beyond that constructor.
 */
package unnamed;

public final class CreatorClientConfig extends FlagValues {

    public CreatorClientConfig(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "CreatorClientConfig");
    }
}
