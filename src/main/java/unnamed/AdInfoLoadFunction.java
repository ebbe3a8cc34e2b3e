/*
 * Second stage of AdInfoCache.fetch(). It takes the fetched pgd and updates the stored
 * AdInfoCacheProto through the SessionSource obtained from AdInfoSource.cacheProvider. The future
 * it returns completes with that same pgd once the update has finished.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class AdInfoLoadFunction implements AsyncFunction {
    public final AdInfoSource infoSource;

    public AdInfoLoadFunction(AdInfoSource source) {
        this.infoSource = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        pgd info = (pgd) obj;
        // The provider is queried on every apply, and the cast requires it to yield a
        // SessionSource such as the one AdInfoStoreFactory builds.
        SessionSource cache = (SessionSource) this.infoSource.cacheProvider.get();
        AdInfoProtoMapper mapper = new AdInfoProtoMapper(info);

        Executor executor = MoreExecutors.directExecutor();
        AsyncFunctionAdapter callable = new AsyncFunctionAdapter(mapper);
        long nanoTime = TaskWrapper.baseTime;
        ThreadLocal supplier = TraceRegistry.current;
        TraceState state = (TraceState) supplier.get();
        TraceSpan span = state.currentSpan;
        TraceSpan base;
        // Runs under the current trace span, or under a new root span when there is none or it is
        // NoopTrace.INSTANCE.
        if (span == null || span == NoopTrace.INSTANCE) {
            base = RootTrace.createRoot(state);
        } else {
            base = span;
        }

        ContextCallable3 withContext = new ContextCallable3(base, callable);
        // The update uses the direct executor, so the mapper and the pass-through run on whatever
        // thread completes the update's input.
        ListenableFuture execute = cache.update(withContext, executor);
        // The update's own Void result is discarded; AdInfoPassThrough restores the original pgd
        // so that AdInfoCallback receives it.
        AdInfoPassThrough passThrough = new AdInfoPassThrough(info);
        ListenableFuture after = Futures.transform(execute, passThrough, executor);
        return after;
    }
}
