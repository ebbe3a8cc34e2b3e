package unnamed;

public final class ConfigHolderFactory3 implements bugp {
    public final bugu configProvider;

    public ConfigHolderFactory3(bugu bugu) {
        this.configProvider = bugu;
    }

    @Override
    public final Object get() {
        bugu bugu = ((bugn) this.configProvider).a;
        // Throws IllegalStateException while the delegate provider is still unset.
        if (bugu == null) {
            throw new IllegalStateException();
        }
        return new ConfigHolder12((AppConfig) bugu.get());
    }
}
