/*
 * Holds one Config, and the constructor rejects null with a NullPointerException.
 */
package unnamed;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(Config config) {
        config.getClass();
        this.config = config;
    }
}
