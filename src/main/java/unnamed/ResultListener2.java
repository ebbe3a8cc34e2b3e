package unnamed;

/**
 * Turns PageCallback events into blocks launched on the owner's scope. Each block is gated by
 * FlowCollectorContinuation, so it does nothing once the owner is inactive.
 */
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
        bwoj start = bwoj.a;
        ScopedBlock block = new ScopedBlock(owner.blockContext, flow, null);
        bwoi context = bwwn.a(owner.scope, start);
        bwxg wrapper = new bwxg(context);
        // All three callbacks launch the same way; only the inner block differs.
        bwwz.a(4, block, wrapper, wrapper);
    }

    @Override
    public final void onError(Throwable error) {
        CachedFetcher owner = this.owner;
        ErrorReportContinuation inner = new ErrorReportContinuation(error, owner, null);
        FlowCollectorContinuation flow = new FlowCollectorContinuation(owner, inner, null);
        bwoj start = bwoj.a;
        ScopedBlock block = new ScopedBlock(owner.blockContext, flow, null);
        bwoi context = bwwn.a(owner.scope, start);
        bwxg wrapper = new bwxg(context);
        bwwz.a(4, block, wrapper, wrapper);
    }

    @Override
    public final void onResponse(FetchResponse response) {
        CachedFetcher owner = this.owner;
        ResponseContinuation inner = new ResponseContinuation(owner, response, null);
        FlowCollectorContinuation flow = new FlowCollectorContinuation(owner, inner, null);
        bwoj start = bwoj.a;
        ScopedBlock block = new ScopedBlock(owner.blockContext, flow, null);
        bwoi context = bwwn.a(owner.scope, start);
        bwxg wrapper = new bwxg(context);
        bwwz.a(4, block, wrapper, wrapper);
    }
}
