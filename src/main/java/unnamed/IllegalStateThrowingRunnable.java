/*
 * Runnable that throws its stored IllegalStateException whenever it runs, so the failure surfaces
 * on the thread that runs it.
 */
package unnamed;

public final class IllegalStateThrowingRunnable implements Runnable {
    public final IllegalStateException exception;
    public IllegalStateThrowingRunnable(IllegalStateException exception) {
        this.exception = exception;
    }
    @Override
    public final void run() {
        ThreadLocal<Boolean> exemptThreadLocal = ExemptThreadHolder.exemptThreadLocal;
        throw exception;
    }
}
