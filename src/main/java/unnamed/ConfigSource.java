package unnamed;

public abstract class ConfigSource implements ConfigLoadRequest {
    /**
     * Implementations return the ClientConfig that a configuration reads from.
     */
    public abstract ClientConfig getConfig();
}
