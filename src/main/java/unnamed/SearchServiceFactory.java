package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.Set;

public final class SearchServiceFactory implements Provider2 {
    private final bugu endpointProvider;
    private final bugu protoFetcherProvider;
    private final bugu identityProviderSupplier;
    private final bugu requestConfigProvider;
    private final bugu flagSourceProvider;
    private final bugu listenersHolder;
    private final bugu searchServiceProvider;
    private final bugu eventBusProvider;
    private final bugu configHolderProvider;
    private final bugu flagBundleProvider;

    public SearchServiceFactory(bugu endpointProvider, bugu protoFetcherProvider, bugu identityProviderSupplier, bugu requestConfigProvider, bugu flagSourceProvider, bugu listenersHolder, bugu searchServiceProvider, bugu eventBusProvider, bugu configHolderProvider, bugu flagBundleProvider) {
        this.endpointProvider = endpointProvider;
        this.protoFetcherProvider = protoFetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.requestConfigProvider = requestConfigProvider;
        this.flagSourceProvider = flagSourceProvider;
        this.listenersHolder = listenersHolder;
        this.searchServiceProvider = searchServiceProvider;
        this.eventBusProvider = eventBusProvider;
        this.configHolderProvider = configHolderProvider;
        this.flagBundleProvider = flagBundleProvider;
    }

    @Override
    public final Object get() {
        Object endpoint = ((ValueHolder3) this.endpointProvider).provider.get();
        // A null endpoint fails with NullPointerException before any other provider is resolved.
        StringWrapper endpointWrapper = new StringWrapper(Objects.requireNonNull(endpoint));
        ProtoFetcher cache = (ProtoFetcher) this.protoFetcherProvider.get();
        bugu identityProvider = ((DelegatingProvider) ((ProviderSupplier2) this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identityProvider.get();
        if (identity == null) {
            throw new NullPointerException();
        }
        // Same logic as RequestConfigProvider.get, so requestConfigProvider must be of that type.
        budf scheduler = ProviderHelper.lazy(((RequestConfigProvider) this.requestConfigProvider).provider);
        StreamChannel config = (StreamChannel) scheduler.get();
        if (config == null) {
            throw new NullPointerException();
        }
        bugu flagSourceDelegate = ((DelegatingProvider) this.flagSourceProvider).delegate;
        if (flagSourceDelegate == null) {
            throw new IllegalStateException();
        }
        FlagSource flags = (FlagSource) flagSourceDelegate.get();

        // No null check happens here. SearchService's constructor rejects a null listener set.
        Set listeners = (Set) ((OptionalHolder2) this.listenersHolder).value;
        // Calls SearchServiceProvider.get directly, so every service gets its own new parser.
        SearchResponseParser responseParser = ((SearchServiceProvider) this.searchServiceProvider).get();
        afkw eventBus = (afkw) this.eventBusProvider.get();
        ConfigHolder configHolder = (ConfigHolder) this.configHolderProvider.get();
        FlagBundle flagBundle = ((FlagBundleProvider) this.flagBundleProvider).get();

        // The SearchService constructor also rejects a null eventBus.
        return new SearchService(endpointWrapper, cache, identity, config, flags, listeners, responseParser, eventBus, configHolder, flagBundle);
    }
}
