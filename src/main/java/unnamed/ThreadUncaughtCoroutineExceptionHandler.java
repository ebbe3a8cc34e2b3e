package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Singleton with a private constructor, so callers use instance.
 */
public final class ThreadUncaughtCoroutineExceptionHandler extends bwnw implements CoroutineExceptionHandler {
    public static final ThreadUncaughtCoroutineExceptionHandler instance = new ThreadUncaughtCoroutineExceptionHandler();

    private ThreadUncaughtCoroutineExceptionHandler() {
        super(CoroutineExceptionHandler.d);
    }

    // Hands the exception to the current thread's uncaught exception handler.
    @Override
    public final void handleException(bwoi context, Throwable throwable) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // Runs on whichever thread reports the failure. A thread with no handler of its own falls
        // back to its thread group.
        handler.uncaughtException(thread, throwable);
    }
}
