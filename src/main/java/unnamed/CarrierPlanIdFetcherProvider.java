/*
 * Builds a new CarrierPlanIdFetcher on every get. The executor comes from the delegate of a
 * DelegatingProvider, and the service comes from a second provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CarrierPlanIdFetcherProvider implements Provider2 {
  public final InjectProvider executorProvider;
  public final InjectProvider clientProvider;

  public CarrierPlanIdFetcherProvider(InjectProvider executorProvider, InjectProvider clientProvider) {
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    InjectProvider provider = ((DelegatingProvider) executorProvider).delegate;
    // The executor provider must be a DelegatingProvider whose delegate is non-null, or get throws
    // IllegalStateException before anything is built.
    if (!(provider != null)) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) provider.get();
    PlanRequestService client = (PlanRequestService) clientProvider.get();
    return new CarrierPlanIdFetcher(executor, client);
  }
}
