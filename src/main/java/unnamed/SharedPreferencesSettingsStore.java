/*
 * A SettingsStore kept in SharedPreferences: reader builds the proto message from the preferences,
 * and writer copies a message into an editor. Reads run reader synchronously on the calling
 * thread, and getData only wraps that result in a finished future. When the config's serialWrites
 * flag is set, updateData queues a StoreWriteTask on the SerialExecutor. Otherwise it reads, maps,
 * writes and applies on the calling thread. Both paths pass the new message to updates.b, and
 * observeData wraps updates in a new SubjectStream on each call.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.SharedPreferences;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public final class SharedPreferencesSettingsStore implements SettingsStore {
    public final SharedPreferences preferences;
    public final Mapper reader;
    private final ConfigProvider configProvider;
    public final bwkf updates;
    private final MessageLite fallback;
    private final Executor executor;
    public final BinaryFunction writer;

    public SharedPreferencesSettingsStore(ConfigProvider configProvider, Executor executor, SharedPreferences preferences, Mapper reader, BinaryFunction writer, MessageLite fallback) {
        this.configProvider = configProvider;
        // StoreWriteTask instances are queued on this wrapped executor, not on the executor passed
        // in.
        this.executor = new SerialExecutor(executor);
        this.preferences = preferences;
        this.reader = reader;
        this.writer = writer;
        this.fallback = fallback;
        bwjr defaultObservable = new bwjr();
        this.updates = new SerializedSubject(defaultObservable);
        // Reads the preferences once and passes that message to updates.b. An exception from
        // reader here is not caught and fails construction.
        MessageLite initial = (MessageLite) reader.apply(preferences);
        this.updates.b(initial);
    }

    @Override
    public final ListenableFuture getData() {
        MessageLite data = this.blockAndGetData();
        if (data == null) {
            return Futures.immediateFuture(null);
        }
        return Futures.immediateFuture(data);
    }

    @Override
    public final ListenableFuture updateData(Mapper mapper) {
        ListenableFuture listenableFuture;
        PreferencesConfig config = this.configProvider.getConfig().preferencesConfig;
        // A null preferencesConfig or storeConfig falls back to its default instance, so
        // serialWrites is then read from the defaults.
        StoreConfig storeConfig = (config == null ? PreferencesConfig.DEFAULT_INSTANCE : config).storeConfig;
        if ((storeConfig == null ? StoreConfig.DEFAULT_INSTANCE : storeConfig).serialWrites) {
            StoreWriteTask callable = new StoreWriteTask(this, mapper);
            Executor executor = this.executor;
            long traceValue = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace = traceState.currentSpan;
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
            TracedAsyncCallable tracedCallable = new TracedAsyncCallable(trace, callable);
            bbix task = new bbix(tracedCallable);
            listenableFuture = task;
            // The returned future is the task itself, queued on the serial executor.
            executor.execute(task);
        } else {
            try {
                SharedPreferences preferences = this.preferences;
                SharedPreferences.Editor edit = preferences.edit();
                // edit.apply() writes to disk asynchronously and reports no failure. So this path
                // fails only on an exception from reader, mapper or writer.
                MessageLite updatedData = (MessageLite) mapper.apply((MessageLite) this.reader.apply(preferences));
                this.writer.apply(edit, updatedData);
                edit.apply();
                // updates receives the new message right after apply, before the asynchronous disk
                // write is known to have finished.
                this.updates.b(updatedData);
                listenableFuture = Futures.immediateFuture(null);
            } catch (Exception e) {
                listenableFuture = Futures.immediateFailedFuture(e);
            }
        }
        return listenableFuture;
    }

    @Override
    public final MessageLite blockAndGetData() {
        try {
            Mapper mapper = this.reader;
            return (MessageLite) mapper.apply(this.preferences);
        } catch (Exception e) {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Could not write SharedPreferences values to proto schema.", "com/google/android/libraries/youtube/common/preferences/SharedPreferencesSettingsStore", "blockAndGetData", '\u0086', "SharedPreferencesSettingsStore.java", e);
            // A reader exception is logged and the fallback returned, so getData also yields the
            // fallback rather than failing.
            return this.fallback;
        }
    }

    @Override
    public final Observable2 observeData() {
        // Each call creates a new SubjectStream over the same updates subject.
        SubjectStream stream = new SubjectStream(this.updates);
        Scheduler3 observableHook = ErrorReporter6.onObservableAssembly;
        return stream;
    }
}
