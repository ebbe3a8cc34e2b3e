/*
 * When given true, removes the captured session from the manager's activeSessions and screens
 * collections and its screen id from pendingSessions, then notifies listeners. False does nothing.
 */
package unnamed;

public final class SessionRemovalListener implements ValueConsumer {
    public final MdxServiceImpl manager;
    public final DialSessionInfo session;

    public SessionRemovalListener(MdxServiceImpl manager, DialSessionInfo session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public final void accept(Object param) {
        if ((Boolean) param) {
            DialSessionInfo session = this.session;
            MdxServiceImpl manager = this.manager;
            manager.activeSessions.remove(session);
            manager.screens.remove(session);
            manager.pendingSessions.remove(session.getScreenId());
            manager.notifyListeners();
        }
    }

}
