/*
 * Reacts to the initialized-flag stream by storing each value in manager.initialized. On true, it
 * re-registers initFuture's sources with skipIfPresent false and starts the client. While the flag
 * stays false, PendingGroupRegistrar keeps adding downloaded groups as entries.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class InitializedConsumer implements ValueConsumer {
    public final FileGroupManager manager;

    public InitializedConsumer(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        // A null value would throw NullPointerException when unboxed here.
        Boolean value = (Boolean) obj;
        boolean initialized = value;
        FileGroupManager manager = this.manager;
        manager.initialized = initialized;
        if (value) {
            ListenableFuture initFuture = manager.initFuture;
            ListenableFutureAdapter holder = initFuture instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) initFuture : new ListenableFutureAdapter(initFuture);
            // Passing false pushes each source even onto subjects that already exist, so
            // subscribers get a fresh value for every id.
            GroupEntryUpdater updater = new GroupEntryUpdater(manager, false);
            Executor executor = manager.executor;
            long taskValue = TaskWrapper.baseTime;
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
            ListenableFuture source = holder.delegate;
            ContextPropagatingCallback callback = new ContextPropagatingCallback(span, updater);
            ListenableFuture transformed = Futures.transform(source, callback, executor);
            new ListenableFutureAdapter(transformed);
            ((MddTaskApi) manager.clientProvider.get()).start();
        }
    }
}
