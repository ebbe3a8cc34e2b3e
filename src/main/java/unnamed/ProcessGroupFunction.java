/*
 * Takes a FileOrigin and picks its shared file if there is one, or else its local file. It asks
 * the manager to share that file with the group, passing the next function and a ClockSource3
 * built on the manager's logger. When sharing completes, FileSyncFunction runs on the manager's
 * executor under the current trace span or a new root span. When neither file exists, the URLs and
 * the group are reported and a failed future carrying an AssertionError is returned.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shares the matched file, preferring the shared copy over the local one, and then hands it to
 * {@link FileSyncFunction}. Without any file the failure is reported and a failed future returned.
 */
public final class ProcessGroupFunction implements AsyncFunction {
  public final SharedFileManager manager;
  public final GroupRecord group;
  public final AsyncFunction next;
  public final List urls;

  public ProcessGroupFunction(SharedFileManager manager, GroupRecord group, AsyncFunction next, List urls) {
    this.manager = manager;
    this.group = group;
    this.next = next;
    this.urls = urls;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FileOrigin origin = (FileOrigin) obj;

    // For example, an origin with both files yields the shared one; an origin with only a local
    // file yields that one.
    FileRecord record = origin.sharedFile() != null ? origin.sharedFile() : origin.localFile();

    List urls = this.urls;
    GroupRecord group = this.group;

    PendingFuture result;
    if (record != null) {
      AsyncFunction next = this.next;
      SharedFileManager manager = this.manager;
      ListenableFuture shareFuture = manager.shareFile(group, record, next,
          new ClockSource3(manager.logger));

      FileSyncFunction syncFunc = new FileSyncFunction(manager, urls, record, group);

      long contextValue = TaskWrapper.baseTime;
      ThreadLocal ctxKey = TraceRegistry.current;
      TraceState ctx = (TraceState) ctxKey.get();
      TraceSpan ctxSpan = ctx.currentSpan;
      if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
        ctxSpan = ContextFactory.createRoot(ctx);
      }
      Executor executor = manager.executor;

      ContextCallable3 tracingFunc = new ContextCallable3(ctxSpan, syncFunc);
      int fid = AsyncConfig.mode;
      result = Futures.transformAsync(shareFuture, tracingFunc, executor);
    } else {
      // The failure is reported before the failed future is created, so the report happens even if
      // nothing waits on the result.
      SharedFileManager.reportFailure(urls, group);
      AssertionError ae = new AssertionError("impossible error");
      result = Futures.immediateFailedFuture(ae);
    }

    return result;
  }
}
