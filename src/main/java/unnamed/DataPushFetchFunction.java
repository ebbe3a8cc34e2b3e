/*
 * Async step that ignores its input and asks the store's injected fetcher for messages of the
 * DataPush bundle type, returning the fetcher's future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class DataPushFetchFunction implements AsyncFunction {
    public final DataPushResourceStoreImpl store;

    public DataPushFetchFunction(DataPushResourceStoreImpl dataPushResourceStoreImpl) {
        this.store = dataPushResourceStoreImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The store's provider must be a DelegatingProvider whose delegate is already bound; an
        // unbound delegate raises IllegalStateException before any fetch starts.
        InjectProvider delegate = ((DelegatingProvider) this.store.storeProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return ((AsyncFetcher) delegate.get()).fetch(DataPushResourceBundle.MESSAGE_TYPE);
    }
}
