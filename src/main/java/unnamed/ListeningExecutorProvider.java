/*
 * Wraps the executor obtained through a DelegatingProvider in a new ExecutorWrapper on each call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListeningExecutorProvider implements Provider2 {
    public final InjectProvider executorProvider;

    public ListeningExecutorProvider(InjectProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.executorProvider).delegate;
        // The delegate must be set before get() runs; an unset delegate fails with
        // IllegalStateException instead of yielding a null executor.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) delegate.get();
        return new ExecutorWrapper(executor);
    }
}
