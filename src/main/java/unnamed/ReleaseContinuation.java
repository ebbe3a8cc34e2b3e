package unnamed;

import kotlin.Unit;

/**
 * Attaches the owner's attachment to the listener, then waits on owner.completion.
 */
final class ReleaseContinuation extends bwpb implements bwql {
    int state;
    final Releasable listener;
    final CachedFetcher owner;

    public ReleaseContinuation(Releasable listener, CachedFetcher owner, bwoc continuation) {
        super(2, continuation);
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        bwwx typedScope = (bwwx) scope;
        bwoc typedContinuation = (bwoc) continuation;
        return new ReleaseContinuation(this.listener, this.owner, typedContinuation).b(Unit.INSTANCE);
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
                Releasable listener = this.listener;
                CachedFetcher owner = this.owner;
                // attach runs before await, and runs only once: a resume takes the nonzero-state
                // branch and skips it.
                listener.attach(owner.attachment);
                // state is set before awaiting so that a resume just completes.
                this.state = 1;
                if (owner.completion.await(this) == suspended) {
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
        return new ReleaseContinuation(this.listener, this.owner, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
