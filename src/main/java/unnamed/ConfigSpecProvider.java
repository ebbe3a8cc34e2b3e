package unnamed;

public final class ConfigSpecProvider implements bugp {
    private final bugu delegate;

    public ConfigSpecProvider(bugu delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        bugu provider = ((bugn) delegate).a;
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            ConfigSpec spec = (ConfigSpec) ((ConfigProviders) provider.get()).configSpecProvider.get();
            spec.getClass();
            return spec;
        }
    }
}
