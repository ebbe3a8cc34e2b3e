/*
 * Builds a fresh CommerceActionClient on each get() call from five injected providers. The HTTP
 * client and the identity provider sit behind DelegatingProvider wrappers whose delegates must be
 * bound by then. The proto fetcher, latency logger and stream channel are resolved by plain get()
 * calls.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class CommerceActionClientProvider implements Provider2 {
  private final InjectProvider clientProvider;
  private final InjectProvider requestConfigProvider;
  private final InjectProvider identitySupplier;
  private final InjectProvider loggerProvider;
  /**
   * Holds the stream channel provider, the constructor's last argument; get() casts its result to
   * StreamChannel.
   */
  private final InjectProvider responseStoreProvider;

  public CommerceActionClientProvider(InjectProvider httpClientProvider, InjectProvider protoFetcherProvider, InjectProvider identityProviderSupplier, InjectProvider netLatencyLoggerProvider, InjectProvider streamChannelProvider) {
    this.clientProvider = httpClientProvider;
    this.requestConfigProvider = protoFetcherProvider;
    this.identitySupplier = identityProviderSupplier;
    this.loggerProvider = netLatencyLoggerProvider;
    this.responseStoreProvider = streamChannelProvider;
  }

  @Override
  public final CommerceActionClient get() {
    InjectProvider httpClientProvider = ((DelegatingProvider) this.clientProvider).delegate;
    if (httpClientProvider == null) throw new IllegalStateException();

    ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) httpClientProvider.get();
    ProtoFetcher requestConfig = (ProtoFetcher) this.requestConfigProvider.get();
    
    // Two levels are unwrapped here: the supplier must be an IdentityProviderSupplier whose
    // wrapperProvider is a DelegatingProvider, and an unbound delegate throws
    // IllegalStateException.
    InjectProvider identityProviderProvider = ((DelegatingProvider) ((IdentityProviderSupplier) this.identitySupplier).wrapperProvider).delegate;
    if (identityProviderProvider == null) throw new IllegalStateException();

    IdentityProvider identityProvider = (IdentityProvider) identityProviderProvider.get();
    // A null identity provider throws NullPointerException before the logger and stream channel
    // providers are called.
    if (identityProvider == null) throw null;

    InjectProvider loggerProvider = this.loggerProvider;
    InjectProvider store = this.responseStoreProvider;
    NetLatencyLogger netLatencyLogger = (NetLatencyLogger) loggerProvider.get();
    StreamChannel streamChannel = (StreamChannel) store.get();
    return new CommerceActionClient(requestFactory, requestConfig, identityProvider, netLatencyLogger, streamChannel);
  }
}
