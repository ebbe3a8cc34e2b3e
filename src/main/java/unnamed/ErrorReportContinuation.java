package unnamed;

import kotlin.Unit;

/**
 * Turns a failure into either a delivered error response or a call to owner.fail.
 */
final class ErrorReportContinuation extends bwpb implements bwql {
    int state;
    final Throwable error;
    final CachedFetcher owner;

    public ErrorReportContinuation(Throwable error, CachedFetcher owner, bwoc continuation) {
        super(2, continuation);
        this.error = error;
        this.owner = owner;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        bwwx typedScope = (bwwx) scope;
        bwoc typedContinuation = (bwoc) continuation;
        return new ErrorReportContinuation(this.error, this.owner, typedContinuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object result) {
        try {
            Object suspended = bwol.COROUTINE_SUSPENDED;
            if (this.state != 0) {
                if (!(result instanceof bwkt)) {
                    // After deliverResponse resumes, finish() runs, as on the non-suspending path
                    // below.
                    this.owner.finish();
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof bwkt)) {
                Throwable error = this.error;
                // Only the FetchException form is tested for HttpErrorException; the original
                // error is kept for fail.
                boolean isWrapped = error instanceof FetchException;
                FetchResponse response = null;
                FetchException wrapped;
                if (isWrapped) {
                    wrapped = (FetchException) error;
                } else {
                    wrapped = null;
                }
                if (wrapped == null) {
                    wrapped = new FetchException(error);
                }
                if (wrapped instanceof HttpErrorException) {
                    response = CronetRequestUtils.parseInnertubeResponse(new ErrorCause(wrapped));
                }
                CachedFetcher owner = this.owner;
                // When no response can be parsed, owner.fail gets the original error and finish()
                // is not called here.
                if (response == null) {
                    owner.fail(error);
                } else {
                    // state is set first so that a resume after suspension runs finish().
                    this.state = 1;
                    if (owner.deliverResponse(response, true, this) == suspended) {
                        return suspended;
                    }
                    this.owner.finish();
                }
                return Unit.INSTANCE;
            }
            throw ((bwkt) result).a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object value, bwoc continuation) {
        return new ErrorReportContinuation(this.error, this.owner, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
