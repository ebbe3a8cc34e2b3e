/*
 * Single shared coroutine exception handler, registered under CoroutineExceptionHandler.Key.
 * Placing it in a coroutine context sends uncaught coroutine failures to the thread's own handler.
 * The private constructor leaves instance as the only object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ThreadUncaughtCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static final ThreadUncaughtCoroutineExceptionHandler instance = new ThreadUncaughtCoroutineExceptionHandler();

    private ThreadUncaughtCoroutineExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // Hands the exception to the current thread's uncaught exception handler.
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        Thread thread = Thread.currentThread();
        // For a running thread, this falls back to the thread's ThreadGroup when no handler was
        // set, so a handler is always returned.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, throwable);
    }
}
