package unnamed;

/**
 * The pool of background tasks a TelephonyMonitor is given. Its one holder only stores it and calls
 * nothing on it, so it declares no members.
 */
public interface TaskPool {
}
