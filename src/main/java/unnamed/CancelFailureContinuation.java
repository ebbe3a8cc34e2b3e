package unnamed;

import kotlin.Unit;

/**
 * Releases the job's target, if present, before reporting the error through owner.fail.
 */
final class CancelFailureContinuation extends bwpb implements bwql {
    final bwrp job;
    final CachedFetcher owner;
    final Throwable error;

    public CancelFailureContinuation(bwrp job, CachedFetcher owner, Throwable error, bwoc continuation) {
        super(2, continuation);
        this.job = job;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        bwwx typedScope = (bwwx) scope;
        bwoc typedContinuation = (bwoc) continuation;
        return new CancelFailureContinuation(this.job, this.owner, this.error, typedContinuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object result) {
        try {
            if (result instanceof bwkt) throw ((bwkt) result).a;
            // job.a may be null and is then skipped. Any value that is not Releasable throws
            // ClassCastException.
            Releasable target = (Releasable) this.job.a;
            if (target != null) {
                target.release();
            }
            this.owner.fail(this.error);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object value, bwoc continuation) {
        return new CancelFailureContinuation(this.job, this.owner, this.error, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
