package unnamed;

/**
 * Only its class object is used: the monitor that media commands run under.
 */
public final class CommandLock {
    private CommandLock() {
    }
}
