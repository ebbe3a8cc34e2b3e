package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread: a shared handler that posts to the main looper, and a test for whether a thread
 * is the main one.
 */
public final class MainThread {
    private MainThread() {
    }

    public static Handler handler() {
        return MainThreadHandler.handler;
    }

    public static Handler getHandler() {
        return handler();
    }

    public static Handler mainHandler() {
        return handler();
    }

    public static Handler get() {
        return handler();
    }

    public static boolean isMainThread(Thread thread) {
        return thread == Looper.getMainLooper().getThread();
    }

    public static boolean isCurrent(Thread thread) {
        return isMainThread(thread);
    }
}
