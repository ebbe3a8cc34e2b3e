package unnamed;

/** Holds a session that MainActivity starts in onStart and stops in onStop. */
public final class SessionLifecycleHolder {
    public final ClientLifecycle session;

    public SessionLifecycleHolder(ClientLifecycle session) {
        this.session = session;
    }
}
