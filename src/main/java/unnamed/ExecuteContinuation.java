package unnamed;

final class ExecuteContinuation extends AbstractRequest {
    Object result;
    int label;
    final RequestConfig config;

    public ExecuteContinuation(RequestConfig requestConfig, Continuation2 continuation2) {
        super(continuation2, continuation2.getContext());
        config = requestConfig;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        label |= (1 << 31);
        Object obj = config.execute(null, null, null, this);
        // Only a finished value is wrapped in a CoroutineResult. The suspension marker passes
        // through unwrapped.
        return obj != SuspendMarker.COROUTINE_SUSPENDED ? new CoroutineResult(obj) : obj;
    }
}
