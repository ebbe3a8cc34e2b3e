/*
 * Assembles the UI request channel on each get(): like the background provider it gathers a
 * CacheParams, a ChannelFactory, a ResponseCache, an Optional, a RequestSession and executors from
 * injected providers, but it also takes two ExecutionScope objects and a separate Executor for
 * delivery. Everything is loaded into a CacheConfigBuilder, the resulting CacheConfig2 goes to the
 * factory, and the result is cast to StreamingChannel.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class UiInnertubeRequestQueueProvider implements Provider2 {

  /**
   * queueHolderProvider and secondaryQueueHolderProvider must be DelegatingProvider instances with
   * a bound delegate; the other eight providers are called directly.
   */
  private final InjectProvider entryProvider;
  private final InjectProvider queueHolderProvider;
  private final InjectProvider cacheProvider;
  private final InjectProvider eventLoggerProvider;
  private final InjectProvider networkConfigProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider secondaryQueueHolderProvider;
  private final InjectProvider secondarySchedulerProvider;
  private final InjectProvider deliveryExecutorProvider;

  public UiInnertubeRequestQueueProvider(
          InjectProvider entryProvider,
          InjectProvider queueHolderProvider,
          InjectProvider cacheProvider,
          InjectProvider eventLoggerProvider,
          InjectProvider networkConfigProvider,
          InjectProvider executorProvider,
          InjectProvider schedulerProvider,
          InjectProvider secondaryQueueHolderProvider,
          InjectProvider secondarySchedulerProvider,
          InjectProvider deliveryExecutorProvider) {
    this.entryProvider = entryProvider;
    this.queueHolderProvider = queueHolderProvider;
    this.cacheProvider = cacheProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondaryQueueHolderProvider = secondaryQueueHolderProvider;
    this.secondarySchedulerProvider = secondarySchedulerProvider;
    this.deliveryExecutorProvider = deliveryExecutorProvider;
  }

  @Override
  public final Object get() {
    CacheParams poolConfig = (CacheParams) this.entryProvider.get();
    InjectProvider delegate;
    // The delegate is read at call time, so it may be bound after construction but must be set
    // before get(), else IllegalStateException is thrown.
    delegate = ((DelegatingProvider) this.queueHolderProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ChannelFactory factory = (ChannelFactory) delegate.get();
    ResponseCache cache = (ResponseCache) this.cacheProvider.get();
    Optional eventLogger = (Optional) eventLoggerProvider.get();
    RequestSession networkConfig = (RequestSession) networkConfigProvider.get();
    ExecutorService executor = (ExecutorService) executorProvider.get();
    ExecutionScope scheduler = (ExecutionScope) schedulerProvider.get();
    delegate = ((DelegatingProvider) this.secondaryQueueHolderProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ExecutorService secondaryExecutor = (ExecutorService) delegate.get();
    ExecutionScope secondaryScheduler = (ExecutionScope) secondarySchedulerProvider.get();
    Executor deliveryExecutor = (Executor) deliveryExecutorProvider.get();
    int threadCount = poolConfig.threadCount;
    CacheConfigBuilder builder = new CacheConfigBuilder();
    builder.useV2 = false;
    builder.threadPoolSize = 4;
    builder.initBits = 3;
    // Required objects are null-checked one by one, and the first missing one throws a
    // NullPointerException naming the builder field.
    if (cache == null) {
      throw new NullPointerException("Null cache");
    } else {
      builder.cache = cache;
      if (eventLogger == null) {
        throw new NullPointerException("Null cacheEventLogger");
      } else {
        builder.maxSize = eventLogger;
        if (networkConfig == null) {
          throw new NullPointerException("Null volleyNetworkConfig");
        } else {
          builder.volleyNetworkConfig = networkConfig;
          builder.threadPoolTag = "ui-innertube";
          builder.ttl = Optional.of(executor);
          // Unlike the background provider, evictionPolicy and listener are filled too, with the
          // two ExecutionScope objects.
          builder.evictionPolicy = Optional.of(scheduler);
          builder.retryPolicy = Optional.of(secondaryExecutor);
          builder.listener = Optional.of(secondaryScheduler);
          if (deliveryExecutor == null) {
            throw new NullPointerException("Null deliveryExecutor");
          } else {
            // Delivery uses the injected Executor rather than the second ExecutorService, which
            // serves only as retryPolicy.
            builder.deliveryExecutor = deliveryExecutor;
            // useV2 is switched on only after all checks pass, so the channel built here always
            // has it true, unlike the background one.
            builder.useV2 = true;
            builder.initBits |= 2;
            CacheConfig2 param = builder.createSession();
            StreamingChannel channel;
            // The factory result is cast to StreamingChannel, so for this configuration it must
            // return that type or ClassCastException is thrown.
            channel = (StreamingChannel) factory.create(param);

            return channel;
          }
        }
      }
    }
  }
}
