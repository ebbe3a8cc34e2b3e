package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Suspend lambda that runs fetchContent for the captured request, cache item, URL and options with
 * both flags false. It completes with Unit whatever fetchContent yields.
 */
final class PublishContinuation extends SuspendLambda implements BiPredicate2 {
    final CacheItem cacheItem;
    final RequestConfig config;
    final FetchOptions options;
    final Request request;
    final String url;
    int label;

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((PublishContinuation) create(input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                if (!(result instanceof Failure2)) {
                    RequestConfig requestConfig = config;
                    Request request = this.request;
                    CacheItem cacheItem = this.cacheItem;
                    String url = this.url;
                    FetchOptions fetchOptions = options;
                    // The label is set before the call, so a suspended call resumes in the default
                    // branch.
                    this.label = 1;
                    // A call that finishes without suspending completes at once, and its value is
                    // discarded.
                    if (requestConfig.fetchContent(request, cacheItem, url, fetchOptions, false, false, this) != coroutineSuspended) {
                        return Unit.INSTANCE;
                    }
                    return coroutineSuspended;
                }
                throw sneakyThrow(((Failure2) result).cause);
            default:
                // On resume, a wrapped failure is rethrown and anything else completes with Unit.
                if (!(result instanceof Failure2)) {
                    return Unit.INSTANCE;
                }
                throw sneakyThrow(((Failure2) result).cause);
        }
    }

    public PublishContinuation(RequestConfig requestConfig, Request request, CacheItem cacheItem, String str, FetchOptions fetchOptions, Continuation2 continuation2) {
        super(2, continuation2);
        config = requestConfig;
        this.request = request;
        this.cacheItem = cacheItem;
        url = str;
        options = fetchOptions;
    }

    @Override
    public final Continuation2 create(Object input, Continuation2 continuation2) {
        return new PublishContinuation(config, request, cacheItem, url, options, continuation2);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
