/*
 * Holds the context's listener, or RequestListener2.NO_OP when it supplies none, plus a volatile
 * last-access time.
 */
package unnamed;

final class SessionState {

    public volatile long lastAccessTime;
    public final RequestListener2 policy;

    public SessionState(RequestSession2 session) {
        RequestListener2 interceptor = ((ClientContextImpl) session.clientContext).listenerSource.getListener();
        this.policy = interceptor == null ? RequestListener2.NO_OP : interceptor;
    }

}
