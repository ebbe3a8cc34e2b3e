package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks directly when called on the Android main thread, otherwise posts them to the
 * delegate's handler.
 */
public final class MainThreadExecutor3 implements Executor {
    public final Executor delegate;
    public MainThreadExecutor3(Executor delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void execute(Runnable command) {
        // Wrapped before choosing the path, so both inline and posted runs go through TaskWrapper.
        Runnable decorated = TaskWrapper.wrap(command);
        // On the main thread the command finishes before execute returns. Elsewhere delegate must
        // be a HandlerExecutor, or the cast fails.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            decorated.run();
        } else {
            ((HandlerExecutor) delegate).execute(decorated);
        }
    }
}
