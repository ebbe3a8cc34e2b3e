package unnamed;

import java.util.concurrent.Executor;

public final class OfflineImageLoaderProvider implements bugp {
    private final bugu fetchStateProvider;
    private final bugu fileStoreHolderProvider;
    private final bugu settingsProvider;
    private final bugu accountProvider;
    private final bugu schedulerProvider;


    public OfflineImageLoaderProvider(bugu schedulerProvider, bugu accountProvider, bugu fetchStateProvider,
                                      bugu fileStoreHolderProvider, bugu settingsProvider) {
        this.schedulerProvider = schedulerProvider;
        this.accountProvider = accountProvider;
        this.fetchStateProvider = fetchStateProvider;
        this.fileStoreHolderProvider = fileStoreHolderProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Builds a new loader on every call. fetchStateProvider is called only for its side effects,
     * and its result is discarded. The holder's delegate must be set, otherwise
     * IllegalStateException is thrown, and its value serves as the executor.
     */
    @Override
    public final Object get() {
        StoreQueryFactoryFactory factoryProvider = (StoreQueryFactoryFactory) this.accountProvider;
        bacn argument =
                (bacn) ((bugq) factoryProvider.dependencyFactory).b;
        StoreQueryFactory factory = StoreQueryFactoryModule.provideStoreQueryFactory(factoryProvider.module, argument);
        factory.getClass();

        this.fetchStateProvider.get();
        bugu delegate =
                ((bugn) this.fileStoreHolderProvider).a;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            Object obj = delegate.get();
            Executor executorService = (Executor) obj;

            // This provider becomes the loader's fileStoreProvider, which getCacheEntry casts to
            // bugn.
            bugu schedulerProvider = this.schedulerProvider;

            OfflineConfiguration configuration = (OfflineConfiguration) this.settingsProvider.get();
            return new OfflineImageLoader(schedulerProvider, factory, executorService, configuration);
        }
    }
}
