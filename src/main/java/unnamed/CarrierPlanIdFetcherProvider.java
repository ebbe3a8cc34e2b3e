package unnamed;

import java.util.concurrent.Executor;

public final class CarrierPlanIdFetcherProvider implements bugp {
  public final bugu executorProvider;
  public final bugu clientProvider;

  public CarrierPlanIdFetcherProvider(bugu executorProvider, bugu clientProvider) {
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    // The executor comes from the wrapped delegate provider; an unset delegate fails with
    // IllegalStateException instead of yielding a null executor.
    bugu provider = ((bugn) executorProvider).a;
    if (!(provider != null)) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) provider.get();
    rwt client = (rwt) clientProvider.get();
    return new CarrierPlanIdFetcher(executor, client);
  }
}
