/*
 * Injection factory that builds a new DefaultLocationInfoManager on every get(), never caching
 * one.
 */
package unnamed;

import android.content.Context;

public final class DefaultLocationInfoManagerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider holderProvider;

    public DefaultLocationInfoManagerFactory(InjectProvider contextProvider, InjectProvider holderProvider) {
        this.contextProvider = contextProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        // The context is read through the bufy cast of the first provider; the store holder comes
        // from the second provider's get().
        return new DefaultLocationInfoManager(((bufy) contextProvider).a.a,
                (LocationStoreHolder) holderProvider.get());
    }
}
