/*
 * Builds the "Lite" executor on each get() call, sized from the processor count rather than an
 * injected parallelism and always in ThreadMode.DEFAULT. The monitoring configuration goes through
 * ExecutorFactories.resolveConfiguration, so a single bound configuration replaces the default and
 * more than one is rejected. Threads come from the injected factory, wrapped for naming, daemon
 * status and a StrictMode policy set on each thread. createExecutor then adds tracking and
 * monitoring layers and the thread limit, and the pool is returned inside a
 * ForwardingScheduledExecutor with the injected scheduler.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.StrictMode;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class LiteExecutorProvider implements Provider2 {
  private final InjectProvider threadFactoryProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider policyProvider;
  private final InjectProvider optionsProvider;
  private final InjectProvider placeholderProvider;
  private final InjectProvider monitoringEnabledProvider;
  private final InjectProvider registryProvider;
  private final InjectProvider monitoringProvider;

  public LiteExecutorProvider(
      InjectProvider threadFactoryProvider,
      InjectProvider schedulerProvider,
      InjectProvider policyProvider,
      InjectProvider optionsProvider,
      InjectProvider placeholderProvider,
      InjectProvider monitoringEnabledProvider,
      InjectProvider registryProvider,
      InjectProvider monitoringProvider) {
    this.threadFactoryProvider = threadFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.optionsProvider = optionsProvider;
    this.placeholderProvider = placeholderProvider;
    this.monitoringEnabledProvider = monitoringEnabledProvider;
    this.registryProvider = registryProvider;
    this.monitoringProvider = monitoringProvider;
  }

  @Override
  public final Object get() {
    ThreadFactory factory = (ThreadFactory) threadFactoryProvider.get();
    // Unlike the other providers, the scheduler here must be a ListeningExecutor or the cast
    // throws ClassCastException.
    ListeningExecutor scheduler = (ListeningExecutor) schedulerProvider.get();

    Runtime runtime = Runtime.getRuntime();
    // Two processors are left for other work, with a floor of two threads: 8 processors give 6
    // threads, 4 give 2, and 3 give max(2, 1) = 2.
    int maxThreads = Math.max(2, runtime.availableProcessors() - 2);
    Integer.valueOf(maxThreads).getClass();

    InterceptorHolderFactory holderFactory = (InterceptorHolderFactory) policyProvider;
    ProviderHolder policyHolder = new ProviderHolder(holderFactory.interceptorProvider);
    ExecutorOptions options = (ExecutorOptions)
        ((ExecutorOptionsProvider) optionsProvider).get();

    WrappedProvider placeholderHolder = (WrappedProvider) placeholderProvider;
    Optional placeholderResult =
        Optional.of(Objects.requireNonNull(placeholderHolder.provider.get()));

    WrappedProvider monitoringEnabledHolder = (WrappedProvider) monitoringEnabledProvider;
    Optional monitoringEnabledResult =
        Optional.of(Objects.requireNonNull(monitoringEnabledHolder.provider.get()));

    ThreadMonitorRegistry registry = (ThreadMonitorRegistry) registryProvider.get();

    ThreadMonitoringProvider monitoringProviderHolder =
        (ThreadMonitoringProvider) monitoringProvider;
    // Needs monitoringProvider to be a ThreadMonitoringProvider; its map and default provider go
    // to resolveConfiguration, which throws IllegalArgumentException for more than one entry.
    ThreadMonitoringConfig monitoringConfig =
        ExecutorFactories.resolveConfiguration(
            (Map) ((InstanceProvider) monitoringProviderHolder.configHolder).instance,
            monitoringProviderHolder.defaultConfigProvider);
    monitoringConfig.getClass();

    boolean monitoringEnabled = (Boolean) monitoringEnabledResult.get();

    // DEFAULT is the one mode for which createExecutor adds no ModeFactory.
    ThreadMode mode = ThreadMode.DEFAULT;
    ThreadConfig threadSettings =
        new ThreadConfig("Lite", maxThreads, monitoringEnabled, mode);

    ThreadMonitor internalMonitor;
    // A monitor is created and registered only for a monitored config, the same flag
    // createExecutor checks before adding MonitoredThreadFactory.
    if (threadSettings.monitored) {
      internalMonitor = new MonitorImpl(threadSettings);
      registry.monitors.put(threadSettings, internalMonitor);
    } else {
      internalMonitor = ThreadMonitor.NO_OP;
    }

    ThreadFactoryWrapper baseFactory = new ThreadFactoryWrapper(factory);
    NamedThreadFactoryBuilder factoryBuilder = new NamedThreadFactoryBuilder();
    factoryBuilder.daemon = Boolean.TRUE;
    Object[] noArgs = {0};
    // With the name "Lite" the pattern is "Lite Thread #%d", the same one LooperProvider uses for
    // its looper thread.
    String name = threadSettings.name.concat(" Thread #%d");
    // Formatting once only checks the pattern; the builder keeps the pattern itself.
    String.format(Locale.ROOT, name, noArgs);
    factoryBuilder.nameFormat = name;
    factoryBuilder.backingThreadFactory = baseFactory;
    ThreadFactory builtFactory = NamedThreadFactoryBuilder.build(factoryBuilder);

    // A fresh builder per get() call, shared by every thread of this pool and locked by
    // PolicyInstallingRunnable during thread setup.
    StrictMode.ThreadPolicy.Builder policyBuilder = new StrictMode.ThreadPolicy.Builder();
    ThreadFactory finalFactory =
        new PolicyThreadFactory(policyHolder, builtFactory, policyBuilder);

    // The monitor passed here receives the pool's idle reports: the registered MonitorImpl, or
    // NO_OP when unmonitored.
    ExecutorService executorDelegate =
        ExecutorFactories.createExecutor(
            threadSettings, options, finalFactory, internalMonitor, monitoringConfig);

    PlaceholderState placeholderState = (PlaceholderState) placeholderResult.get();

    ExecutorHandle handle = ExecutorHandles.of(new ExecutorAdapter(executorDelegate));
    return new ForwardingScheduledExecutor(handle, scheduler);
  }
}
