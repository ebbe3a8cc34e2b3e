/*
 * Suspend lambda that takes a Request as input and returns the result of
 * RequestConfig.resolveRequest(request, true). On its first run it starts that call. If the call
 * suspends, the lambda is resumed with label 1 and returns the resume value as its result. A
 * failure passed in is rethrown.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ResolveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final RequestConfig config;
    int label;
    Object request;

    @Override
    public final Object invoke(Object input, Object continuation) {
        // invoke builds the instance directly rather than through create, storing the input as the
        // request before running it from label 0.
        ResolveLambda resolveLambda = new ResolveLambda(config, (Continuation) continuation);
        resolveLambda.request = input;
        return resolveLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // At label 0 with a normal value, the call starts. At any other label, a normal value is
        // returned as is. A Result.Failure at either label is thrown.
        if (label == 0 && !(result instanceof Result.Failure)) {
            Request request = (Request) this.request;
            RequestConfig requestConfig = config;
            this.label = 1;
            // When resolveRequest completes without suspending, its value falls through and is
            // returned directly.
            if ((result = requestConfig.resolveRequest(request, true, this)) == coroutineSuspended) {
                return coroutineSuspended;
            }

        } else if (!(result instanceof Result.Failure)) {
            return result;
        } else {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        return result;
    }

    public ResolveLambda(RequestConfig requestConfig, Continuation continuation2) {
        super(2, continuation2);
        config = requestConfig;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation2) {
        ResolveLambda resolveLambda = new ResolveLambda(config, continuation2);
        resolveLambda.request = input;
        return resolveLambda;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
