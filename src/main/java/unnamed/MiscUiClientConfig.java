/*
 * FlagValues set named "MiscUiClientConfig"; only its constructor is declared.
 */
package unnamed;

public final class MiscUiClientConfig extends FlagValues {

    public MiscUiClientConfig(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "MiscUiClientConfig");
    }
}
