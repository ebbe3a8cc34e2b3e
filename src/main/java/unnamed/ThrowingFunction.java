/*
 * Async step that ignores its input and throws the captured exception, checked or not, directly
 * from apply. Guava's async transforms report a thrown exception as the failure of the resulting
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ThrowingFunction implements AsyncFunction {
    public final Exception exception;

    public ThrowingFunction(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void result = (Void) obj;
        Throwable exc = this.exception;
        // sneakyThrow always throws, so the outer throw is never reached; it only lets apply end
        // in a throw statement.
        throw ThrowingFunction.<RuntimeException>sneakyThrow(exc);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
