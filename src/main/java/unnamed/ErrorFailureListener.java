package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class ErrorFailureListener implements FutureCallback {
    final RequestSession2 session;

    public ErrorFailureListener(RequestSession2 session) {
        this.session = session;
    }

    /**
     * Every failure reaches the session wrapped in a TrafficException. Success is ignored.
     */
    @Override
    public final void onFailure(Throwable e) {
        var error = new TrafficException(e);
        this.session.deliverError(error);
    }

    @Override
    public final void onSuccess(Object obj) {}
}
