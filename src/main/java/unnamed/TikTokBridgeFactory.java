/*
 * Creates a new TikTokBridgeImpl on each get. The client service is fetched first and directly.
 * The account store and the requirement store then come through delegating providers that must
 * already be bound, and the scheduler and the executor are fetched only after both stores are
 * found.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.Executor;

public final class TikTokBridgeFactory implements Provider2 {
    private final InjectProvider serviceProvider;
    private final InjectProvider accountStoreHolder;
    private final InjectProvider requirementStoreHolder;
    private final InjectProvider schedulerProvider;
    private final InjectProvider executorProvider;

    public TikTokBridgeFactory(InjectProvider serviceProvider, InjectProvider accountStoreHolder, InjectProvider requirementStoreHolder, InjectProvider schedulerProvider, InjectProvider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.accountStoreHolder = accountStoreHolder;
        this.requirementStoreHolder = requirementStoreHolder;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The service is obtained even when a later delegate check fails, so its provider runs on
        // every get.
        ClientService service = (ClientService) this.serviceProvider.get();
        InjectProvider accountStoreDelegate = ((DelegatingProvider) this.accountStoreHolder).delegate;
        if (accountStoreDelegate != null) {
            AccountStore accountStore = (AccountStore) accountStoreDelegate.get();
            InjectProvider requirementStoreDelegate = ((DelegatingProvider) this.requirementStoreHolder).delegate;
            if (requirementStoreDelegate != null) {
                RequirementStore requirementStore = (RequirementStore) requirementStoreDelegate.get();
                // The scheduler must be a ListeningExecutorService; the bridge runs its identity
                // lookups on it in setIdentity.
                ListeningExecutorService scheduler = (ListeningExecutorService) this.schedulerProvider.get();
                Executor executor = (Executor) this.executorProvider.get();
                return new TikTokBridgeImpl(service, accountStore, requirementStore, scheduler, executor);
            }
        }
        // Thrown without a message when either the account store delegate or the requirement store
        // delegate is still null.
        throw new IllegalStateException();
    }
}
