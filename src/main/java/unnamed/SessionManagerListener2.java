/*
 * Follows the Cast session lifecycle for a CastTransportManager. Only the started and ended events
 * act, and both cancel any pending timeoutTask on the manager's main-looper handler. The other
 * callbacks only cast the session, which throws ClassCastException if the session is not a
 * CastSession.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

final class SessionManagerListener2 implements SessionManagerCallback {

    final CastTransportManager manager;

    public SessionManagerListener2(CastTransportManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onSessionEnded(Session session, int errorCode) {
        CastSession session1 = (CastSession)session;

        LogTag logger = CastTransportManager.logger;
        Build.TYPE.equals("user");
        Build.TYPE.equals("user");

        Runnable timeoutTask = manager.timeoutTask;
        // timeoutTask is set in the manager's constructor, so this check only guards
        // removeCallbacks.
        if (timeoutTask == null) {
            throw new NullPointerException("null reference");
        }
        manager.handler.removeCallbacks(timeoutTask);
    }

    @Override
    public final void onSessionEnding(Session session) {
        CastSession session1 = (CastSession)session;
        return;
    }

    @Override
    public final void onSessionResumeFailed(Session session, int errorCode) {
        CastSession session1 = (CastSession)session;
        return;
    }

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        CastSession session1 = (CastSession)session;
        return;
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
        CastSession session1 = (CastSession)session;
        return;
    }

    @Override
    public final void onSessionStartFailed(Session session, int errorCode) {
        CastSession session1 = (CastSession)session;
        return;
    }


    /**
     * Starting a session also cancels any pending timeout, the same as ending one.
     */
    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        CastSession session1 = (CastSession)session;

        LogTag logger = CastTransportManager.logger;

        Build.TYPE.equals("user");

        if(manager.active) {
            boolean transferEnabled = manager.castOptions.t;
        }

        Handler handler = manager.handler;
        Runnable timeoutTask = manager.timeoutTask;
        if (timeoutTask == null) {
            throw new NullPointerException("null reference");
        }
        handler.removeCallbacks(timeoutTask);
    }

    @Override
    public final void onSessionStarting(Session session) {
        CastSession session1 = (CastSession)session;
        return;
    }

    @Override
    public final void onSessionSuspended(Session session, int reason) {
        CastSession session1 = (CastSession)session;
        return;
    }
}
