/*
 * Assembles one BrowseServiceClient per get call. Values the client needs immediately are resolved
 * now: context, fetcher, identity provider, service config, response cache, event bus, flag
 * buffer, executor, app context and cache Optional. The remaining dependencies are wrapped in
 * Lazy, so they resolve only when the client calls get. The identity, config, input and executor
 * delegates must all be set. The identity delegate fails first; the others fall through to a
 * single IllegalStateException at the end.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.concurrent.Executor;
import dagger.Lazy;

public final class BrowseServiceFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider browseParamsProvider;
    private final InjectProvider requestInfoProvider;
    private final InjectProvider identityHolderProvider;
    private final InjectProvider dataProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider responseCacheProvider;
    private final InjectProvider headerProvider;
    private final InjectProvider footerProvider;
    private final InjectProvider continuationProvider;
    private final InjectProvider identityProviderFactory;
    private final InjectProvider pagingProvider;
    private final InjectProvider requestOptionsProvider;
    private final InjectProvider filterProvider;
    private final InjectProvider inputProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider queueProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider appContextProvider;
    private final InjectProvider timeoutProvider;
    private final InjectProvider cacheProvider;

    /**
     * get casts several providers to specific wrapper types, such as DelegateProvider,
     * WrappedProvider and OptionalHolder2. Any other ValueProvider type throws ClassCastException.
     */
    public BrowseServiceFactory(InjectProvider contextProvider, InjectProvider browseParamsProvider, InjectProvider requestInfoProvider, InjectProvider identityHolderProvider, InjectProvider dataProvider, InjectProvider optionalProvider, InjectProvider responseCacheProvider, InjectProvider headerProvider, InjectProvider footerProvider, InjectProvider continuationProvider, InjectProvider identityProviderFactory, InjectProvider pagingProvider, InjectProvider requestOptionsProvider, InjectProvider filterProvider, InjectProvider inputProvider, InjectProvider executorProvider, InjectProvider queueProvider, InjectProvider sourceProvider, InjectProvider appContextProvider, InjectProvider timeoutProvider, InjectProvider cacheProvider) {
        this.contextProvider = contextProvider;
        this.browseParamsProvider = browseParamsProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.dataProvider = dataProvider;
        this.optionalProvider = optionalProvider;
        this.responseCacheProvider = responseCacheProvider;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.continuationProvider = continuationProvider;
        this.identityProviderFactory = identityProviderFactory;
        this.pagingProvider = pagingProvider;
        this.requestOptionsProvider = requestOptionsProvider;
        this.filterProvider = filterProvider;
        this.inputProvider = inputProvider;
        this.executorProvider = executorProvider;
        this.queueProvider = queueProvider;
        this.sourceProvider = sourceProvider;
        this.appContextProvider = appContextProvider;
        this.timeoutProvider = timeoutProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        Object contextValue = ((WrappedProvider) this.contextProvider).provider.get();
        // requireNonNull rejects a null context, so the Guava Optional passed on is always
        // present.
        Optional presentValue = Optional.of(Objects.requireNonNull(contextValue));
        Lazy lazy = ScopedProvider.lazy(this.browseParamsProvider);
        ProtoFetcher protoFetcher = (ProtoFetcher) this.requestInfoProvider.get();
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityHolderProvider).wrapperProvider).delegate;
        // Unlike the delegates below, a missing identity delegate throws right away, before the
        // other providers are touched.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        identityProvider.getClass();
        Lazy lazy2 = ScopedProvider.lazy(this.dataProvider);
        InjectProvider configDelegate = ((DelegatingProvider) this.optionalProvider).delegate;
        if (configDelegate != null) {
            ServiceConfig serviceConfig = (ServiceConfig) configDelegate.get();
            ResponseCache responseCache = (ResponseCache) this.responseCacheProvider.get();
            Lazy lazy3 = ScopedProvider.lazy(this.headerProvider);
            Lazy lazy4 = ScopedProvider.lazy(this.footerProvider);
            Lazy lazy5 = ScopedProvider.lazy(this.continuationProvider);
            // The value from identityProviderFactory is cast to EventBus, so that provider must
            // yield one.
            EventBus eventBus = (EventBus) this.identityProviderFactory.get();
            Lazy lazy6 = ScopedProvider.lazy(this.pagingProvider);
            Lazy lazy7 = ScopedProvider.lazy(this.requestOptionsProvider);
            Lazy lazy8 = ScopedProvider.lazy(this.filterProvider);
            InjectProvider inputDelegate = ((DelegatingProvider) this.inputProvider).delegate;
            if (inputDelegate != null) {
                FlagBuffer requestInput = (FlagBuffer) inputDelegate.get();
                InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
                if (executorDelegate != null) {
                    Executor executor = (Executor) executorDelegate.get();
                    InjectProvider queue = this.queueProvider;
                    InjectProvider source = this.sourceProvider;
                    Context context = ((bufy) this.appContextProvider).module.context;
                    InjectProvider timeout = this.timeoutProvider;
                    Object value = ((OptionalHolder2) this.cacheProvider).value;
                    // The queue, source and timeout providers are wrapped as Lazy here, so they
                    // are not resolved during get.
                    Lazy lazy9 = ScopedProvider.lazy(queue);
                    Lazy lazy10 = ScopedProvider.lazy(source);
                    Lazy lazy11 = ScopedProvider.lazy(timeout);
                    Optional cache = (Optional) value;
                    return new BrowseServiceClient(presentValue, lazy, protoFetcher, identityProvider, lazy2, serviceConfig, responseCache, lazy3, lazy4, lazy5, eventBus, lazy6, lazy7, lazy8, requestInput, lazy9, lazy10, context, lazy11, cache);
                }
            }
        }
        // Reached only when the config, input or executor delegate is unset.
        throw new IllegalStateException();
    }
}
