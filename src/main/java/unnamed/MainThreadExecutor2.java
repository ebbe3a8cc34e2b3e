package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts each task to a handler on the main looper; MergeTask posts its list update through
 * {@link #handler} directly.
 */
final class MainThreadExecutor2 implements Executor {
    final Handler handler = new Handler(Looper.getMainLooper());

    MainThreadExecutor2() {
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
