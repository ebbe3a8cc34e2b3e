/*
 * Provider2 that, on each get(), wraps the stored InjectProvider in a new ProviderHolder3, which
 * rejects a null provider.
 */
package unnamed;

public final class CheckedProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public CheckedProviderHolderFactory(InjectProvider provider) {
       this.provider = provider;
    }
    @Override
    public final Object get() {
        return new ProviderHolder3(provider);
    }
}
