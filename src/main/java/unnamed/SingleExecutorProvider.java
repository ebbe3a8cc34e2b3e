/*
 * Wraps the Executor returned by the injected provider in a new ExecutorWrapper on each get.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SingleExecutorProvider implements Provider2 {

    public final InjectProvider executorProvider;

    public SingleExecutorProvider(InjectProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        // Throws NullPointerException for a null executor before it is wrapped.
        executor.getClass();
        return new ExecutorWrapper(executor);
    }

}
