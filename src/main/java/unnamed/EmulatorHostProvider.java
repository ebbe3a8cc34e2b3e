package unnamed;

public final class EmulatorHostProvider implements Provider2 {
    private final InjectProvider provider;

    public EmulatorHostProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        NoopSettings settings = (NoopSettings) this.provider.get();
        int marker = ProviderModule.marker;
        // A null host throws at isEmpty(). An empty host is replaced by a fixed default, and any
        // other value is returned unchanged.
        String value = BuildConfig.config.host;
        if (true == value.isEmpty()) {
            value = "10.0.2.2";
        }
        return value;
    }
}
