package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        Executor executor = Flags.directExecutor;
        runnable.getClass();
        runnable.run();
    }
}
