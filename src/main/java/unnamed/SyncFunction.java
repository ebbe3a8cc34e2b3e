package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Takes a Boolean, loads the legacy store, then hands the loaded value, together with that
 * Boolean, to BatchFunction.
 */
public final class SyncFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;

  @Override
  public final ListenableFuture apply(Object p1) {
    MddSharedFilesMigrator self = this.migrator;
    LegacyStore legacyStore = self.legacyStore;
    Boolean flag = (Boolean) p1;
    ListenableFuture future = legacyStore.load();
    BatchFunction batchFn = new BatchFunction(self, flag);
    long contextId = ContextConstants.ID;
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan span = state.currentSpan;
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(state);
    }
    Executor executor = self.executor;

    ContextCallable3 ctxCallable = new ContextCallable3(span, batchFn);
    FutureBase finalFuture = new TransformFuture(future, ctxCallable);
    // getClass() throws NullPointerException for a null executor before the listener is attached.
    executor.getClass();
    Executor executor2;
    // A non-direct executor is wrapped with Listeners.wrap together with the transform future.
    if (executor != DirectExecutor.INSTANCE) {
      Executor captured = executor;
      FutureBase command = finalFuture;
      executor2 = command2 -> Listeners.wrap(captured, command, command2);
    } else {
      executor2 = executor;
    }
    future.addListener(finalFuture, executor2);
    return finalFuture;
  }

  public SyncFunction(MddSharedFilesMigrator migrator) {
    this.migrator = migrator;
  }
}
