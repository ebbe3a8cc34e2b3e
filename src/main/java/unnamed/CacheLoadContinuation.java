package unnamed;

final class CacheLoadContinuation extends AbstractRequest {
    final RequestConfig config;
    int label;
    Object cacheKey;
    Object resumeValue;
    String requestKey;

    public CacheLoadContinuation(RequestConfig requestConfig, Continuation2 continuation2) {
        super(continuation2, continuation2.getContext());
        config = requestConfig;
    }

    @Override
    public final Object resume(Object result) {
        resumeValue = result;
        // The sign bit marks a resumed call. State is read from this continuation, hence the null
        // arguments.
        label |= (1 << 31);
        return config.loadFromCache(null, null, this);
    }
}
