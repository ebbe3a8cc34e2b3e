package unnamed;

/**
 * Keeps validate's locals across suspension. Here the sign bit is set on step, not state, before
 * validate is re-entered.
 */
final class ValidateContinuation extends bwox {
    Object first;
    Object second;
    Object third;
    boolean flag;
    int state;
    Object result;
    int step;
    String tagName;
    String message;
    final CachedFetcher owner;

    public ValidateContinuation(CachedFetcher owner, bwoc continuation) {
        super(continuation, continuation.bP());
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        step |= Integer.MIN_VALUE;
        return this.owner.validate(null, null, null, null, false, this);
    }
}
