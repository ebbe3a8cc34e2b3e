/*
 * Each create builds a RequestWithCache from the request builder, an Executor and a SearchService,
 * which are fetched fresh from the pair's providers on every call.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorLoaderFactory implements RequestFactory6 {
  public final ProviderPair10 holder;

  public ExecutorLoaderFactory(ProviderPair10 providerPair10) {
    this.holder = providerPair10;
  }

  @Override
  public final NetworkRequest2 create(RequestBuilder3 requestBuilder) {
    ProviderPair10 providerPair10 = this.holder;
    // The executor provider is queried first. A null from either provider throws
    // NullPointerException before the request is built.
    return new RequestWithCache(
        requestBuilder, Objects.requireNonNull((Executor) providerPair10.firstProvider.get()),
        Objects.requireNonNull((SearchService) providerPair10.secondProvider.get()));
  }
}
