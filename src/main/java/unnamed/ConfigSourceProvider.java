package unnamed;

public final class ConfigSourceProvider implements bugp {
    private final bugu delegate;

    public ConfigSourceProvider(bugu delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        bugu delegate = ((bugn) this.delegate).a;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            ConfigSource configSource = (ConfigSource) ((ConfigProviders) delegate.get()).configSourceProvider.get();
            configSource.getClass();
            return configSource;
        }
    }
}
