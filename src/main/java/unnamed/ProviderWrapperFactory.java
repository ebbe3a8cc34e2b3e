/*
 * Provider2 that builds a new ProviderWrapper around the same InjectProvider on every get call.
 */
package unnamed;

public final class ProviderWrapperFactory implements Provider2
{
    public final InjectProvider provider;

    public ProviderWrapperFactory(InjectProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new ProviderWrapper(provider);
    }
}
