/*
 * Injection provider that resolves its delegate, fetches ConfigProviders and returns the
 * ConfigSource from that object's configSpecProvider.
 */
package unnamed;

public final class ConfigSpecProvider implements Provider2 {
    private final InjectProvider delegate;

    public ConfigSpecProvider(InjectProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        InjectProvider provider = ((DelegatingProvider) delegate).delegate;
        // An unset delegate makes get() throw IllegalStateException.
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            ConfigSource spec = (ConfigSource) ((ConfigProviders) provider.get()).configSpecProvider.get();
            // A null spec throws NullPointerException here through getClass().
            spec.getClass();
            return spec;
        }
    }
}
