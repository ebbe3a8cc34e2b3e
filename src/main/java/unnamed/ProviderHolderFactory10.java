/*
 * Provider2 whose get returns a new ProviderHolder23 wrapping the same InjectProvider on every
 * call.
 */
package unnamed;

public final class ProviderHolderFactory10 implements Provider2 {
    public final InjectProvider provider;

    public ProviderHolderFactory10(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderHolder23(provider);
    }
}
