/*
 * Records per-key counts for delayed events in a SettingsStore, but only for keys found in the
 * lookup map. sendDelayedEvent and updateMetrics each submit a transform through updateData. Each
 * then attaches a callback, wrapped in the current trace, that logs a failure. clearStoreFile
 * deletes the backing file and drops the store reference. isDelayedEventsEnabled reads the network
 * config separately. The three store methods are synchronized on the instance, so clearing cannot
 * interleave with the submission of an update.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.youtube.net.dagger.DelayedEventModule;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Per-event state lives in the SettingsStore. After clearStoreFile sets settings to null, every later
 * update is ignored.
 */
public final class DelayedEventStore {
    private final ConfigProvider configProvider;
    private final Context context;
    private SettingsStore settings;
    /**
     * Keys select which events are recorded; the mapped values are only tested against null.
     */
    private final ImmutableMap map;

    public DelayedEventStore(ConfigProvider configProvider, Context context, ImmutableMap map, SettingsStore settings) {
        this.configProvider = configProvider;
        this.context = context;
        this.settings = settings;
        this.map = map;
    }

    /**
     * The file path is the schema URI's path, resolved against the parent of the app's files
     * directory.
     */
    public final synchronized void clearStoreFile() {
        if (this.settings != null) {
            try {
                Context context = this.context;
                Uri delayedEventSchemaUri = DelayedEventModule.getDelayedEventSchemaUri(context);
                // The boolean result of delete is ignored, so a missing file is not treated as an
                // error.
                new File(context.getFilesDir().getParentFile(), Objects.requireNonNull(delayedEventSchemaUri.getPath())).delete();
            } catch (RuntimeException unused) {
            }
            // The reference is cleared even when resolving or deleting threw a RuntimeException,
            // so the store ends up disabled either way.
            this.settings = null;
        }
    }

    /**
     * Records a send only for event keys found in the lookup map; other keys are dropped without
     * notice. The update runs asynchronously, and only its failure is reported, through
     * PdsErrorLogger.
     */
    public final synchronized void sendDelayedEvent(String eventKey, int count, long time) {
        SettingsStore settings = this.settings;
        if (settings != null) {
            ImmutableMap map = this.map;
            // get returns null when the key is absent, which skips the update.
            Object value = map.get(eventKey);
            if (value != null) {
                // EventCountUpdater receives time before count, the reverse of this method's
                // parameter order.
                ListenableFuture future = settings.updateData(new EventCountUpdater(eventKey, time, count));
                PdsErrorLogger errorLogger = new PdsErrorLogger();
                Executor backgroundExecutor = Schedulers.backgroundExecutor;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                ResultConsumer failureHandler = Schedulers.defaultFailureHandler;
                FutureCallbackAdapter callback = new FutureCallbackAdapter(failureHandler, null, errorLogger);
                ThreadStateHolder priorities = ThreadStateSlot.DEFAULT_HOLDER;
                ThreadStateSlot primary = priorities.first;
                ThreadStateSlot secondary = priorities.second;
                long traceOrigin = TaskWrapper.baseTime;
                // Wrap the failure callback in the current trace before attaching it to the future.
                TraceState threadState = (TraceState) TraceRegistry.current.get();
                TraceSpan current = threadState.currentSpan;
                // If there is no current span, or it is the no-op trace, a new root span is
                // created from this thread's state; otherwise the current span is reused.
                TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
                // The listener is attached with MoreExecutors.directExecutor() rather than the background
                // executor.
                Futures.addCallback(future, tracedCallback, inlineExecutor);
            }
        }
    }

    /**
     * Follows the same steps as sendDelayedEvent, but applies DelayedEventMetricsUpdate and logs
     * failures through DelayedEventMetricsErrorLogger.
     */
    public final synchronized void updateMetrics(String eventKey, int count, int delta) {
        SettingsStore settings = this.settings;
        if (settings != null) {
            ImmutableMap map = this.map;
            Object value = map.get(eventKey);
            if (value != null) {
                // For example, count 4 and delta 1 on a key whose expired count is 2 store 4 and
                // 3.
                ListenableFuture future = settings.updateData(new DelayedEventMetricsUpdate(eventKey, count, delta));
                DelayedEventMetricsErrorLogger errorLogger = new DelayedEventMetricsErrorLogger();
                Executor backgroundExecutor = Schedulers.backgroundExecutor;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                ResultConsumer failureHandler = Schedulers.defaultFailureHandler;
                FutureCallbackAdapter callback = new FutureCallbackAdapter(failureHandler, null, errorLogger);
                ThreadStateHolder priorities = ThreadStateSlot.DEFAULT_HOLDER;
                ThreadStateSlot primary = priorities.first;
                ThreadStateSlot secondary = priorities.second;
                long traceOrigin = TaskWrapper.baseTime;
                // Wrap the failure callback in the current trace before attaching it to the future.
                TraceState threadState = (TraceState) TraceRegistry.current.get();
                TraceSpan current = threadState.currentSpan;
                TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
                // With the direct executor, the callback runs on whichever thread completes the
                // future.
                Futures.addCallback(future, tracedCallback, inlineExecutor);
            }
        }
    }

    /**
     * Returns true only when the context config has bit 256 set and its polling config is enabled;
     * each missing block falls back to its default instance.
     */
    final boolean isDelayedEventsEnabled() {
        ConfigProvider responseHolder = this.configProvider;
        ClientConfig configBlock = responseHolder.getNetworkConfig().block;
        ContextConfig contextConfig = null;
        if (configBlock == null) {
            configBlock = ClientConfig.DEFAULT_INSTANCE;
        }
        ContextConfig contextConfig2 = configBlock.context;
        if (contextConfig2 != null) {
            contextConfig = contextConfig2;
        }
        if (contextConfig == null) {
            contextConfig = ContextConfig.defaultInstance;
        }
        // With bit 256 clear, the polling config is never read and the result is false.
        if ((contextConfig.flags & 256) != 0) {
            ClientConfig configBlock2 = responseHolder.getNetworkConfig().block;
            if (configBlock2 == null) {
                configBlock2 = ClientConfig.DEFAULT_INSTANCE;
            }
            ContextConfig contextConfig3 = configBlock2.context;
            ContextConfig contextConfig4 = contextConfig3 != null ? contextConfig3 : null;
            if (contextConfig4 == null) {
                contextConfig4 = ContextConfig.defaultInstance;
            }
            PollingConfig pollingConfig = contextConfig4.pollingConfig;
            if (pollingConfig == null) {
                pollingConfig = PollingConfig.defaultInstance;
            }
            if (pollingConfig.enabled) {
                return true;
            }
        }
        return false;
    }
}
