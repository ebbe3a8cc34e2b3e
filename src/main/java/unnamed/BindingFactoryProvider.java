/*
 * Builds a new BindingFactory over the held provider on every get call, so no instance is shared.
 */
package unnamed;

public final class BindingFactoryProvider implements Provider2 {
    public final InjectProvider provider;

    public BindingFactoryProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new BindingFactory(this.provider);
    }
}
