package unnamed;

public abstract class ConfigSource implements ConfigLoadRequest {
    /**
     * Implementations return the ClientConfig that a configuration reads from.
     */
    public abstract ClientConfig getConfig();

    /** The current config, as getConfig() gives it; what ForegroundListenerRegistry reads its flags from. */
    public final ClientConfig snapshot() {
        return getConfig();
    }
}
