/*
 * A provider that builds a new ReferenceCleaner on each get. The supplied executor must be an
 * ExecutorService, or the cast throws.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ReferenceCleanerProvider implements Provider2 {

  private final InjectProvider executorSupplier;

  public ReferenceCleanerProvider(InjectProvider executorSupplier) {
    this.executorSupplier = executorSupplier;
  }

  @Override
  public Object get() {
    ExecutorService executor = (ExecutorService) executorSupplier.get();
    return new ReferenceCleaner(executor);
  }
}
