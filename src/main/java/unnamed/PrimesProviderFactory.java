/*
 * Fetches a PrimesProvider through the AppComponents2 provider on each get(); the source must be
 * an AppComponents2, or the cast throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class PrimesProviderFactory implements Provider2
{
    public final InjectProvider providerSource;

    public PrimesProviderFactory(InjectProvider source)
    {
        providerSource = source;
    }

    @Override
    public final Object get() {
        InjectProvider source = this.providerSource;
        PrimesProvider primesProvider = (PrimesProvider) ((Provider) new ProviderWrapper(((AppComponents2) source).provider).provider).get();
        // Throws NullPointerException rather than returning a null provider.
        primesProvider.getClass();
        return primesProvider;
    }
}
