/*
 * Logs a crash throwable, then clears the stored crash record. A non-null throwable is written to
 * ECatcherLog at ERROR level in the crash category. Then, with or without a throwable, the
 * SettingsStore's LastCrashState is rewritten through ErrorClearingMapper, and the outcome is
 * delivered to an adapter built from CallbackDefaults.ignoreSuccess and a CrashRecordConsumer.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class CrashLogObserver implements ResultConsumer {
    public final CrashStateHolder reporter;

    public CrashLogObserver(CrashStateHolder reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null throwable skips logging but still clears the stored crash state.
        if (throwable != null) {
            ECatcherLog$Level errorLevel = ECatcherLog$Level.ERROR;
            ECatcherLog$Category crashCategory = ECatcherLog$Category.crash;
            String message = throwable.getMessage();
            ECatcherLog.log(errorLevel, crashCategory, message, throwable);
        }
        // The store is fetched from the holder's provider on every call.
        SettingsStore store = ((SettingsStore) this.reporter.provider.get());
        ErrorClearingMapper clearer = new ErrorClearingMapper();
        ListenableFuture updated = store.updateData(clearer::apply);
        CrashRecordConsumer consumer = new CrashRecordConsumer();
        Executor callbacksExecutor = CallbackDefaults.executor;
        Executor exec = MoreExecutors.directExecutor();
        ResultConsumer failureAdapter = CallbackDefaults.ignoreSuccess;
        FutureCallbackAdapter callback = new FutureCallbackAdapter(failureAdapter, null, consumer);
        ThreadStateHolder holderManager = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot stateHolder1 = holderManager.first;
        ThreadStateSlot stateHolder2 = holderManager.second;
        long scheduledTaskId = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        // The callback is wrapped in the current trace span, or in a new root span when there is
        // none or only the no-op trace. It runs on the direct executor, on whichever thread
        // completes the update.
        if (span != null) {
            if (span == NoopTrace.INSTANCE) {
                span = RootTrace.createRoot(traceState);
            }
        } else {
            span = RootTrace.createRoot(traceState);
        }
        TracedFutureCallback task = new TracedFutureCallback(span, callback);
        Futures.addCallback(updated, task, exec);
    }
}
