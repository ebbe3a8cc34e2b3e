/*
 * Creates a FlagValues set fixed to the name "MainAppOfflineClientGlobal"; nothing else is
 * declared.
 */
package unnamed;

public final class MainAppOfflineClientGlobal extends FlagValues {

    public MainAppOfflineClientGlobal(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "MainAppOfflineClientGlobal");
    }
}
