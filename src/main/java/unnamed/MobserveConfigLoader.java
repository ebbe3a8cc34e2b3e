/*
 * Adapts FeatureOwner.loadMobserveConfig into an AsyncFunction. apply wraps the load in a traced
 * callable, submits it as a ListenableFutureTask on the owner's executor, and returns that task.
 * The returned future completes with the loaded config, or with whatever the load throws.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;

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
        EmlMobserveConfigRecord record = (EmlMobserveConfigRecord) obj;
        FeatureOwner featureOwner = this.owner;
        Callable callable = () -> featureOwner.loadMobserveConfig();
        long baseline = TaskWrapper.baseTime;
        // Runs the load on the owner's executor inside the current trace span, or a new root span.
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = threadState.currentSpan;
        // A missing span and the no-op trace are both treated as no span, so the load gets a fresh
        // root span rather than running untraced.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentSpan;
        CallableFuture tracedCallable = new CallableFuture(span, callable);
        Executor executor = (Executor) featureOwner.executorProvider.get();
        // The task is created before execute, so the caller gets the same future that the executor
        // completes.
        ListenableFutureTask task = ListenableFutureTask.create(tracedCallable);
        executor.execute(task);
        return task;
    }
}
