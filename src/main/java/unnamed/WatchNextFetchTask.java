/*
 * RequestBinding subclass holding injected collaborators for a watch-next fetch; its constructor
 * resolves the stream channel from the given provider and stores the rest. createBackoffPolicy
 * turns the player's retry timings from a ConfigHolder into a RetryPolicy wrapped in
 * BackoffSuccess, or BackoffEmpty.EMPTY when none applies.
 */
package unnamed;

import j$.time.Duration;

import javax.inject.Provider;

public final class WatchNextFetchTask extends RequestBinding {
    public final WatchNextStateHolder watchNextLoader;
    public final ApiaryProtoRequestFactory executor;
    public final RequestFactoryProvider requestFactory;
    public final Scheduler2 responseSource;
    public final StateStore stateStore;
    public final ConfigHolder config;
    public final AppComponents timer;

    public WatchNextFetchTask(Provider channelProvider, ProtoFetcher protoFetcher, WatchNextStateHolder holder, ApiaryProtoRequestFactory executorService, RequestFactoryProvider requestFactory, Scheduler2 scheduler, ConfigHolder configHolder, StateStore stateStore, AppComponents scheduledExecutorService) {
        // The channel provider is resolved here, once per task, and must yield a StreamChannel.
        super(protoFetcher, (StreamChannel) channelProvider.get());
        watchNextLoader = holder;
        executor = executorService;
        this.requestFactory = requestFactory;
        responseSource = scheduler;
        this.stateStore = stateStore;
        config = configHolder;
        timer = scheduledExecutorService;
    }

    /**
     * Uses the held config, or waits on the loader when none is held; a missing player config or
     * retry timings falls back to its default instance.
     */
    static BackoffResult createBackoffPolicy(ConfigHolder configHolder) {
        ConfigPayload config;

        if (configHolder.config == null) {
            // Blocks until the loader delivers a config, falling back to the default.
            bvkf configLoader = configHolder.configFuture;
            Object fallback = ConfigPayload.DEFAULT;
            BlockingObserver resultHolder = new FirstValueObserver();

            try {
                SubscribeHook registry = ErrorReporter6.registry;
                configLoader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }

            Object object = resultHolder.blockingGet();
            config = (ConfigPayload) (object != null ? object : fallback);
        } else {
            config = configHolder.config;
        }

        if (config != null) {
            PlayerConfig playerConfig = config.playerConfig;
            if (playerConfig == null) {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
            RetryTimings retryTimings = playerConfig.retryTimings;
            if (retryTimings == null) {
                retryTimings = RetryTimings.DEFAULT_INSTANCE;
            }

            // A zero timeoutSeconds returns BackoffEmpty.EMPTY. Example: initialDelayMillis 0 with
            // initialDelaySeconds 2 gives 2000 ms; maxDelaySeconds 30 and timeoutSeconds 60 become
            // 30000 and 60000 ms.
            if (retryTimings.timeoutSeconds != 0) {
                long initialDelayMillis = retryTimings.initialDelayMillis;

                if (initialDelayMillis <= 0) {
                    initialDelayMillis = Duration.ofSeconds(retryTimings.initialDelaySeconds).toMillis();
                }

                ThresholdConfig thresholdConfig = new ThresholdConfig(initialDelayMillis, Duration.ofSeconds(retryTimings.maxDelaySeconds).toMillis(), Long.MAX_VALUE, Duration.ofSeconds(retryTimings.timeoutSeconds).toMillis(), 2.0);

                // Starts from a zero-timeout builder and replaces its backoff field with the
                // threshold config; the cast reaches that field on the builder's base class.
                RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(0L);
                ((CacheBuilderBase) builder).backoff = thresholdConfig;
                RetryPolicy retryPolicy = builder.build();
                return new BackoffSuccess(retryPolicy);
            }
        }

        return BackoffEmpty.EMPTY;
    }

}
