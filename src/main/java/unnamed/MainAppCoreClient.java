/*
 * Forwards both config sources to FlagValues under the name "MainAppCoreClient".
 */
package unnamed;

public final class MainAppCoreClient extends FlagValues {

    public MainAppCoreClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "MainAppCoreClient");
    }
}
