/*
 * Stores metadata byte arrays under string keys inside the DisplaySettings held by a
 * SettingsStore. writeData hands the backend an updater that maps the key to a copy of the data.
 * readDataAsync reads the whole settings object and attaches a MetadataReadTask, which extracts
 * the key and calls back through this store's executor. asyncReadEnabled, which that task reads,
 * is fixed at construction.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;
import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlatypusMetadataStore extends MetadataStore {
    public final PlatypusExecutor executor;
    private final SettingsStore storageBackend;
    public final boolean asyncReadEnabled;

    public PlatypusMetadataStore(SettingsStore storageBackend, PlatypusExecutor pExecutor, PlayerSettings settings) {
        this.storageBackend = storageBackend;
        this.executor = pExecutor;
        FlagValues flags = settings.platypusFlags;
        // Reads of the global flag state; the values are not used.
        if (flags.startOffset + 62 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource playerConfig = flags.snapshot;
        boolean asyncRead = false;
        if (playerConfig != null) {
            ExperimentConfig experimentConfig = playerConfig.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45879694L);
            if (flag == null) {
                flag = null;
            }

            // Async reads need experiment flag 45879694 to be a boolean true and the executor to
            // be non-null; otherwise every read is dispatched with the async flag false.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && pExecutor != null) {
                asyncRead = true;
            }
        }

        this.asyncReadEnabled = asyncRead;
    }

    @Override
    public final void readDataAsync(String key, MetadataStoreCallbacks callbacks) {
        // Null callbacks skip the read entirely, since nothing could receive the result.
        if (callbacks != null) {
            Thread thread = Thread.currentThread();
            // True only while this method runs; the read task uses it to detect a future that
            // completed inline during addCallback.
            AtomicBoolean inCallerFrame = new AtomicBoolean(true);

            ListenableFuture settingsStoreFuture = this.storageBackend.read();
            MetadataReadTask readTask = new MetadataReadTask(this, key, thread, inCallerFrame, callbacks);
            Executor defaultExecutor = CallbackDefaults.defaultExecutor;
            Executor inlineExecutor = MoreExecutors.directExecutor();
            ErrorAwareConsumer failureHandler = CallbackDefaults.failureHandler;
            FutureCallbackAdapter adapter = new FutureCallbackAdapter(readTask, null, failureHandler);

            ThreadPolicyPair policies = ThreadPolicy.DEFAULT_PAIR;
            ThreadPolicy firstPolicy = policies.first;
            ThreadPolicy secondPolicy = policies.second;
            long timestamp = TaskWrapper.baseTime;

            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan activeSpan = state.currentSpan;
            TraceSpan trace;
            // The callback runs under the currently active trace span. When there is none, or only
            // the no-op span is active, it runs under a root trace for this thread's state.
            if (activeSpan != null && activeSpan != NoopTrace.INSTANCE) {
                trace = activeSpan;
            } else {
                trace = RootTrace.forState(state);
            }

            TracedFutureCallback traceTask = new TracedFutureCallback(trace, adapter);
            // The direct executor runs the callback on whichever thread completes the future, or
            // right here if the future is already done.
            Futures.addCallback(settingsStoreFuture, traceTask, inlineExecutor);

            inCallerFrame.set(false);
        }
    }

    @Override
    public final void writeData(String key, byte[] data) {
        // The caller gets no completion or failure signal for the write.
        MetadataEntryUpdater updater = new MetadataEntryUpdater(key, data);
        this.storageBackend.update(updater);
    }
}
