/*
 * Provider2 whose get builds a new ProviderHolder around the same InjectProvider on every call.
 */
package unnamed;

public final class ExposedProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public ExposedProviderHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderHolder(this.provider);
    }
}
