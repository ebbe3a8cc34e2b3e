package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

/**
 * Provides the coroutine dispatcher the Chime task code runs on. Each get wraps the executor the
 * held provider returns in a new dispatcher; a null executor throws NullPointerException first.
 * Callers that build executors read the executor provider straight from the field.
 */
public final class ChimeTaskProvider implements Provider2 {
    public final InjectProvider provider;

    public ChimeTaskProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.provider.get();
        executor.getClass();
        return new ExecutorCoroutineDispatcherImpl(executor);
    }
}
