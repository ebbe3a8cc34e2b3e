package unnamed;

/**
 * Keeps revalidate's locals across suspension. b stores the result, sets state's sign bit and
 * re-enters revalidate.
 */
final class RevalidateContinuation extends bwox {
    Object first;
    Object second;
    Object result;
    int state;
    String text;
    final CachedFetcher owner;

    public RevalidateContinuation(CachedFetcher owner, bwoc continuation) {
        super(continuation, continuation.bP());
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.revalidate(null, null, this);
    }
}
