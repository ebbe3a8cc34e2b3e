package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * A future's callback bound to the span that was current when it was added; the result or the
 * failure is handed on to the callback.
 */
public final class TracedFutureCallback implements FutureCallback {
    public final TraceSpan span;
    private final FutureCallback callback;

    public TracedFutureCallback(TraceSpan span, FutureCallback callback) {
        this.span = span;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.onSuccess(result);
    }

    @Override
    public final void onFailure(Throwable t) {
        callback.onFailure(t);
    }
}
