/*
 * Continuation that holds the state of a suspended lookupSessionId call. When resumed, it stores
 * the result in value, sets the sign bit of flags, and re-enters lookupSessionId with a null
 * argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LookupContinuation extends ContinuationImpl {
    String key;
    int flags;
    Object value;
    final MdxSessionManager owner;

    public LookupContinuation(MdxSessionManager manager, Continuation continuation) {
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
