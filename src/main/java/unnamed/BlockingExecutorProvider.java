/*
 * Assembles the executor for blocking work on each get() call. Threads come from the injected
 * factory inside ThreadFactoryWrapper and BlockingFactory, are made daemon threads named from
 * "Blocking Thread #%d", and pass through a ForegroundThreadFactory when the options hold a
 * foreground notification provider. The pool is a BlockingThreadPoolExecutor with no thread limit,
 * returned inside a ForwardingScheduledExecutor with the injected scheduler. No StrictMode policy
 * factory, monitor or thread mode is applied here.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.base.Optional;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class BlockingExecutorProvider implements Provider2 {
  private final InjectProvider threadFactoryProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider optionsProvider;
  private final InjectProvider stateProvider;
  private final InjectProvider configProvider;

  public BlockingExecutorProvider(
      InjectProvider threadFactoryProvider,
      InjectProvider schedulerProvider,
      InjectProvider optionsProvider,
      InjectProvider stateProvider,
      InjectProvider configProvider) {
    this.threadFactoryProvider = threadFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.optionsProvider = optionsProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    ThreadFactory factory = (ThreadFactory) threadFactoryProvider.get();
    ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) schedulerProvider.get();
    ExecutorOptionsProvider optionsProviderHolder = (ExecutorOptionsProvider) optionsProvider;
    ExecutorOptions options = optionsProviderHolder.get();

    WrappedProvider stateHolder = (WrappedProvider) stateProvider;
    // A null state value fails here with NullPointerException, before any thread factory is built.
    Optional statePair =
        Optional.of(Objects.requireNonNull(stateHolder.provider.get()));

    ThreadMonitoringConfig monitoringConfig =
        ThreadMonitoringConfigs.fromMap(
            (Map)
                ((InstanceProvider) ((DefaultMonitoringConfigProvider) configProvider).configs)
                    .instance);
    ThreadMonitoringConfigs.validate(monitoringConfig);
    monitoringConfig.getClass();

    BlockingFactory blockingFactory = new BlockingFactory(new ThreadFactoryWrapper(factory));
    NamedThreadFactoryBuilder builder = new NamedThreadFactoryBuilder();
    builder.daemon = Boolean.TRUE;
    Object[] noArgs = {0};
    String blockingName = "Blocking Thread #%d";
    // Formatting once only checks the pattern; the builder keeps the pattern itself.
    String.format(Locale.ROOT, blockingName, noArgs);
    builder.nameFormat = blockingName;
    builder.backingThreadFactory = blockingFactory;
    ThreadFactory baseFactory = NamedThreadFactoryBuilder.build(builder);

    ThreadFactory finalFactory;
    Optional notificationProvider = options.foregroundNotificationProvider;
    // Without a notifier the Optional is absent, so or() yields the base factory.
    if (!notificationProvider.isPresent()) {
      Optional emptyFactory = Optional.absent();
      finalFactory = (ThreadFactory) emptyFactory.or(baseFactory);
    } else {
      ForegroundNotifier notifier = (ForegroundNotifier) notificationProvider.get();
      ForegroundThreadFactory foregroundFactory =
          new ForegroundThreadFactory(notifier, baseFactory);
      Optional foregroundHolder = Optional.of(foregroundFactory);
      finalFactory = (ThreadFactory) foregroundHolder.or(baseFactory);
    }

    // A SynchronousQueue holds no tasks, so with 0 core threads and no maximum each task that
    // finds no idle thread starts a new one, and idle threads end after 60 seconds; for example,
    // 10 tasks submitted at once with none idle run on 10 threads.
    BlockingThreadPoolExecutor delegate =
        new BlockingThreadPoolExecutor(
            TimeUnit.SECONDS, new SynchronousQueue<>(), finalFactory);

    PlaceholderState state = (PlaceholderState) statePair.get();

    ExecutorAdapter adapter = new ExecutorAdapter(delegate);
    ExecutorHandle handle = ExecutorHandles.of(adapter);

    return new ForwardingScheduledExecutor(handle, scheduler);
  }
}
