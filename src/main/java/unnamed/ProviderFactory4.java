package unnamed;

/**
 * Every get call wraps the same provider in a new ProviderHolder21.
 */
public final class ProviderFactory4 implements Provider2
{
    public final InjectProvider provider;

    public ProviderFactory4(InjectProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        return new ProviderHolder21(provider);
    }
}
