/*
 * Function3 that CallbackForwarder passes to resume with a successful response, as its
 * cancellation handler. Like DefaultFailureCallback, it only null-checks its throwable and context
 * and returns Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class FallbackFailureCallback implements Function3 {
    @Override
    public final Object invoke(Object error, Object result, Object context) {
        Throwable t = (Throwable) error;
        CoroutineResult cResult = (CoroutineResult) result;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        t.getClass();
        coroutineContext.getClass();
        return Unit.INSTANCE;
    }

    public FallbackFailureCallback() {}
}
