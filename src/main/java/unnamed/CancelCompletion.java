/*
 * Completion function that cancels a session. It clears the request's cancellation listener,
 * raises cancelRequested, then cancels the Cronet UrlRequest and the request itself under the
 * session lock, and passes its input through.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import org.chromium.net.UrlRequest;

public final class CancelCompletion implements ResultFunction {
    public final RequestSession session;

    public CancelCompletion(RequestSession session) {
        this.session = session;
    }

    @Override
    public final Object apply(Object e) {
        Void v = (Void) e;
        RequestSession requestSession = this.session;
        // cancelRequested is raised before anything is cancelled, so a CancelListener bound to
        // this session leaves its token untouched.
        requestSession.request.clearCancellationListener();
        requestSession.cancelRequested = true;
        ReentrantLock lockObj = requestSession.lock;
        synchronized (lockObj) {
            synchronized (lockObj) {
                UrlRequest request = requestSession.urlRequest;
                // The UrlRequest field may be unset, so null is skipped and only the request is
                // cancelled.
                if (request != null) {
                    request.cancel();
                }
            }
            Request request = requestSession.request;
            request.clearCancellationListener();
            request.cancel();
            return v;
        }
    }
}
