/*
 * Each get wraps providerSource in a new SingleProviderHolder; a null source fails inside that
 * constructor.
 */
package unnamed;

public final class SingleProviderHolderFactory implements Provider2 {
    public final InjectProvider providerSource;

    public SingleProviderHolderFactory(InjectProvider provider) {
        this.providerSource = provider;
    }

    @Override
    public final Object get() {
        return new SingleProviderHolder(this.providerSource);
    }
}
