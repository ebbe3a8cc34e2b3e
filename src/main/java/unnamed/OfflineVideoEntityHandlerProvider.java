/*
 * Builds a new OfflineVideoEntityHandler on each get call. It resolves the request handler from
 * its provider and creates a store query factory from the binding's module and from an Optional
 * kept in an instance holder. It takes the executor from a delegating provider's delegate.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class OfflineVideoEntityHandlerProvider implements Provider2 {
    private final InjectProvider requestHandlerProvider;
    private final InjectProvider queryFactoryProvider;
    private final InjectProvider executorProvider;

    public OfflineVideoEntityHandlerProvider(InjectProvider requestHandlerProvider,
        InjectProvider queryFactoryProvider, InjectProvider executorProvider) {
        this.requestHandlerProvider = requestHandlerProvider;
        this.queryFactoryProvider = queryFactoryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        OfflineEntityRequestHandler components = (OfflineEntityRequestHandler) this.requestHandlerProvider.get();
        // queryFactoryProvider must be a StoreQueryFactoryBinding whose optionalSource is an
        // InstanceHolder; it is not called through get.
        StoreQueryFactoryBinding queryFactoryBinding = (StoreQueryFactoryBinding) this.queryFactoryProvider;
        Optional optionalSource = (Optional) ((InstanceHolder) queryFactoryBinding.optionalSource).value;
        StoreQueryFactory requestFactory = StoreQueryFactories.create(queryFactoryBinding.module, optionalSource);
        // getClass serves as a null check on the created factory.
        requestFactory.getClass();
        InjectProvider delegate = ((DelegatingProvider) this.executorProvider).delegate;
        // An unset delegate throws IllegalStateException before any handler is built; otherwise
        // the executor is fetched from it on every call.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ListeningExecutorService executor = (ListeningExecutorService) delegate.get();
        return new OfflineVideoEntityHandler(components, requestFactory, executor);
    }
}
