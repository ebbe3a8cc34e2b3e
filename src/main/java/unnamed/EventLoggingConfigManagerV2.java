/*
 * Holds the current event-logging config and the per-payload lookups derived from it, in volatile
 * fields that start empty and are replaced whole by update tasks. The constructor installs the
 * default config and then subscribes to the config store's stream. Each new, enabled set of client
 * extensions reaches ConfigUpdateConsumer, which runs EventConfigUpdateTask on the executor.
 * DelayMapEntryConsumer reads the clock when it computes delay deadlines.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.net.config.DelayedEventConfigModel;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;

public final class EventLoggingConfigManagerV2 {
    public final TimeSource clock;
    public final Executor executor;
    public volatile EventLoggingConfig eventLoggingConfig;
    public volatile ImmutableMap payloadDelays;
    public volatile ImmutableMap payloadTiers;
    public volatile ImmutableSet immediatePayloadPolicy;
    public volatile ImmutableSet samplingPayloadPolicy;

    public EventLoggingConfigManagerV2(ClientConfigStore configStore, TimeSource clock, Executor executor) {
        this.samplingPayloadPolicy = ImmutableSet.of();
        this.immediatePayloadPolicy = ImmutableSet.of();
        this.payloadDelays = MapFactory.EMPTY;
        this.payloadTiers = MapFactory.EMPTY;
        this.clock = clock;
        this.executor = executor;
        // Readers see this default config until the first update task has run.
        EventLoggingConfig defaultConfig = DelayedEventConfigModel.getDefaultEventLoggingConfig();
        this.eventLoggingConfig = defaultConfig;
        // Maps each config to its client extensions, drops repeats, keeps enabled ones and
        // subscribes the update consumer.
        ClientExtensionsExtractor extractor = new ClientExtensionsExtractor();
        EventStream configStream = configStore.configStream;
        MapOperator mapped = new MapOperator(configStream, extractor);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        DistinctOperator distinct = new DistinctOperator(mapped, IdentityFunctions.IDENTITY);
        Scheduler3 distinctAssemblyHook = ErrorReporter6.onAssembly;
        EnabledExtensionsPredicate predicate = new EnabledExtensionsPredicate();
        FilterOperator filtered = new FilterOperator(distinct, predicate);
        Scheduler3 filterAssemblyHook = ErrorReporter6.onAssembly;
        ConfigUpdateConsumer consumer = new ConfigUpdateConsumer(this, executor);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(consumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            Predicate2 filterPredicate = filtered.predicate;
            // Wraps the callback observer in a FilterSubscriber that carries the filter's
            // predicate, then subscribes it to the filter's upstream, which is the distinct stage.
            FilterSubscriber filterSubscriber = new FilterSubscriber(subscriber, filterPredicate);
            filtered.source.subscribeActual(filterSubscriber);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
