package unnamed;

/**
 * Every get call wraps the same ProviderSource in a new ProviderWrapper.
 */
public final class ProviderWrapperFactory implements Provider2
{
    public final ProviderSource provider;

    public ProviderWrapperFactory(ProviderSource provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new ProviderWrapper(provider);
    }
}
