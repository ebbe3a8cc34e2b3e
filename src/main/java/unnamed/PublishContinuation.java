/*
 * Suspend lambda that runs RequestConfig.fetchContent for one request, cache item, URL and
 * options, with both boolean arguments false, and discards the result. At label 0 it starts the
 * call. If fetchContent suspends, the lambda is resumed later with label 1 and only checks for a
 * failure. A failed resume value is rethrown at either label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class PublishContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final CacheItem cacheItem;
    final RequestConfig config;
    final FetchOptions options;
    final Request request;
    final String url;
    int label;

    @Override
    public final Object invoke(Object input, Object continuation) {
        // create copies the captured values into a new instance bound to the given continuation,
        // which then runs from label 0; the input is ignored.
        return ((PublishContinuation) create(input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                if (!(result instanceof Result.Failure)) {
                    RequestConfig requestConfig = config;
                    Request request = this.request;
                    CacheItem cacheItem = this.cacheItem;
                    String url = this.url;
                    FetchOptions fetchOptions = options;
                    // label is set before the call, so a resume after suspension takes the default
                    // branch instead of calling fetchContent a second time.
                    this.label = 1;
                    // A non-suspended return means fetchContent finished inline; its value is
                    // dropped and Unit is returned.
                    if (requestConfig.fetchContent(request, cacheItem, url, fetchOptions, false, false, this) != coroutineSuspended) {
                        return Unit.INSTANCE;
                    }
                    return coroutineSuspended;
                }
                // Reached only when the start value is a Result.Failure, which is thrown without
                // calling fetchContent.
                throw sneakyThrow(((Result.Failure) result).exception);
            default:
                if (!(result instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
                throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    public PublishContinuation(RequestConfig requestConfig, Request request, CacheItem cacheItem, String str, FetchOptions fetchOptions, Continuation continuation2) {
        super(2, continuation2);
        config = requestConfig;
        this.request = request;
        this.cacheItem = cacheItem;
        url = str;
        options = fetchOptions;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation2) {
        return new PublishContinuation(config, request, cacheItem, url, options, continuation2);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
