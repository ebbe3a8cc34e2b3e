/*
 * Base for a task whose work subclasses supply in doInBackground. The constructor wraps this
 * object in a BackgroundTask and then in a FetchTask, a FutureTask kept in worker, and sets up the
 * start and cancel-request flags with state at 1. getMainHandler lazily builds a single Handler on
 * the main looper that every instance shares.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class BackgroundTask2 {
    private static Handler mainHandler;
    /**
     * Volatile so that a write on one thread is seen by reads on other threads.
     */
    public volatile int state;
    public final FutureTask worker;
    final AtomicBoolean cancelRequested;
    final AtomicBoolean started;

    public BackgroundTask2() {
        this.state = 1;
        this.cancelRequested = new AtomicBoolean();
        this.started = new AtomicBoolean();
        // The delegate is built first because the FetchTask is constructed around it.
        final BackgroundTask delegate = new BackgroundTask(this);
        this.worker = new FetchTask(this, delegate);
    }

    public static Handler getMainHandler() {
        // The class lock makes sure that concurrent first callers still create only one Handler.
        synchronized (BackgroundTask2.class) {
            Handler mainHandler;
            if ((mainHandler = BackgroundTask2.mainHandler) == null) {
                mainHandler = new Handler(Looper.getMainLooper());
                BackgroundTask2.mainHandler = mainHandler;
            }
            return mainHandler;
        }
    }

    protected void finish(final Object o) {
        throw null;
    }

    protected void onCancelled() {
        throw null;
    }

    protected abstract Object doInBackground();
}
