package unnamed;

import kotlin.Unit;

/**
 * Block that runs owner.cancel with itself as continuation and suspends if cancel suspends.
 */
final class CloseContinuation extends bwpb implements bwql {
    int state;
    final CachedFetcher owner;

    public CloseContinuation(CachedFetcher owner, bwoc continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        bwwx typedScope = (bwwx) scope;
        bwoc typedContinuation = (bwoc) continuation;
        return new CloseContinuation(this.owner, typedContinuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object result) {
        try {
            Object suspended = bwol.COROUTINE_SUSPENDED;
            if (this.state != 0) {
                if (!(result instanceof bwkt)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof bwkt)) {
                CachedFetcher owner = this.owner;
                // state is set before the call so that a resume takes the nonzero branch and
                // completes.
                this.state = 1;
                if (owner.cancel(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // A bwkt result carries a throwable in field a, which is rethrown.
            throw ((bwkt) result).a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object value, bwoc continuation) {
        return new CloseContinuation(this.owner, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
