/*
 * Applies a mutation request to an entity store for one identity and returns a future that
 * completes once both the in-memory and the persistent results have settled. call() first runs the
 * store mutation, then wraps each half of the returned pair in a future inside its own tracing
 * span. It gathers the two futures into a list and schedules a completion callable bound to the
 * active trace or a new root trace.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public final class EntityMutationAsyncCallable implements AsyncCallable {
    public final MutationRequest mutationRequest;
    public final Identity identity;
    public final EntityStore store;

    public EntityMutationAsyncCallable(EntityStore store, Identity identity, MutationRequest mutationRequest) {
        this.store = store;
        this.identity = identity;
        this.mutationRequest = mutationRequest;
    }

    @Override
    public ListenableFuture call() {
        EntityMutationPair mutationPair = this.store.mutate(this.identity, this.mutationRequest);
        ListenableFuture inMemoryFuture;
        // Span 55 is opened around wrapping the in-memory result, and its end signal is attached
        // to the future that wrapping produces.
        try (SpanEndSignal endInMemMutation = TraceHelpers.startSpan(55, "fut entity mutation in memory future",
                MutableTraceContext.EMPTY, true)) {
            // Assumes mutate() returns an EntityMutationPairImpl; any other subtype throws
            // ClassCastException here.
            bvjr inMemoryResult = ((EntityMutationPairImpl) mutationPair).inMemory;
            inMemoryFuture = FutureRunner.create(new ObservableFutureResolver(inMemoryResult));
            endInMemMutation.attachToFuture(inMemoryFuture);
        }

        ListenableFuture persistentFuture;
        try (SpanEndSignal endPersistentMutation = TraceHelpers.startSpan(56, "fut entity mutation persistent future",
                MutableTraceContext.EMPTY, true)) {
            // The persistent half follows the same steps under span 56, so the two halves are
            // traced separately.
            bvjr persistentResult = ((EntityMutationPairImpl) mutationPair).persistent;
            persistentFuture = FutureRunner.create(new ObservableFutureResolver(persistentResult));
            endPersistentMutation.attachToFuture(persistentFuture);
        }

        Object[] ts = new ListenableFuture[]{inMemoryFuture, persistentFuture}.clone();
        int length = ts.length;
        // Reject null futures before building the list
        for (int i = 0; i < length; i++) {
            if (ts[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        ImmutableList futureArray = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(ts, length));
        FutureList futureList = new FutureList(false, futureArray);

        CompletionCallable future = new CompletionCallable();
        DirectExecutor executor = DirectExecutor.INSTANCE;
        long baseTime = TaskWrapper.baseTime;

        // Use the current trace, or a new root trace when none is active
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = threadState.currentSpan;
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE
                ? RootTrace.createRoot(threadState) : currentTrace;
        // Wrapping the completion callable ties its run to the trace chosen above.
        CallableFuture tracedCallable = new CallableFuture(trace, future);

        ImmutableList futuresList = futureList.futures;
        boolean allMustSucceed = futureList.allMustSucceed;

        // When allMustSucceed is true, the combined future fails as soon as either input fails;
        // otherwise it waits for both to finish, whatever their outcome. The traced callable then
        // runs on the direct executor, and its result becomes the returned future.
        return (allMustSucceed ? Futures.whenAllSucceed(futuresList) : Futures.whenAllComplete(futuresList)).call(tracedCallable, executor);
    }
}
