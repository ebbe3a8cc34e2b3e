/*
 * Callable run on the background executor when a store is built; it resolves the delegated fetcher
 * provider and returns the fetcher, throwing IllegalStateException if the delegate is still
 * unbound.
 */
package unnamed;

import java.util.concurrent.Callable;

import javax.inject.Provider;

public final class DataPushStoreCallable implements Callable {
    public final Provider storeProvider;

    public DataPushStoreCallable(Provider provider) {
        this.storeProvider = provider;
    }

    @Override
    public final Object call() {
        InjectProvider delegate = ((DelegatingProvider) this.storeProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return (AsyncFetcher) delegate.get();
    }
}
