/*
 * Cancels scheduled unique work whose constraints are no longer wanted. From the given work
 * statuses it gathers the distinct constraints of ENQUEUED entries. For each one missing from the
 * wanted set, it cancels the unique work named from those constraints and the sync account. The
 * returned future completes with null once every cancellation has finished, whether or not each
 * one succeeded.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EnqueuedConstraintsFunction implements AsyncFunction {
    public final SyncManager manager;
    public final Set constraints;

    public EnqueuedConstraintsFunction(SyncManager syncManager, Set constraints) {
        this.manager = syncManager;
        this.constraints = constraints;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        List<WorkStatus> tasks = (List<WorkStatus>) obj;
        List cancelFutures = new ArrayList<>();
        // A set, so several enqueued entries that share the same constraints cause only one
        // cancellation.
        HashSet hashSet = new HashSet();
        for (WorkStatus workStatus : tasks) {
            // Only ENQUEUED entries count; work in any other state is left untouched.
            if (workStatus.state == WorkState.ENQUEUED) {
                hashSet.add(workStatus.constraints);
            }
        }
        ImmutableSet immutableSet = ImmutableSet.copyOf(hashSet);
        Iterator it = immutableSet.iterator();
        while (it.hasNext()) {
            Constraints constraints2 = (Constraints) it.next();
            // Constraints still in the wanted set keep their work. An empty status list produces
            // no cancellations, and the result completes at once.
            if (!this.constraints.contains(constraints2)) {
                final SyncManager syncManager = manager;
                String uniqueWorkName = SyncManager.uniqueWorkName(constraints2, syncManager.syncAccount());
                ListenableFuture cancelFuture = syncManager.workScheduler.cancelUniqueWork(uniqueWorkName);
                VoidToNullFunction2 instance = new VoidToNullFunction2();
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                int transformMarker = TransformFutureSupport.marker;
                // Maps the cancel result to null through VoidToNullFunction2. The transform is
                // registered as a direct-executor listener on the cancel future, so it runs on the
                // thread that completes the cancel.
                TransformFuture transformFuture = new TransformFuture(cancelFuture, instance);
                cancelFuture.addListener(transformFuture, directExecutor);
                cancelFutures.add(transformFuture);
            }
        }
        // false selects whenAllComplete below, so one failed cancellation does not fail the
        // result.
        FutureCombiner allAsList = new FutureCombiner(false, ImmutableList.copyOf(cancelFutures));
        EnqueuedNullCallable nullCallable = new EnqueuedNullCallable();
        long traceMarker = TracePropagation.marker;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan trace = state.currentSpan;
        // Uses the thread's current trace span, or a new root span when no span or only the no-op
        // span is active.
        TraceSpan callableTrace = trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : trace;
        CallableFuture tracedCallable = new CallableFuture(callableTrace, nullCallable);
        ImmutableList immutableList2 = allAsList.futures;
        boolean z = allAsList.allMustSucceed;
        DirectExecutor directExecutor2 = DirectExecutor.INSTANCE;
        return (z ? Futures.whenAllSucceed(immutableList2) : Futures.whenAllComplete(immutableList2)).call(tracedCallable, directExecutor2);
    }
}
