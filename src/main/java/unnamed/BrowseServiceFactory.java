package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Assembles a BrowseServiceClient. Most providers are wrapped with LazyFactory.lazy, so they
 * resolve only when the client uses them. The context, fetcher, identity, config, response cache,
 * event bus, input, executor and cache values are resolved on every get.
 */
public final class BrowseServiceFactory implements ProviderFactory {
    private final ValueProvider contextProvider;
    private final ValueProvider browseParamsProvider;
    private final ValueProvider requestInfoProvider;
    private final ValueProvider identityHolderProvider;
    private final ValueProvider dataProvider;
    private final ValueProvider optionalProvider;
    private final ValueProvider responseCacheProvider;
    private final ValueProvider headerProvider;
    private final ValueProvider footerProvider;
    private final ValueProvider continuationProvider;
    private final ValueProvider identityProviderFactory;
    private final ValueProvider pagingProvider;
    private final ValueProvider requestOptionsProvider;
    private final ValueProvider filterProvider;
    private final ValueProvider inputProvider;
    private final ValueProvider executorProvider;
    private final ValueProvider queueProvider;
    private final ValueProvider sourceProvider;
    private final ValueProvider appContextProvider;
    private final ValueProvider timeoutProvider;
    private final ValueProvider cacheProvider;

    /**
     * get casts several providers to specific wrapper types, such as DelegateProvider,
     * ValueHolder3 and OptionalHolder2. Any other ValueProvider type throws ClassCastException.
     */
    public BrowseServiceFactory(ValueProvider contextProvider, ValueProvider browseParamsProvider, ValueProvider requestInfoProvider, ValueProvider identityHolderProvider, ValueProvider dataProvider, ValueProvider optionalProvider, ValueProvider responseCacheProvider, ValueProvider headerProvider, ValueProvider footerProvider, ValueProvider continuationProvider, ValueProvider identityProviderFactory, ValueProvider pagingProvider, ValueProvider requestOptionsProvider, ValueProvider filterProvider, ValueProvider inputProvider, ValueProvider executorProvider, ValueProvider queueProvider, ValueProvider sourceProvider, ValueProvider appContextProvider, ValueProvider timeoutProvider, ValueProvider cacheProvider) {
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
        Object contextValue = ((ValueHolder3) this.contextProvider).provider.get();
        // A null context value throws NullPointerException before any other provider is touched.
        PresentValue presentValue = new PresentValue(Objects.requireNonNull(contextValue));
        LazyValue lazy = LazyFactory.lazy(this.browseParamsProvider);
        ProtoFetcher protoFetcher = (ProtoFetcher) this.requestInfoProvider.get();
        ValueProvider identityDelegate = ((DelegateProvider) ((IdentityProviderSupplier) this.identityHolderProvider).wrapperProvider).delegate;
        // An unset identity delegate throws IllegalStateException, and a null identity provider
        // throws NullPointerException.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        identityProvider.getClass();
        LazyValue lazy2 = LazyFactory.lazy(this.dataProvider);
        ValueProvider configDelegate = ((DelegateProvider) this.optionalProvider).delegate;
        // The config, input and executor delegates must all be set. If any is unset, control falls
        // through to the IllegalStateException at the end, after the earlier providers have
        // already been resolved.
        if (configDelegate != null) {
            ServiceConfig serviceConfig = (ServiceConfig) configDelegate.get();
            ResponseCache responseCache = (ResponseCache) this.responseCacheProvider.get();
            LazyValue lazy3 = LazyFactory.lazy(this.headerProvider);
            LazyValue lazy4 = LazyFactory.lazy(this.footerProvider);
            LazyValue lazy5 = LazyFactory.lazy(this.continuationProvider);
            EventBus eventBus = (EventBus) this.identityProviderFactory.get();
            LazyValue lazy6 = LazyFactory.lazy(this.pagingProvider);
            LazyValue lazy7 = LazyFactory.lazy(this.requestOptionsProvider);
            LazyValue lazy8 = LazyFactory.lazy(this.filterProvider);
            ValueProvider inputDelegate = ((DelegateProvider) this.inputProvider).delegate;
            if (inputDelegate != null) {
                RequestInput requestInput = (RequestInput) inputDelegate.get();
                ValueProvider executorDelegate = ((DelegateProvider) this.executorProvider).delegate;
                if (executorDelegate != null) {
                    Executor executor = (Executor) executorDelegate.get();
                    ValueProvider queue = this.queueProvider;
                    ValueProvider source = this.sourceProvider;
                    // The application context is read straight from the module, not through a
                    // provider call.
                    Context context = ((ContextProviderModule) this.appContextProvider).module.context;
                    ValueProvider timeout = this.timeoutProvider;
                    Object value = ((OptionalHolder2) this.cacheProvider).value;
                    LazyValue lazy9 = LazyFactory.lazy(queue);
                    LazyValue lazy10 = LazyFactory.lazy(source);
                    LazyValue lazy11 = LazyFactory.lazy(timeout);
                    OptionalValue cache = (OptionalValue) value;
                    return new BrowseServiceClient(presentValue, lazy, protoFetcher, identityProvider, lazy2, serviceConfig, responseCache, lazy3, lazy4, lazy5, eventBus, lazy6, lazy7, lazy8, requestInput, lazy9, lazy10, context, lazy11, cache);
                }
            }
        }
        throw new IllegalStateException();
    }
}
