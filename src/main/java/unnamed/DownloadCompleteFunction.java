/*
 * When the incoming progress reports a completed download, fetches the file through the manager
 * and resolves it with ResolveFileFunction on the manager's executor; a DownloadException from
 * that chain is handed to ResolveRetryFunction. Any other status returns a future of null. The
 * four fields are fixed at construction and passed to both follow-up functions. Each step is
 * wrapped with the current trace span, or with a new root span when none is active, so the work it
 * schedules runs under that span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Once a file's download is complete, fetches the file and resolves it, handing a
 * {@link DownloadException} to {@link ResolveRetryFunction}.
 */
public final class DownloadCompleteFunction implements AsyncFunction {
  public final SharedFileManager manager;
  public final FileRecord file;
  public final FileKey key;
  public final FileToken fileId;

  public DownloadCompleteFunction(SharedFileManager manager, FileRecord file, FileKey key, FileToken fileId) {
    this.manager = manager;
    this.file = file;
    this.key = key;
    this.fileId = fileId;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    DownloadProgress prog = (DownloadProgress) obj;
    DownloadState state = DownloadState.forNumber(prog.status);
    // A status number that forNumber does not recognise becomes NONE, so it takes the early return
    // below instead of failing on null.
    if (state == null) { state = DownloadState.NONE; }
    if (state != DownloadState.DOWNLOAD_COMPLETE) {
      return Futures.immediateFuture(null);
    }

    FileKey key = this.key;
    FileRecord file = this.file;
    SharedFileManager manager = this.manager;
    ListenableFuture fetchResult = manager.fetchFile(prog, key, file);
    // fetchFile may already return an adapter; reusing it avoids wrapping the same future twice.
    FutureWrapper chained = fetchResult instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) fetchResult : new ListenableFutureAdapter(fetchResult);
    FileToken fileId = this.fileId;
    ResolveFileFunction resolve = new ResolveFileFunction(manager, key, file, prog, fileId);
    Executor executor = manager.executor;

    long contextValue = TaskWrapper.baseTime;
    ThreadLocal contextKey = TraceRegistry.current;
    TraceState ctx = (TraceState) contextKey.get();
    TraceSpan currentSpan = ctx.currentSpan;
    // A missing span and the no-op span are treated alike: both get a fresh root created from the
    // thread's TraceState.
    TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(ctx) : currentSpan;
    ListenableFuture underlying = chained.delegate;
    ContextCallable3 tracingResolve = new ContextCallable3(span, resolve);
    int transformMode = AsyncConfig.mode;
    // With the direct executor, resolve runs on the thread that completes the fetch. Otherwise
    // it is submitted to the manager's executor.
    ListenableFuture resolveFuture = Futures.transformAsync(underlying, tracingResolve, executor);
    FutureWrapper chained2 = new ListenableFutureAdapter(resolveFuture);

    ResolveRetryFunction retryFunc = new ResolveRetryFunction(manager, file, key, fileId);
    ListenableFuture underlying2 = chained2.delegate;
    TraceState ctx2 = (TraceState) contextKey.get();
    TraceSpan currentSpan2 = ctx2.currentSpan;
    TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(ctx2) : currentSpan2;
    ContextCallable3 tracingRetry = new ContextCallable3(span2, retryFunc);
    int catchingMode = CatchingConstants.mode;
    // Only failures of type DownloadException reach the retry function; a successful resolve
    // passes through unchanged and other exceptions stay failures.
    AsyncCatchingFuture retryFuture = new AsyncCatchingFuture(underlying2, DownloadException.class, tracingRetry);
    PendingFuture pendingRetry = retryFuture;
    // With the direct executor the catching step runs inline when the resolve completes; with any
    // other executor it goes through FutureRunner.runOn on the manager's executor, with
    // retryFuture passed along.
    underlying2.addListener(retryFuture, executor != DirectExecutor.INSTANCE ? (Runnable input) -> FutureRunner.runOn(executor, pendingRetry, input) : executor);
    return new ListenableFutureAdapter(retryFuture);
  }
}
