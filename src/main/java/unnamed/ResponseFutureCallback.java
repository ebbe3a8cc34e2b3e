package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/**
 * A future handed to the caller at once while a task fills it later: every future call goes to the
 * wrapped settable future, and the task completes it through {@link #result}.
 */
public final class ResponseFutureCallback extends ListenableFutureAdapter {
    /** The wrapped future, set or failed by the task that produces the response. */
    public final SettableFuture result;

    public ResponseFutureCallback(SettableFuture result) {
        super(result);
        this.result = result;
    }
}
