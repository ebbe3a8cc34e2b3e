package unnamed;

import java.util.concurrent.Executor;

public final class OfflineStoreProvider implements Provider2 {
  private final SourceProvider sessionSource;
  private final SourceProvider configSource;

  public OfflineStoreProvider(SourceProvider sessionSource, SourceProvider configSource) {
    this.sessionSource = sessionSource;
    this.configSource = configSource;
  }

  @Override
  public final Object get() {
    // Each call builds a new OfflineStoreImpl.
    EntityStoreQueries session = (EntityStoreQueries) sessionSource.get();
    // An unset delegate raises IllegalStateException instead of building a store without an
    // executor.
    SourceProvider executorSource = ((DelegateProvider) configSource).delegate;
    if (executorSource == null) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) executorSource.get();
    return new OfflineStoreImpl(session, executor);
  }
}
