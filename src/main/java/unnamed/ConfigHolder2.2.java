package unnamed;

public final class ConfigHolder2 implements Provider2 {
    public final DependencyProvider provider;

    public ConfigHolder2(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new BindingFactory(this.provider);
    }
}
