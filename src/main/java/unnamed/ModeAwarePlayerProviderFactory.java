package unnamed;

/**
 * Wraps each provider lazily, so nothing is fetched until the player provider asks for it. Each
 * get() returns a new instance.
 */
public final class ModeAwarePlayerProviderFactory
    implements Provider2
{

    public ModeAwarePlayerProviderFactory(Provider provider, Provider provider1, Provider provider2)
    {
        mainProvider = provider;
        miniProvider = provider1;
        modeProvider = provider2;
    }

    @Override
    public final Object get()
    {
        ModeAwarePlayerProvider modeawareplayerprovider = new ModeAwarePlayerProvider(LazyProviders.lazy(mainProvider), LazyProviders.lazy(miniProvider), LazyProviders.lazy(modeProvider));
        return modeawareplayerprovider;
    }

    private final Provider mainProvider;
    private final Provider miniProvider;
    private final Provider modeProvider;
}
