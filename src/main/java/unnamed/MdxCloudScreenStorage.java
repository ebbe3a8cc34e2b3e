/*
 * Saves a newly paired cloud screen through a session store and then runs callbacks on the
 * outcome. add() updates the store only when the flag list enables persistence; otherwise it uses
 * a shared immediate void future, and the same callbacks are attached either way. The store update
 * and the callback are each bound to the thread's current trace span, or to a new root span when
 * there is none or only the no-op span.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class MdxCloudScreenStorage {
    public final SessionSource sessionSource;
    private final EmptyFlagList flagList;

    public MdxCloudScreenStorage(final SessionSource sessionSource,
                final EmptyFlagList emptyFlagList) {
        this.sessionSource = sessionSource;
        this.flagList = emptyFlagList;
    }

    /**
     * Logs at the MDX.remote tag with the throwable as cause, naming this class and its add method
     * as the source.
     */
    static void logSaveError(final Throwable e) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d().h(LogMetadataKeys.tag, "MDX.remote"),
                "Error saving sessions to storage.",
                "com/google/android/libraries/youtube/mdx/pairing/MdxCloudScreenStorage", "add", '\u0083',
                "MdxCloudScreenStorage.java", e);
    }

    public final void add(final CloudPairedScreen screen) {
        final ListenableFuture future;

        // When persistence is off, the store is never touched.
        if (this.flagList.shouldPersistScreens()) {
            final CloudScreenInfo info = screen.cloudScreenInfo;
            final SessionSource store = this.sessionSource;
            final AddScreenFunction addFunction = new AddScreenFunction(info.data);
            final DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            final StoreUpdateFunction updateFunction = new StoreUpdateFunction(addFunction);
            final long startTime = TaskWrapper.baseTime;
            // Run the store update within the current trace, creating one if none is active
            final TraceState threadState = (TraceState) TraceRegistry.current.get();
            final TraceSpan current = threadState.currentSpan;
            final TraceSpan trace = current == null || current == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(threadState) : current;
            // The update is passed as a trace-wrapped callable, so it runs under the span chosen
            // above.
            future = store.update(new ContextCallable3(trace, updateFunction), directExecutor);
        } else {
            // Using a ready future here keeps the callback path below identical for both branches.
            future = ImmediateVoidFuture.instance;
        }

        final DirectExecutor directExecutor = DirectExecutor.INSTANCE;

        final SaveErrorCallback errorCallback = new SaveErrorCallback();
        final ScreenAddedCallback addedCallback =
                new ScreenAddedCallback(this, screen);
        final Executor executor = MoreExecutors.directExecutor();
        // Passes null for the middle slot; only the screen-added and save-error callbacks are
        // supplied.
        final FutureCallbackAdapter callback =
                new FutureCallbackAdapter(addedCallback, null, errorCallback);

        final ThreadPolicyPair policies = ThreadPolicy.defaults;
        final ThreadPolicy first = policies.first;
        final ThreadPolicy second = policies.second;
        final long startTime = TaskWrapper.baseTime;
        // Deliver the result within the current trace, creating one if none is active
        final TraceState threadState = (TraceState) TraceRegistry.current.get();
        final TraceSpan current = threadState.currentSpan;
        // The span is looked up again rather than reused, so it reflects the thread state at
        // callback registration.
        final TraceSpan trace = current == null || current == NoopTrace.INSTANCE
                ? RootTrace.createRoot(threadState) : current;
        final TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);

        // Registers the trace-wrapped callback on whichever future was chosen above, using the
        // DirectExecutor instance.
        Futures.addCallback(future, tracedCallback, directExecutor);
    }
}
