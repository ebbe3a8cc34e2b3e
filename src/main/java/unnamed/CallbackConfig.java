package unnamed;

/**
 * Wraps a single final provider reference.
 */
public final class CallbackConfig {
    public final ProviderRef source;

    public CallbackConfig(ProviderRef source) {
        this.source = source;
    }
}
