/*
 * Provider that builds a new SubscriptionRegistry on each get() from two sets of ActionSource and
 * a PlayerStateStreams.
 */
package unnamed;

import java.util.Set;

public final class SubscriptionRegistryFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider otherSetProvider;
    private final InjectProvider setProvider;

    public SubscriptionRegistryFactory(InjectProvider provider1, InjectProvider provider2, InjectProvider provider3) {
        // Parameter order differs from field order: provider1 supplies the sorted first set,
        // provider2 the second set and provider3 the streams.
        setProvider = provider1;
        otherSetProvider = provider2;
        contextProvider = provider3;
    }

    @Override
    public final Object get() {
        // The set providers must be ListProviders and the context provider a ContextProvider6, or
        // the casts fail.
        Set set1 = ((ListProviders) setProvider).get();
        Set set2 = ((ListProviders) otherSetProvider).get();
        PlayerStateStreams context = ((ContextProvider6) contextProvider).get();
        SubscriptionRegistry registry = new SubscriptionRegistry(set1, set2, context);
        return registry;
    }
}
