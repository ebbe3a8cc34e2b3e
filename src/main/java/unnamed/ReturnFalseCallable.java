/*
 * Callable that always returns Boolean.FALSE; postEvent runs it when the machine isn't running.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ReturnFalseCallable implements Callable {

    @Override
    public final Object call() {
        return Boolean.FALSE;
    }
}
