/*
 * Assembles a TenxPlayerRequest from five providers, reaching the identity provider and request
 * factory through their DelegatingProvider delegates. If either delegate is unset,
 * IllegalStateException is raised before anything is built.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class TenxPlayerRequestProvider implements Provider2 {
  private final InjectProvider fetcherProvider;
  private final InjectProvider identityProviderSupplier;
  private final InjectProvider streamChannelProvider;
  private final InjectProvider requestFactoryProvider;
  private final InjectProvider clientConfigProvider;

  public TenxPlayerRequestProvider(
      InjectProvider fetcherProvider,
      InjectProvider identityProviderSupplier,
      InjectProvider streamChannelProvider,
      InjectProvider requestFactoryProvider,
      InjectProvider clientConfigProvider) {
    this.fetcherProvider = fetcherProvider;
    this.identityProviderSupplier = identityProviderSupplier;
    this.streamChannelProvider = streamChannelProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public final Object get() {
    ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
    // The identity supplier is cast to IdentityProviderSupplier and its wrapper provider is read
    // directly, so it must be of that type.
    InjectProvider identityDelegate =
        ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider).delegate;
    if (identityDelegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
    // Throws NullPointerException at once if the delegate produced no identity provider.
    identityProvider.getClass();
    StreamChannel sid = (StreamChannel) this.streamChannelProvider.get();
    InjectProvider requestFactoryDelegate = ((DelegatingProvider) this.requestFactoryProvider).delegate;
    if (requestFactoryDelegate == null) {
      throw new IllegalStateException();
    }
    ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) requestFactoryDelegate.get();
    ClientConfig2 config = (ClientConfig2) this.clientConfigProvider.get();
    // A new request is built on each get call, and nothing is cached here.
    return new TenxPlayerRequest(fetcher, identityProvider, sid, requestFactory, config);
  }
}
