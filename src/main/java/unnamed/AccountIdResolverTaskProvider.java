/*
 * Builds a new AccountIdResolverTask on each get, resolving the context and executor immediately
 * while handing over the resolver and identity providers unresolved, so those are only read when
 * the task's getAccountIds runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AccountIdResolverTaskProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider identityProviderProvider;
    private final InjectProvider accountIdResolverProvider;
    private final InjectProvider contextProvider;

    @Override
    public final Object get() {
        bufy contextFactory = (bufy) contextProvider;
        Context context = contextFactory.a.a;
        Executor executor = (Executor) executorProvider.get();
        return new AccountIdResolverTask(context, accountIdResolverProvider, identityProviderProvider, executor);
    }

    /**
     * Argument order is context, resolver, identity, executor, which differs from the field
     * declaration order.
     */
    public AccountIdResolverTaskProvider (InjectProvider context, InjectProvider accountIdResolver, InjectProvider identityProvider, InjectProvider executor) {
        this.contextProvider = context;
        this.accountIdResolverProvider = accountIdResolver;
        this.identityProviderProvider = identityProvider;
        this.executorProvider = executor;
    }
}
