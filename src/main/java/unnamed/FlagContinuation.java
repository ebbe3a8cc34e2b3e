package unnamed;

/**
 * Keeps deliverResponse's locals across suspension. b stores the result, sets state's sign bit and
 * re-enters deliverResponse.
 */
final class FlagContinuation extends bwox {
    Object value;
    boolean flag;
    Object result;
    int state;
    final CachedFetcher owner;

    public FlagContinuation(CachedFetcher owner, bwoc continuation) {
        super(continuation, continuation.bP());
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.deliverResponse(null, false, this);
    }
}
