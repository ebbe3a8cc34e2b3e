/*
 * Supplies a new OfflineStoreImpl on each get(), built from the injected session and the executor
 * held by the config provider's delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OfflineStoreProvider implements Provider2 {
  private final InjectProvider sessionSource;
  private final InjectProvider configSource;

  public OfflineStoreProvider(InjectProvider sessionSource, InjectProvider configSource) {
    this.sessionSource = sessionSource;
    this.configSource = configSource;
  }

  @Override
  public final Object get() {
    EntityStoreQueries session = (EntityStoreQueries) sessionSource.get();
    InjectProvider executorSource = ((DelegatingProvider) configSource).delegate;
    // A DelegatingProvider whose delegate is unset fails with IllegalStateException instead of
    // returning a store.
    if (executorSource == null) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) executorSource.get();
    return new OfflineStoreImpl(session, executor);
  }
}
