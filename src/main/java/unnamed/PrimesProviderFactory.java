package unnamed;

import javax.inject.Provider;

/**
 * Source must be an AppComponents2; a null provider result throws NullPointerException at
 * getClass.
 */
public final class PrimesProviderFactory implements Provider2
{
    public final DependencySource providerSource;

    public PrimesProviderFactory(DependencySource source)
    {
        providerSource = source;
    }

    @Override
    public final Object get() {
        DependencySource source = this.providerSource;
        PrimesProvider primesProvider = (PrimesProvider) ((Provider) new ProviderWrapper(((AppComponents2) source).providerHolder).provider).get();
        primesProvider.getClass();
        return primesProvider;
    }
}
