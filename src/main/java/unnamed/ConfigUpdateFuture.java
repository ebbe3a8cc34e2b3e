/*
 * Produces a future that finishes once any pending change to the stored player-config container
 * has been written. Callers set the public preTransform and postTransform fields before calling
 * getFuture. When both are null, nothing is written and only completed futures are combined.
 * Otherwise a ConfigUpdater bound to this object rewrites the container through the client's
 * update call inside the current trace span. The two futures are then combined, and FutureCombiner
 * checks that both are done and rethrows any failure before yielding a void result.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

import java.util.function.Function;

public final class ConfigUpdateFuture implements ListenableSupplier {
    private final Provider clientProvider;

    public Function preTransform;
    public Function postTransform;

    public ConfigUpdateFuture(Provider podClientProvider) {
        clientProvider = podClientProvider;
    }

    @Override
    public final ListenableFuture getFuture() {
        ListenableFuture immediateFuture = Futures.immediateFuture(null);
        // If one of pre- or post-transformations is set, update the stored container
        // via configUpdater; otherwise use the immediate future
        ListenableFuture configUpdateFuture;
        // The fields are read when getFuture runs, so a transform set afterwards does not start a
        // write for a future already returned.
        if (preTransform == null && postTransform == null) {
            configUpdateFuture = immediateFuture;
        } else {
            DataClient client = (ChannelClient) clientProvider.get();
            ConfigUpdater configUpdater = new ConfigUpdater(this);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            // The updater reads the transform fields from this object when it is applied, not when
            // it is created here.
            AsyncFunctionAdapter configCallback = new AsyncFunctionAdapter(configUpdater);
            long timestamp = BottomMap.TIMESTAMP;
            // Run the update under the current trace span, creating one if there is none.
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            TraceSpan currentSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            configUpdateFuture = client.update(new ContextCallable3(currentSpan, configCallback), directExecutor);
        }

        // Each index is checked for null so a null future throws NullPointerException naming its
        // position before any combining.
        Object[] futures = (Object[]) new ListenableFuture[]{immediateFuture, configUpdateFuture}.clone();
        int length = futures.length;
        for (int i = 0; i < length; i++) {
            if (futures[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ImmutableList futureList = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(futures, length));
        FutureList combiner = new FutureList(false, futureList);
        // FutureCombiner rethrows a failure of either input through Futures.getDone, so the
        // returned future fails if the update fails.
        FutureCombiner futureCombiner = new FutureCombiner(immediateFuture, configUpdateFuture);
        return new CallableCombinedFuture(combiner.futures, combiner.allMustSucceed, DirectExecutor.INSTANCE, futureCombiner);
    }
}
