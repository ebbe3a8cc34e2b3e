package unnamed;

/**
 * Listener registered with the cast transfer manager; told when a session transfer has timed out.
 */
public abstract class SessionAlarmListener {
    /** Called once per timeout of a pending transfer. */
    public abstract void onTimeout();
}
