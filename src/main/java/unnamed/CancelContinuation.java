package unnamed;

/**
 * Keeps cancel's job across suspension. b stores the result, sets state's sign bit and re-enters
 * cancel.
 */
final class CancelContinuation extends bwox {
    Object result;
    final CachedFetcher owner;
    int state;
    bwrp job;

    public CancelContinuation(CachedFetcher owner, bwoc continuation) {
        super(continuation, continuation.bP());
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.cancel(this);
    }
}
