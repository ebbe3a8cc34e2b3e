package unnamed;

/**
 * Keeps persist's locals across suspension. b stores the result, sets state's sign bit and
 * re-enters persist.
 */
final class PersistContinuation extends bwox {
    Object first;
    Object second;
    Object third;
    Object result;
    final CachedFetcher owner;
    int state;

    public PersistContinuation(CachedFetcher owner, bwoc continuation) {
        super(continuation, continuation.bP());
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.persist(null, null, null, this);
    }
}
