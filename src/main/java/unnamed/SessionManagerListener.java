/*
 * Declares the binder interface for session manager events, with every session passed as an
 * IObjectWrapper. SessionManagerListenerStub decodes incoming transactions into these calls, and
 * getWrappedThis returns the listener's own wrapped identity.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionManagerListener extends IInterface {

    public IObjectWrapper getWrappedThis();

    public void onSessionStarting(IObjectWrapper session);

    public void onSessionStarted(IObjectWrapper session, String sessionId);

    public void onSessionStartFailed(IObjectWrapper session, int error);

    public void onSessionEnding(IObjectWrapper session);

    public void onSessionEnded(IObjectWrapper session, int error);

    public void onSessionResuming(IObjectWrapper session, String sessionId);

    public void onSessionResumed(IObjectWrapper session, boolean wasSuspended);

    public void onSessionResumeFailed(IObjectWrapper session, int error);

    public void onSessionSuspended(IObjectWrapper session, int reason);

}
