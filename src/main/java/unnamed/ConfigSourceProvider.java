/*
 * Injection provider that resolves its delegate, fetches ConfigProviders from it and returns that
 * object's configSourceProvider result.
 */
package unnamed;

public final class ConfigSourceProvider implements Provider2 {
    private final InjectProvider delegate;

    public ConfigSourceProvider(InjectProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.delegate).delegate;
        // A DelegatingProvider whose delegate is still null makes get() throw
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            ConfigSource configSource = (ConfigSource) ((ConfigProviders) delegate.get()).configSourceProvider.get();
            // getClass() turns a null source into a NullPointerException here.
            configSource.getClass();
            return configSource;
        }
    }
}
