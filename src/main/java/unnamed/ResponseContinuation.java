package unnamed;

import kotlin.Unit;

/**
 * Block that delivers a normal response through deliverResponse with the flag false. Unlike the
 * error path, it never calls finish().
 */
final class ResponseContinuation extends bwpb implements bwql {
    int state;
    final CachedFetcher owner;
    final FetchResponse response;

    public ResponseContinuation(CachedFetcher owner, FetchResponse response, bwoc continuation) {
        super(2, continuation);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        bwwx typedScope = (bwwx) scope;
        bwoc typedContinuation = (bwoc) continuation;
        return new ResponseContinuation(this.owner, this.response, typedContinuation).b(Unit.INSTANCE);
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
                FetchResponse response = this.response;
                // state is set before the call so that a resume takes the nonzero branch and
                // simply completes.
                this.state = 1;
                if (owner.deliverResponse(response, false, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // A bwkt result carries a throwable in field a, which is rethrown unwrapped.
            throw ((bwkt) result).a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object value, bwoc continuation) {
        return new ResponseContinuation(this.owner, this.response, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
