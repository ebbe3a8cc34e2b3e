package unnamed;

import kotlin.Unit;

/**
 * Wraps a collector so it runs only while the owner is active. When the owner is inactive, the
 * block completes at once without calling it.
 */
final class FlowCollectorContinuation extends bwpb implements bwql {
    int state;
    private Object collected;
    final CachedFetcher owner;
    final bwql collector;

    public FlowCollectorContinuation(CachedFetcher owner, bwql collector, bwoc continuation) {
        super(2, continuation);
        this.owner = owner;
        this.collector = collector;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        bwwx typedScope = (bwwx) scope;
        bwoc typedContinuation = (bwoc) continuation;
        // Builds a fresh copy bound to the given scope and leaves this instance unchanged.
        FlowCollectorContinuation copy = new FlowCollectorContinuation(this.owner, this.collector, typedContinuation);
        copy.collected = typedScope;
        return copy.b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object result) {
        try {
            Object suspended = bwol.COROUTINE_SUSPENDED;
            // A nonzero state means the collector suspended earlier; a normal result then just
            // completes.
            if (this.state != 0) {
                if (!(result instanceof bwkt)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof bwkt)) {
                bwwx scope = (bwwx) this.collected;
                // Runs the wrapped block only while the fetcher is still active.
                if (this.owner.active) {
                    bwql collector = this.collector;
                    // state is set before the call so that a resume after suspension takes the
                    // nonzero branch.
                    this.state = 1;
                    if (collector.a(scope, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // A bwkt result carries a throwable in field a, which is rethrown as is.
            throw ((bwkt) result).a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object value, bwoc continuation) {
        FlowCollectorContinuation copy = new FlowCollectorContinuation(this.owner, this.collector, continuation);
        copy.collected = value;
        return copy;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping. The return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
