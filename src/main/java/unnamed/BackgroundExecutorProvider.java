/*
 * Assembles the background executor anew on each get() call, from an injected thread factory and
 * scheduler plus parallelism, thread mode, interceptor policy, options, state, monitoring flag,
 * monitor registry and monitoring configuration. Threads come from a chain of factories: the
 * injected one inside ThreadFactoryWrapper, then a named daemon factory, then PolicyThreadFactory,
 * which sets up StrictMode on each new thread before its task runs.
 * ExecutorFactories.createExecutor adds the tracking, monitoring and mode layers and the thread
 * limit. The pool is returned inside a ForwardingScheduledExecutor together with the injected
 * scheduler.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.base.Optional;

import android.os.StrictMode;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class BackgroundExecutorProvider implements Provider2 {
  /**
   * Several of these providers are cast in get() to the concrete type their value is read through,
   * so a provider of another type fails there with ClassCastException.
   */
  private final InjectProvider threadFactoryProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider parallelismProvider;
  private final InjectProvider modeProvider;
  private final InjectProvider policyProvider;
  private final InjectProvider configProvider;
  private final InjectProvider stateProvider;
  private final InjectProvider monitoringEnabledProvider;
  private final InjectProvider registryProvider;
  private final InjectProvider monitoringProvider;

  public BackgroundExecutorProvider(
      InjectProvider threadFactoryProvider,
      InjectProvider schedulerProvider,
      InjectProvider parallelismProvider,
      InjectProvider modeProvider,
      InjectProvider policyProvider,
      InjectProvider configProvider,
      InjectProvider stateProvider,
      InjectProvider monitoringEnabledProvider,
      InjectProvider registryProvider,
      InjectProvider monitoringProvider) {
    this.threadFactoryProvider = threadFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.parallelismProvider = parallelismProvider;
    this.modeProvider = modeProvider;
    this.policyProvider = policyProvider;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.monitoringEnabledProvider = monitoringEnabledProvider;
    this.registryProvider = registryProvider;
    this.monitoringProvider = monitoringProvider;
  }

  @Override
  public final Object get() {
    ThreadFactory factory = (ThreadFactory) threadFactoryProvider.get();
    ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) schedulerProvider.get();

    // Same steps as ParallelismProvider.get(), done inline: the value comes from the wrapped
    // provider inside the delegate, and a null value fails with NullPointerException at
    // requireNonNull.
    ParallelismProvider parallelismProviderHolder =
        (ParallelismProvider) parallelismProvider;
    Optional parallelism =
        Optional.of(
            Objects.requireNonNull(
                ((WrappedProvider) parallelismProviderHolder.delegate).provider.get()));
    Integer parallelismVal = (Integer) parallelism.get();
    int parallelismInt = parallelismVal;
    int maxThreads = parallelismInt;

    // Same steps as ModeProvider.get(), done inline; createExecutor later compares the config's
    // mode with ThreadMode.DEFAULT to decide on a ModeFactory.
    ModeProvider modeProviderHolder = (ModeProvider) modeProvider;
    Optional modePair =
        Optional.of(
            Objects.requireNonNull(
                ((WrappedProvider) modeProviderHolder.delegate).provider.get()));
    ThreadMode mode = (ThreadMode) modePair.get();

    // Only the interceptor provider of the policy factory is kept; PolicyInstallingRunnable reads
    // an Optional interceptor from it on each new thread.
    InterceptorHolderFactory holderFactory =
        (InterceptorHolderFactory) policyProvider;
    ProviderHolder policyHolder =
        new ProviderHolder(holderFactory.interceptorProvider);

    ExecutorOptions options = ((ExecutorOptionsProvider) configProvider).get();

    Optional statePair =
        Optional.of(
            Objects.requireNonNull(((WrappedProvider) stateProvider).provider.get()));

    Optional monitoringEnabledPair =
        Optional.of(
            Objects.requireNonNull(
                ((WrappedProvider) monitoringEnabledProvider).provider.get()));

    ThreadMonitorRegistry registry =
        (ThreadMonitorRegistry) registryProvider.get();

    // Unlike LiteExecutorProvider, this reads the default configuration map directly and skips
    // resolveConfiguration and its one-override rule.
    DefaultMonitoringConfigProvider monitoringProviderHolder =
        (DefaultMonitoringConfigProvider) monitoringProvider;
    ThreadMonitoringConfig monitoringConfig =
        ThreadMonitoringConfigs.fromMap(
            (Map) ((InstanceProvider) monitoringProviderHolder.configs).instance);
    ThreadMonitoringConfigs.validate(monitoringConfig);
    // getClass() acts as a null check: it throws NullPointerException if fromMap produced null.
    monitoringConfig.getClass();

    boolean monitoringEnabled = (Boolean) monitoringEnabledPair.get();

    ThreadConfig threadSettings =
        new ThreadConfig("BG", maxThreads, monitoringEnabled, mode);

    ThreadMonitor internalMonitor;
    // A monitored config gets a new MonitorImpl registered in the shared registry under this
    // config, otherwise NO_OP is used; createExecutor checks the same monitored flag before adding
    // MonitoredThreadFactory.
    if (threadSettings.monitored) {
      internalMonitor = new MonitorImpl(threadSettings);
      registry.monitors.put(threadSettings, internalMonitor);
    } else {
      internalMonitor = ThreadMonitor.NO_OP;
    }

    // With the name "BG", the thread name pattern becomes "BG Thread #%d".
    String name = threadSettings.name;

    ThreadFactory delegate = new ThreadFactoryWrapper(factory);

    // Requests daemon threads, so these threads do not keep the JVM alive on their own.
    NamedThreadFactoryBuilder builder = new NamedThreadFactoryBuilder();
    builder.daemon = Boolean.TRUE;
    Object[] args = {0};
    String nameFormat = name.concat(" Thread #%d");
    // Formatting once only checks the pattern; the builder keeps the pattern itself.
    String.format(Locale.ROOT, nameFormat, args);
    builder.nameFormat = nameFormat;
    builder.backingThreadFactory = delegate;
    ThreadFactory buildFactory = NamedThreadFactoryBuilder.build(builder);

    // One builder serves every thread this factory makes; PolicyInstallingRunnable locks on it
    // while configuring and building the policy.
    StrictMode.ThreadPolicy.Builder policyBuilder = new StrictMode.ThreadPolicy.Builder();

    ThreadFactory finalFactory =
        new PolicyThreadFactory(policyHolder, buildFactory, policyBuilder);

    // The pool returned is a ForegroundExecutor when the options hold a foreground notification
    // provider, else the bare ExecutorWithLimits.
    ExecutorService service =
        ExecutorFactories.createExecutor(
            threadSettings,
            options,
            finalFactory,
            internalMonitor,
            monitoringConfig);

    PlaceholderState state = (PlaceholderState) statePair.get();

    ExecutorAdapter adapter = new ExecutorAdapter(service);
    ExecutorHandle handle = ExecutorHandles.of(adapter);

    return new ForwardingScheduledExecutor(handle, scheduler);
  }
}
