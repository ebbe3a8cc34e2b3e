/*
 * Registers a SessionManagerListener2 for the manager with its sessionManager, limited to
 * CastSession sessions. It throws NullPointerException if sessionManager has not yet been
 * assigned, so it must run after that assignment.
 */
package unnamed;

public final class SessionListenerRegistrar implements Runnable {

    public final CastTransportManager manager;

    public SessionListenerRegistrar(CastTransportManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        SessionManagerCallback callback = new SessionManagerListener2(manager);
        SessionManagerWrapper sessionManager = manager.sessionManager;
        if (sessionManager == null) {
            throw new NullPointerException("null reference");
        }
        sessionManager.addSessionListener(callback, CastSession.class);
    }
}
