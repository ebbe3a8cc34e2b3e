/*
 * PageCallback that turns each request event into a coroutine on the owning CachedFetcher's scope.
 * onStart runs finish, onError runs ErrorReportContinuation and onResponse runs
 * ResponseContinuation. Each is wrapped in a FlowCollectorContinuation, so it does nothing once
 * the fetcher is inactive, and then in a ScopedBlock over owner.blockContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultListener2 implements PageCallback {
    final CachedFetcher owner;

    public ResultListener2(CachedFetcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        CachedFetcher owner = this.owner;
        FlushCacheContinuation inner = new FlushCacheContinuation(owner, null);
        FlowCollectorContinuation flow = new FlowCollectorContinuation(owner, inner, null);
        EmptyCoroutineContext start = EmptyCoroutineContext.INSTANCE;
        ScopedBlock block = new ScopedBlock(owner.blockContext, flow, null);
        // UNDISPATCHED starts the coroutine in the calling thread, so work up to its first
        // suspension happens before this callback returns and in callback order.
        BuildersKt.launch(owner.scope, start, CoroutineStart.UNDISPATCHED, block);
    }

    @Override
    public final void onError(Throwable error) {
        CachedFetcher owner = this.owner;
        ErrorReportContinuation inner = new ErrorReportContinuation(error, owner, null);
        FlowCollectorContinuation flow = new FlowCollectorContinuation(owner, inner, null);
        EmptyCoroutineContext start = EmptyCoroutineContext.INSTANCE;
        ScopedBlock block = new ScopedBlock(owner.blockContext, flow, null);
        BuildersKt.launch(owner.scope, start, CoroutineStart.UNDISPATCHED, block);
    }

    @Override
    public final void onResponse(RawResponse response) {
        CachedFetcher owner = this.owner;
        ResponseContinuation inner = new ResponseContinuation(owner, response, null);
        FlowCollectorContinuation flow = new FlowCollectorContinuation(owner, inner, null);
        EmptyCoroutineContext start = EmptyCoroutineContext.INSTANCE;
        ScopedBlock block = new ScopedBlock(owner.blockContext, flow, null);
        BuildersKt.launch(owner.scope, start, CoroutineStart.UNDISPATCHED, block);
    }
}
