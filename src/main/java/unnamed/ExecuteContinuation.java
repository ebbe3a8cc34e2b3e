/*
 * Keeps the resume point of RequestConfig.execute between suspensions and re-enters that method on
 * resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ExecuteContinuation extends ContinuationImpl {
    Object result;
    int label;
    final RequestConfig config;

    public ExecuteContinuation(RequestConfig requestConfig, Continuation continuation2) {
        super(continuation2, continuation2.getContext());
        config = requestConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= (1 << 31);
        Object obj = config.execute(null, null, null, this);
        // A value returned without suspending is wrapped in CoroutineResult. The suspension marker
        // passes back unchanged so the caller keeps waiting.
        return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? new CoroutineResult(obj) : obj;
    }
}
