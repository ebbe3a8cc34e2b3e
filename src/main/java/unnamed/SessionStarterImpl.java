/*
 * Ties one session's info to the CastSessionManager that holds its listeners. onEstablished
 * records the session with SessionTracker2.recordTimestamp, then calls onEstablished on every
 * registered listener while holding the manager's lock. RemoteConnController reads info and
 * manager directly to send its other notifications to the same listeners.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.cast.CastDevice;

import java.util.Set;

public final class SessionStarterImpl extends SessionStarter {
    final CastSessionManager manager;
    public final SessionInfo4 info;

    public SessionStarterImpl(CastSessionManager manager, SessionInfo4 sessionInfo4) {
        this.manager = manager;
        this.info = sessionInfo4;
    }

    @Override
    public final void onEstablished() {
        String target;
        CastSessionManager manager = CastSessionManager.instance;
        SessionInfo4 sessionInfo = info;
        target = sessionInfo.sessionId;
        CastDevice castDevice = sessionInfo.device;

        Build.TYPE.equals("user");
        SessionTracker2.recordTimestamp(sessionInfo);
        CastSessionManager manager2 = this.manager;
        synchronized (manager2.lock) {
            for (SessionListener sessionListener : (Set<SessionListener>) manager2.listeners) {
                sessionListener.onEstablished(sessionInfo);
            }
        }
    }
}
