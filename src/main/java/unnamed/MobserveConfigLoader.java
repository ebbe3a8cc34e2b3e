package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.android.libraries.elements.interfaces.EmlMobserveConfigRecord;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class MobserveConfigLoader implements AsyncFunction {
    public final FeatureOwner owner;

    public MobserveConfigLoader(FeatureOwner featureOwner) {
        this.owner = featureOwner;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The record is ignored. Each call schedules a fresh load.
        EmlMobserveConfigRecord record = (EmlMobserveConfigRecord) obj;
        FeatureOwner featureOwner = this.owner;
        Callable callable = () -> featureOwner.loadMobserveConfig();
        long baseline = TraceTiming.baseline;
        // Runs the load on the owner's executor inside the current trace span, or a new root span.
        ThreadTraceState threadState = (ThreadTraceState) TraceContext.threadState.get();
        TraceSpan currentSpan = threadState.trace;
        // The noop span counts as no span.
        TraceSpan span = currentSpan == null || currentSpan == TraceSpans.noop ? Traces.createRoot(threadState) : currentSpan;
        TracedCallable tracedCallable = new TracedCallable(span, callable);
        Executor executor = (Executor) featureOwner.executorProvider.get();
        // The returned future is the task itself. The executor is looked up on every call.
        TaskFuture task = new TaskFuture(tracedCallable);
        executor.execute(task);
        return task;
    }
}
