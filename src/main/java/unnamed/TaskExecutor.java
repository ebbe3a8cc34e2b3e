package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final void execute(Runnable command) {
        // Forwards every task unchanged to AsyncUtils.post.
        AsyncUtils.post(command);
    }
}
