/*
 * Passes both config sources and the fixed name "CrossPlatformCoreClientGlobalConfig" straight to
 * FlagValues; defines no members.
 */
package unnamed;

public final class CrossPlatformCoreClientGlobalConfig extends FlagValues {

    public CrossPlatformCoreClientGlobalConfig(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "CrossPlatformCoreClientGlobalConfig");
    }
}
