/*
 * Builds a new VisitorDataFetcher on each get, after resolving the store and executor. The request
 * and logger providers are handed over unresolved, so the fetcher resolves them only when it
 * fetches or logs.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;

/** Creates {@link VisitorDataFetcher} instances from their providers. */
public final class VisitorDataFetcherFactory implements Provider2 {
  private final InjectProvider initializerProvider;
  private final InjectProvider visitorDataStoreProvider;
  private final InjectProvider requestProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider clientProvider;

  public VisitorDataFetcherFactory(InjectProvider initializerProvider,
                                       InjectProvider visitorDataStoreProvider,
                                       InjectProvider requestProvider,
                                       InjectProvider loggerProvider,
                                       InjectProvider clientProvider) {
    this.initializerProvider = initializerProvider;
    this.visitorDataStoreProvider = visitorDataStoreProvider;
    this.requestProvider = requestProvider;
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * The initializer is called first and its result discarded, so it runs before the store and
   * executor are resolved.
   */
  @Override
  public final Object get() {
    ((DependencyInitializer) initializerProvider).get();
    Object visitorDataStore = visitorDataStoreProvider.get();

    InjectProvider executorProvider =
        ((DelegatingProvider) clientProvider).delegate;
    // clientProvider must be a DelegatingProvider with its delegate set; otherwise get throws
    // ClassCastException or IllegalStateException before any fetcher is built.
    if (executorProvider == null) {
      throw new IllegalStateException();
    }

    Executor executor = (Executor) executorProvider.get();
    // Because each get returns a fresh fetcher, its one-attempt fetched flag starts false again.
    return new VisitorDataFetcher((VisitorDataStore) visitorDataStore,
                                  requestProvider, loggerProvider, executor);
  }
}
