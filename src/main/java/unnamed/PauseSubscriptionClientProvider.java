/*
 * Builds a fresh PauseSubscriptionClient on each get() from seven injected providers, resolving
 * them in order. The HTTP client and identity provider come from bound DelegatingProvider
 * delegates, and the response store from a ResponseStoreFactory's typed get(). The fetcher,
 * logger, stream channel and executor come from plain get() calls.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

import java.util.concurrent.Executor;

public final class PauseSubscriptionClientProvider implements Provider2 {
  private final InjectProvider clientProvider;
  private final InjectProvider requestConfigProvider;
  private final InjectProvider identitySupplier;
  private final InjectProvider responseStoreProvider;
  private final InjectProvider loggerProvider;
  /**
   * Holds the stream channel provider; get() casts its result to StreamChannel.
   */
  private final InjectProvider timingProvider;
  private final InjectProvider executorProvider;

  public PauseSubscriptionClientProvider(InjectProvider httpClientProvider, InjectProvider protoFetcherProvider, InjectProvider identityProviderSupplier,
  InjectProvider responseStoreFactory, InjectProvider netLatencyLoggerProvider, InjectProvider streamChannelProvider, InjectProvider executorProvider) {
    this.clientProvider = httpClientProvider;
    this.requestConfigProvider = protoFetcherProvider;
    this.identitySupplier = identityProviderSupplier;
    this.responseStoreProvider = responseStoreFactory;
    this.loggerProvider = netLatencyLoggerProvider;
    this.timingProvider = streamChannelProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final PauseSubscriptionClient get() {
    InjectProvider httpClientProvider = ((DelegatingProvider) this.clientProvider).delegate;
    // An unbound client delegate throws IllegalStateException before any other provider is called.
    if (httpClientProvider == null) throw new IllegalStateException();
    
    ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) httpClientProvider.get();
    ProtoFetcher requestConfig = (ProtoFetcher) this.requestConfigProvider.get();
    
    // The identity supplier must be an IdentityProviderSupplier wrapping a DelegatingProvider. By
    // this point the client and fetcher have already been resolved.
    InjectProvider identityProviderProvider = ((DelegatingProvider) ((IdentityProviderSupplier) this.identitySupplier).wrapperProvider).delegate;
    if (identityProviderProvider == null) throw new IllegalStateException();
    
    IdentityProvider identityProvider = (IdentityProvider) identityProviderProvider.get();
    if (identityProvider == null) throw null;
    
    InjectProvider store = this.responseStoreProvider;
    InjectProvider loggerSource = this.loggerProvider;
    InjectProvider executorProvider = this.executorProvider;
    // The response store provider must be a ResponseStoreFactory. A null identity provider above
    // throws NullPointerException before this line runs.
    ResponseStore responseStore = ((ResponseStoreFactory) store).get();
    NetLatencyLogger netLatencyLogger = (NetLatencyLogger) loggerSource.get();
    StreamChannel streamChannel = (StreamChannel) this.timingProvider.get();
    Executor executor = (Executor) executorProvider.get();
    return new PauseSubscriptionClient(requestFactory, requestConfig, identityProvider, responseStore, netLatencyLogger, streamChannel, executor);
  }
}
