package unnamed;

import java.util.concurrent.ExecutorService;

public final class ReferenceCleanerProvider implements bugp {

  private final bugu executorSupplier;

  public ReferenceCleanerProvider(bugu executorSupplier) {
    this.executorSupplier = executorSupplier;
  }

  @Override
  public Object get() {
    // Each call builds a new cleaner with its own queue on the supplied executor. pendingRefs
    // stays shared between them.
    ExecutorService executor = (ExecutorService) executorSupplier.get();
    return new ReferenceCleaner(executor);
  }
}
