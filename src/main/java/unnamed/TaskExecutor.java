package unnamed;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final void execute(Runnable command) {
        // Forwards every task unchanged to Util.postOnUiThread.
        Util.postOnUiThread(command);
    }
}
