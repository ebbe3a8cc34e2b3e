/*
 * Builds a ShutdownOnCloseExecutor that pairs the shared scheduled executor from the
 * ExecutorRegistry with a PausableExecutor over a sequential view of that executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class StreamingTaskProvider implements Provider2 {
    private final InjectProvider stateProvider;

    public StreamingTaskProvider(InjectProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        ExecutorRegistry state = (ExecutorRegistry) stateProvider.get();
        ListeningScheduledExecutorService baseExecutor = (ListeningScheduledExecutorService) ((ExecutorBundle) state.executorSupplier.get()).executor;
        int sourceCount = ShutdownOnCloseExecutor.DEFAULT_VALUE;
        // newSequentialExecutor runs its tasks one at a time in submission order on the base
        // executor, so tasks sent through the pausable path never overlap.
        Executor baseExecutorWrapper = MoreExecutors.newSequentialExecutor(baseExecutor);
        PausableExecutor pausableExecutor = new PausableExecutor(baseExecutorWrapper, true);
        return new ShutdownOnCloseExecutor(baseExecutor, pausableExecutor);
    }
}
