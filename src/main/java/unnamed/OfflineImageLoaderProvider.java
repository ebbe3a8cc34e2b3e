/*
 * Builds a new OfflineImageLoader on every get() call from the injected providers. The store query
 * factory comes from the module and optional value held by accountProvider, which must be a
 * StoreQueryFactoryFactory. The executor is whatever the delegate behind fileStoreHolderProvider
 * yields, and the configuration comes from settingsProvider. schedulerProvider is passed as the
 * loader's first argument, the provider it later reads session store trackers from.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.base.Optional;

public final class OfflineImageLoaderProvider implements Provider2 {
    private final InjectProvider fetchStateProvider;
    private final InjectProvider fileStoreHolderProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider accountProvider;
    private final InjectProvider schedulerProvider;


    public OfflineImageLoaderProvider(InjectProvider schedulerProvider, InjectProvider accountProvider, InjectProvider fetchStateProvider,
                                      InjectProvider fileStoreHolderProvider, InjectProvider settingsProvider) {
        this.schedulerProvider = schedulerProvider;
        this.accountProvider = accountProvider;
        this.fetchStateProvider = fetchStateProvider;
        this.fileStoreHolderProvider = fileStoreHolderProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        StoreQueryFactoryFactory factoryProvider = (StoreQueryFactoryFactory) this.accountProvider;
        Optional argument =
                (Optional) ((OptionalHolder2) factoryProvider.dependencyFactory).value;
        StoreQueryFactory factory = StoreQueryFactoryModule.provideStoreQueryFactory(factoryProvider.module, argument);
        factory.getClass();

        this.fetchStateProvider.get();
        InjectProvider delegate =
                ((DelegatingProvider) this.fileStoreHolderProvider).delegate;
        // Throws IllegalStateException when the delegating provider has no delegate, before the
        // configuration is fetched.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            Object obj = delegate.get();
            Executor executorService = (Executor) obj;

            InjectProvider schedulerProvider = this.schedulerProvider;

            OfflineConfiguration configuration = (OfflineConfiguration) this.settingsProvider.get();
            return new OfflineImageLoader(schedulerProvider, factory, executorService, configuration);
        }
    }
}
