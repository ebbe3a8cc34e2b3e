/*
 * FlagValues set named "HomeClient"; all behavior lives in the base class.
 */
package unnamed;

public final class HomeClient extends FlagValues {

    public HomeClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "HomeClient");
    }
}
