package unnamed;

/**
 * Keeps storeCache's locals across suspension. b stores the result, sets state's sign bit and
 * re-enters storeCache.
 */
final class StoreCacheContinuation extends bwox {
    Object first;
    Object second;
    Object third;
    Object fourth;
    Object result;
    int state;
    final CachedFetcher owner;

    public StoreCacheContinuation(CachedFetcher owner, bwoc continuation) {
        super(continuation, continuation.bP());
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.storeCache(this);
    }
}
