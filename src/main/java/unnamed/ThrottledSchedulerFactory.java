package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Resolves every dependency on each get() and builds a new ThrottledScheduler. Only the executor
 * service, the prefetch flags and the feature records are passed to it.
 */
public final class ThrottledSchedulerFactory implements Provider2 {
  private final DependencyProvider serviceHolder;
  private final DependencyProvider sizeLimitProvider;
  private final DependencyProvider routerFactory;
  private final DependencyProvider configProvider;
  private final DependencyProvider loggerProvider;
  private final DependencyProvider registryProvider;
  private final DependencyProvider recordProvider;

  public ThrottledSchedulerFactory(DependencyProvider serviceHolder, DependencyProvider sizeLimitProvider, DependencyProvider routerFactory, DependencyProvider configProvider, DependencyProvider loggerProvider, DependencyProvider registryProvider, DependencyProvider recordProvider) {
    this.serviceHolder = serviceHolder;
    this.sizeLimitProvider = sizeLimitProvider;
    this.routerFactory = routerFactory;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.registryProvider = registryProvider;
    this.recordProvider = recordProvider;
  }

  @Override
  public final Object get() {
    // The service binding must be set before first use, or an IllegalStateException is thrown.
    if (((DelegatingProvider) serviceHolder).delegate == null) {
      throw new IllegalStateException();
    } else {
      DependencyProvider service = ((DelegatingProvider) serviceHolder).delegate;
      ScheduledExecutorService servicePool = (ScheduledExecutorService) service.get();
      SizeLimit sizeLimit = (SizeLimit) sizeLimitProvider.get();
      CommandRouterFactory2 routerFactory = (CommandRouterFactory2) this.routerFactory;
      // Both casts assume concrete provider types; any other type throws a ClassCastException.
      CommandRouterFactory factory = (CommandRouterFactory) routerFactory.executorProvider;
      DependencyProvider executor = factory.executorProvider;
      Executor actualExecutor = (Executor) executor.get();
      OptionalHolder2 mapHolder = (OptionalHolder2) routerFactory.mapProvider;
      Map map = (Map) mapHolder.value;
      List commandRouters = new ArrayList();
      // A missing router map fails here with a NullPointerException.
      commandRouters.add(new CommandRouter(Objects.requireNonNull(map)));
      ListCopies.copyOf(commandRouters);
      PrefetchFlags prefetchOptions = ((PrefetchFlagsProvider) configProvider).get();
      NetLatencyLogger logger = (NetLatencyLogger) loggerProvider.get();
      ConcurrentRegistry registry = (ConcurrentRegistry) registryProvider.get();
      DependencyProvider recordProvider = ((DelegatingProvider) this.recordProvider).delegate;
      // The same check applies to the feature records binding, but only after the earlier
      // providers have already been called.
      if (recordProvider == null) {
        throw new IllegalStateException();
      } else {
        return new ThrottledScheduler(servicePool, prefetchOptions, (FeatureFlags) recordProvider.get());
      }
    }
  }
}
