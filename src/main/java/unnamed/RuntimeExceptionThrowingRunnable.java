/*
 * Runnable that throws its stored RuntimeException each time it runs, on whichever thread executes
 * it.
 */
package unnamed;

public final class RuntimeExceptionThrowingRunnable implements Runnable {
    public final RuntimeException exception;
    public RuntimeExceptionThrowingRunnable(RuntimeException exception) {
        this.exception = exception;
    }
    @Override
    public final void run() {
        int stateFlags = StartupConstants.VALUE;
        throw exception;
    }
}
