/*
 * Given a Boolean from an earlier step, writes the held FileOptions for the held DownloadTarget
 * through the migrator's delegate. It yields that Boolean ANDed with the write's result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CheckFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;
  public final DownloadTarget key;
  public final FileOptions value;

  @Override
  public final ListenableFuture apply(Object p1) {
    MddSharedFilesMigrator self = this.migrator;
    DelegateStore delegate = self.delegate;
    DownloadTarget target = this.key;
    FileOptions options = this.value;
    Boolean flag = (Boolean) p1;
    // The write starts before the AND is set up, so a false incoming flag does not skip the write;
    // it only combines with the write's outcome.
    ListenableFuture putFuture = delegate.putFile(target, options);
    BooleanAndFunction booleanAnd = new BooleanAndFunction(flag);
    long contextId = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan span = state.currentSpan;
    // A root span is created when there is no live span or only the no-op span.
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(state);
    }
    Executor executor = self.executor;

    ContextPropagatingCallback ctxCallback = new ContextPropagatingCallback(span, booleanAnd);
    ListenableFuture resultFuture = Futures.transform(putFuture, ctxCallback, executor);
    return resultFuture;
  }

  public CheckFunction(MddSharedFilesMigrator migrator, DownloadTarget key, FileOptions value) {
    this.migrator = migrator;
    this.key = key;
    this.value = value;
  }
}
