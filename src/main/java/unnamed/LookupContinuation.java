package unnamed;

/**
 * Holds the suspended state of lookupSessionId. It sets the sign bit of flags and re-enters with a
 * null key.
 */
final class LookupContinuation extends AbstractRequest {
    String key;
    int flags;
    Object value;
    final MdxSessionManager owner;

    public LookupContinuation(MdxSessionManager manager, Continuation2 continuation) {
        super(continuation, continuation.getContext());
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.value = res;
        this.flags |= Integer.MIN_VALUE;
        return owner.lookupSessionId(null, this);
    }
}
