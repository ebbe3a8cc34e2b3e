package unnamed;

public abstract class ConfigSource {
    /**
     * Implementations return the ConfigValues that a configuration reads from.
     */
    public abstract ConfigValues getConfig();
}
