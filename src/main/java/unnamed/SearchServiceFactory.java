/*
 * Creates a SearchService by resolving each of its dependencies from injected providers on every
 * get call. The endpoint value is unwrapped from a WrappedProvider, null-checked and boxed in a
 * StringWrapper, which SearchService unboxes again. The identity provider and flag source are
 * reached through DelegatingProvider delegates, which must already be bound or get throws
 * IllegalStateException. The StreamChannel is resolved lazily from the provider inside a
 * RequestConfigProvider, and the response parser is built through SearchServiceProvider. Each get
 * yields a new SearchService with its own parser.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.Set;
import dagger.Lazy;

public final class SearchServiceFactory implements Provider2 {
    private final InjectProvider endpointProvider;
    private final InjectProvider protoFetcherProvider;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider requestConfigProvider;
    private final InjectProvider flagSourceProvider;
    private final InjectProvider listenersHolder;
    private final InjectProvider searchServiceProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider configHolderProvider;
    private final InjectProvider flagBundleProvider;

    public SearchServiceFactory(InjectProvider endpointProvider, InjectProvider protoFetcherProvider, InjectProvider identityProviderSupplier, InjectProvider requestConfigProvider, InjectProvider flagSourceProvider, InjectProvider listenersHolder, InjectProvider searchServiceProvider, InjectProvider eventBusProvider, InjectProvider configHolderProvider, InjectProvider flagBundleProvider) {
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
        Object endpoint = ((WrappedProvider) this.endpointProvider).provider.get();
        // requireNonNull turns a null endpoint into a NullPointerException before any other
        // dependency is resolved.
        StringWrapper endpointWrapper = new StringWrapper(Objects.requireNonNull(endpoint));
        ProtoFetcher cache = (ProtoFetcher) this.protoFetcherProvider.get();
        // The identity provider sits two levels down: an IdentityProviderSupplier holds a wrapper
        // provider, whose delegate yields the IdentityProvider.
        InjectProvider identityProvider = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identityProvider.get();
        if (identity == null) {
            throw new NullPointerException();
        }
        // The inner provider of RequestConfigProvider is resolved directly here, with the same
        // lazy wrapping and null check as RequestConfigProvider.get.
        Lazy scheduler = ScopedProvider.lazy(((RequestConfigProvider) this.requestConfigProvider).provider);
        StreamChannel config = (StreamChannel) scheduler.get();
        if (config == null) {
            throw new NullPointerException();
        }
        InjectProvider flagSourceDelegate = ((DelegatingProvider) this.flagSourceProvider).delegate;
        if (flagSourceDelegate == null) {
            throw new IllegalStateException();
        }
        FlagSource flags = (FlagSource) flagSourceDelegate.get();

        // The listener set is read straight from the holder's value field. A null set is rejected
        // by SearchService's constructor.
        Set listeners = (Set) ((OptionalHolder2) this.listenersHolder).value;
        // SearchServiceProvider.get builds a new SearchResponseParser on each call, so every
        // service gets its own parser.
        SearchResponseParser responseParser = ((SearchServiceProvider) this.searchServiceProvider).get();
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        ConfigHolder configHolder = (ConfigHolder) this.configHolderProvider.get();
        FlagValues flagBundle = ((FlagValuesProvider) this.flagBundleProvider).get();

        return new SearchService(endpointWrapper, cache, identity, config, flags, listeners, responseParser, eventBus, configHolder, flagBundle);
    }
}
