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

    // throwIfFatal under the other names the callers use.
    public static void rethrowIfFatal(Throwable t) {
        throwIfFatal(t);
    }

    public static void report(Throwable t) {
        throwIfFatal(t);
    }

    public static void reportError(Throwable t) {
        throwIfFatal(t);
    }

    public static void a(Throwable t) {
        throwIfFatal(t);
    }

    public static void check(Throwable t) {
        throwIfFatal(t);
    }
}
