package unnamed;

/**
 * Rethrows the errors that no stream may swallow (VirtualMachineError, ThreadDeath, LinkageError);
 * any other throwable returns, for the caller to report or deliver.
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    @SuppressWarnings("removal")
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
