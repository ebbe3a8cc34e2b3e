/*
 * Keeps validate's locals across suspension. invokeSuspend stores the result, sets the sign bit of
 * step rather than state, and re-enters validate with this object and null or false for every
 * other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ValidateContinuation extends ContinuationImpl {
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

    public ValidateContinuation(CachedFetcher owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        step |= Integer.MIN_VALUE;
        return this.owner.validate(null, null, null, null, false, this);
    }
}
