/*
 * Builds a ThrottledScheduler on each get call. It takes a scheduled executor, a FlagValues config
 * and a FlagBuffer from injected providers. serviceHolder and recordProvider must be
 * DelegatingProvider instances whose delegates are set. routerFactory must be a
 * CommandRouterFactory2 whose nested parts have the expected types. Otherwise get fails with
 * IllegalStateException or ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ThrottledSchedulerFactory implements Provider2 {
  private final InjectProvider serviceHolder;
  private final InjectProvider sizeLimitProvider;
  private final InjectProvider routerFactory;
  private final InjectProvider configProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider registryProvider;
  private final InjectProvider recordProvider;

  public ThrottledSchedulerFactory(InjectProvider serviceHolder, InjectProvider sizeLimitProvider, InjectProvider routerFactory, InjectProvider configProvider, InjectProvider loggerProvider, InjectProvider registryProvider, InjectProvider recordProvider) {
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
    // serviceHolder's delegate is checked first, so an unset delegate throws before any other
    // provider is called.
    if (((DelegatingProvider) serviceHolder).delegate == null) {
      throw new IllegalStateException();
    } else {
      InjectProvider service = ((DelegatingProvider) serviceHolder).delegate;
      ScheduledExecutorService servicePool = (ScheduledExecutorService) service.get();
      SizeLimit sizeLimit = (SizeLimit) sizeLimitProvider.get();
      CommandRouterFactory2 routerFactory = (CommandRouterFactory2) this.routerFactory;
      // The router factory is unpacked by hand: its executorProvider is a CommandRouterFactory
      // whose own executorProvider yields the Executor.
      CommandRouterFactory factory = (CommandRouterFactory) routerFactory.executorProvider;
      InjectProvider executor = factory.executorProvider;
      Executor actualExecutor = (Executor) executor.get();
      OptionalHolder2 mapHolder = (OptionalHolder2) routerFactory.mapProvider;
      Map map = (Map) mapHolder.value;
      List commandRouters = new ArrayList();
      // requireNonNull throws NullPointerException when the map holder has no value.
      commandRouters.add(new CommandRouter(Objects.requireNonNull(map)));
      ListCopies.copyOf(commandRouters);
      // configProvider must be a FlagValuesProvider, whose typed get is called directly.
      FlagValues prefetchOptions = ((FlagValuesProvider) configProvider).get();
      NetLatencyLogger logger = (NetLatencyLogger) loggerProvider.get();
      ConcurrentRegistry registry = (ConcurrentRegistry) registryProvider.get();
      InjectProvider recordProvider = ((DelegatingProvider) this.recordProvider).delegate;
      // An unset record delegate throws IllegalStateException only after all the providers above
      // have already run.
      if (recordProvider == null) {
        throw new IllegalStateException();
      } else {
        return new ThrottledScheduler(servicePool, prefetchOptions, (FlagBuffer) recordProvider.get());
      }
    }
  }
}
