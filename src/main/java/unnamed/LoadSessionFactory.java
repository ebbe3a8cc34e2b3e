/*
 * Creates one LoadSession per call, pulling a fresh executor, player loader, priority tracker and
 * flag values from its four providers each time. The constructor rejects null providers through
 * getClass(), so bad wiring fails when the factory is built rather than at the first create.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class LoadSessionFactory {
  private final Provider executorProvider;
  private final Provider configProvider;
  private final Provider bufferPoolProvider;
  private final Provider dataSourceFactoryProvider;

  public LoadSessionFactory(Provider executorProvider,
      Provider configProvider,
      Provider bufferPoolProvider,
      Provider dataSourceFactoryProvider) {
    executorProvider.getClass();
    this.executorProvider = executorProvider;
    configProvider.getClass();
    this.configProvider = configProvider;
    bufferPoolProvider.getClass();
    this.bufferPoolProvider = bufferPoolProvider;
    dataSourceFactoryProvider.getClass();
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public final LoadSession create(Uri uri, int retryDelayMs, String cpn) {
    Executor executor = Objects.requireNonNull((Executor) executorProvider.get());
    // The second and fourth providers are cast to concrete provider types, so any other binding
    // throws ClassCastException here.
    PlayerLoader playerLoader = ((PlayerLoaderProvider) configProvider).get();

    PriorityTracker priorityTracker =
        Objects.requireNonNull((PriorityTracker) bufferPoolProvider.get());

    FlagValues flagValueContainer =
        ((FlagValuesFactory) dataSourceFactoryProvider).get();
    LoadSession session = new LoadSession(executor,
        playerLoader, priorityTracker, flagValueContainer, uri, retryDelayMs, cpn);
    return session;
  }
}
