/*
 * Provider that builds a new ModeAwarePlayerProvider on each get(), wrapping each injected
 * provider in ScopedProvider.lazy so neither host nor the mode state is obtained until
 * ModeAwarePlayerProvider first asks for it.
 */
package unnamed;

public final class ModeAwarePlayerProviderFactory
    implements Provider2
{

    public ModeAwarePlayerProviderFactory(InjectProvider provider, InjectProvider provider1, InjectProvider provider2)
    {
        mainProvider = provider;
        miniProvider = provider1;
        modeProvider = provider2;
    }

    @Override
    public final Object get()
    {
        ModeAwarePlayerProvider modeawareplayerprovider = new ModeAwarePlayerProvider(ScopedProvider.lazy(mainProvider), ScopedProvider.lazy(miniProvider), ScopedProvider.lazy(modeProvider));
        return modeawareplayerprovider;
    }

    private final InjectProvider mainProvider;
    private final InjectProvider miniProvider;
    private final InjectProvider modeProvider;
}
