package unnamed;

/**
 * Keeps fetchFromCache's locals across suspension. b stores the result, sets state's sign bit and
 * re-enters fetchFromCache with this object.
 */
final class FetchCacheContinuation extends bwox {
    Object first;
    Object second;
    boolean flag;
    boolean otherFlag;
    Object result;
    int state;
    String tag;
    final CachedFetcher owner;

    public FetchCacheContinuation(CachedFetcher owner, bwoc continuation) {
        super(continuation, continuation.bP());
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.fetchFromCache(null, null, null, null, false, false, this);
    }
}
