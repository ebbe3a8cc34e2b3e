/*
 * Provider2 whose get builds a new ProviderHolder around the same InjectProvider on each call, so
 * each caller gets its own holder.
 */
package unnamed;

public final class ProviderHolderInstanceFactory implements Provider2 {
    public final InjectProvider provider;

    public ProviderHolderInstanceFactory(InjectProvider providerSource) {
        this.provider = providerSource;
    }

    @Override
    public final Object get() {
        ProviderHolder holder = new ProviderHolder(this.provider);
        return holder;
    }
}
