package unnamed;

import kotlin.Unit;

/**
 * Launches a CancelFailureContinuation on the scope it received, gated by the owner's active flag,
 * and returns without waiting for it.
 */
final class FailureContinuation extends bwpb implements bwql {
    private Object scope;
    final CachedFetcher owner;
    final bwrp job;
    final Throwable error;

    public FailureContinuation(CachedFetcher owner, bwrp job, Throwable error, bwoc continuation) {
        super(2, continuation);
        this.owner = owner;
        this.job = job;
        this.error = error;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        bwwx typedScope = (bwwx) scope;
        FailureContinuation copy = new FailureContinuation(this.owner, this.job, this.error, (bwoc) continuation);
        copy.scope = typedScope;
        return copy.b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object result) {
        try {
            if (result instanceof bwkt) throw ((bwkt) result).a;
            bwwx scope = (bwwx) this.scope;
            CachedFetcher owner = this.owner;
            bwrp job = this.job;
            Throwable error = this.error;
            CancelFailureContinuation cancel = new CancelFailureContinuation(job, owner, error, null);
            FlowCollectorContinuation flow = new FlowCollectorContinuation(owner, cancel, null);
            // getClass() throws NullPointerException here if the scope is null, before anything is
            // launched.
            scope.getClass();
            bwoj start = bwoj.a;
            ScopedBlock block = new ScopedBlock(owner.blockContext, flow, null);
            // Uses the captured scope, not owner.scope as ResultListener2 does.
            bwoi context = bwwn.a(scope, start);
            bwxg wrapper = new bwxg(context);
            bwwz.a(4, block, wrapper, wrapper);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object value, bwoc continuation) {
        FailureContinuation copy = new FailureContinuation(this.owner, this.job, this.error, continuation);
        copy.scope = value;
        return copy;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
