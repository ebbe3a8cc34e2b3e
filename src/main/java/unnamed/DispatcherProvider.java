/*
 * Wraps an executor in a coroutine dispatcher, creating a new dispatcher on each get call.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

final public class DispatcherProvider implements Provider2 {
    private final InjectProvider source;

    public DispatcherProvider(InjectProvider providerSource) { this.source = providerSource; }

    @Override
    public final Object get() {
        // The source must be a DelegatingProvider, or the cast throws. Its delegate is read at get
        // time, and an unset delegate throws IllegalStateException instead of producing a
        // dispatcher.
        DelegatingProvider delegateHolder = (DelegatingProvider)this.source;
        InjectProvider providerSource = delegateHolder.delegate;
        if (providerSource == null) {
            throw new IllegalStateException();
        }
        Executor commandDispatcher = (Executor)providerSource.get();
        return (Object)(new ExecutorCoroutineDispatcherImpl(commandDispatcher));
    }

}
