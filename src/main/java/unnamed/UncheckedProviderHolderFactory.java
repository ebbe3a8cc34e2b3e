/*
 * Provider2 whose get wraps the stored InjectProvider in a new ProviderHolder2 on every call.
 */
package unnamed;

public final class UncheckedProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public UncheckedProviderHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new ProviderHolder2(this.provider);
    }
}
