package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new TikTokBridgeImpl on each get from the injected service, stores, scheduler and
 * executor.
 */
public final class TikTokBridgeFactory implements bugp {
    private final bugu serviceProvider;
    private final bugu accountStoreHolder;
    private final bugu requirementStoreHolder;
    private final bugu schedulerProvider;
    private final bugu executorProvider;

    public TikTokBridgeFactory(bugu serviceProvider, bugu accountStoreHolder, bugu requirementStoreHolder, bugu schedulerProvider, bugu executorProvider) {
        this.serviceProvider = serviceProvider;
        this.accountStoreHolder = accountStoreHolder;
        this.requirementStoreHolder = requirementStoreHolder;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The service is fetched before the holder checks, so it is obtained even when get then
        // throws.
        ClientService service = (ClientService) this.serviceProvider.get();
        bugu accountStoreDelegate = ((bugn) this.accountStoreHolder).a;
        // The account store and requirement store holders must both carry a delegate. Otherwise
        // get throws IllegalStateException with no message.
        if (accountStoreDelegate != null) {
            AccountStore accountStore = (AccountStore) accountStoreDelegate.get();
            bugu requirementStoreDelegate = ((bugn) this.requirementStoreHolder).a;
            if (requirementStoreDelegate != null) {
                RequirementStore requirementStore = (RequirementStore) requirementStoreDelegate.get();
                bbif scheduler = (bbif) this.schedulerProvider.get();
                Executor executor = (Executor) this.executorProvider.get();
                return new TikTokBridgeImpl(service, accountStore, requirementStore, scheduler, executor);
            }
        }
        throw new IllegalStateException();
    }
}
