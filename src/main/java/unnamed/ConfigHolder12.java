/*
 * Wraps a ConfigStore in an immutable holder whose constructor rejects a null store.
 */
package unnamed;

public final class ConfigHolder12 {
    public final ConfigStore config;

    public ConfigHolder12(ConfigStore appConfig) {
        if (appConfig == null) {
            throw new NullPointerException();
        }
        this.config = appConfig;
    }
}
