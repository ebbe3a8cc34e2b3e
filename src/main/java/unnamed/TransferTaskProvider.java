/*
 * Builds a new OfflineActionDispatcher on each call to get, from some values resolved at that
 * moment and some providers passed through as they are. The account cache and the scheduled
 * executor come from two DelegatingProviders whose delegates must already be set; otherwise get
 * throws IllegalStateException. The store query factory is resolved from the session pair's
 * provider and the ResolverKey held in its optional source. The id, clock and store providers are
 * handed over unresolved, and the flags are read from the FlagsProvider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TransferTaskProvider implements Provider2
{
    /**
     * get casts these fields to concrete types: DelegatingProvider for context and executor,
     * ProviderPair for session and FlagsProvider for settings; any other type makes get throw
     * ClassCastException.
     */
    private final Provider2 contextProvider;
    private final Provider2 executorProvider;
    private final Provider2 sessionProvider;
    private final Provider2 idProvider;
    private final Provider2 clockProvider;
    private final Provider2 storeProvider;
    private final Provider2 settingsProvider;

    public TransferTaskProvider(Provider2 contextProvider,
        Provider2 executorProvider,
        Provider2 sessionProvider,
        Provider2 idProvider,
        Provider2 clockProvider,
        Provider2 storeProvider,
        Provider2 settingsProvider)
    {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.idProvider = idProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get()
    {
        // both delegates must be set before the task can be built
        InjectProvider contextDelegate = ((DelegatingProvider) contextProvider).delegate;
        if (contextDelegate != null) {
            AccountCache context = (AccountCache) contextDelegate.get();
            InjectProvider executorDelegate = ((DelegatingProvider) executorProvider).delegate;
            if (executorDelegate != null) {
                ScheduledExecutorService executor = (ScheduledExecutorService) executorDelegate.get();

                ProviderPair pair = (ProviderPair) sessionProvider;
                ResolverKey session = (ResolverKey) ((OptionalHolder2) pair.optionalSource).value;
                StoreQueryFactory store = StoreResolver.resolve(pair.provider, session);
                // getClass throws NullPointerException if the resolver returns null.
                store.getClass();

                Provider2 id = idProvider;
                Provider2 clock = clockProvider;
                Provider2 store2 = storeProvider;
                ExperimentFlags settings = ((FlagsProvider) settingsProvider).get();

                return new OfflineActionDispatcher(context,
                    executor,
                    store,
                    id,
                    clock,
                    store2,
                    settings);
            }
        }
        throw new IllegalStateException();
    }
}
