package unnamed;

/**
 * Its class object is the monitor that the Onesie request callbacks and compatibility checks hold.
 */
public final class CallbackLock {
    private CallbackLock() {
    }
}
