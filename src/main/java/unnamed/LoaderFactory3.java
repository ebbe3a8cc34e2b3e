/*
 * Each create builds a ChannelLoader from the request builder, the SuggestService from the first
 * provider, and a ListeningExecutorService obtained through the second provider's delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class LoaderFactory3 implements RequestFactory6 {
  public final ProviderPair9 holder;

  public LoaderFactory3(ProviderPair9 holder) {
    this.holder = holder;
  }

  /**
   * A null SuggestService or executor fails via getClass with NullPointerException. A second
   * provider whose delegate is not yet set throws IllegalStateException.
   */
  @Override
  public final NetworkRequest2 create(RequestBuilder3 requestBuilder) {
    ProviderPair9 providerPair9 = this.holder;
    SuggestService suggestService = (SuggestService) providerPair9.firstProvider.get();
    suggestService.getClass();
    InjectProvider delegate = ((DelegatingProvider) providerPair9.secondProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ListeningExecutorService asyncExecutor = (ListeningExecutorService) delegate.get();
    asyncExecutor.getClass();
    return new ChannelLoader(requestBuilder, suggestService, asyncExecutor);
  }
}
