/*
 * Handles the Boolean outcome of a share check for one file. On false it deletes the file through
 * the manager; if the deletion fails with MissingFileException, FileLookupFunction recovers it.
 * FileMarkFunction then runs. These steps use the direct executor, so each one runs on the thread
 * that completes the one before. On true it logs the file's description with the value 3 and
 * returns a future of null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * When sharing did not succeed, deletes the file, recovers from a {@link MissingFileException} and
 * then marks the file; otherwise only logs it.
 */
public final class ShareCompletionFunction implements AsyncFunction {
  public final SharedFileManager manager;
  public final FileRecord file;

  public ShareCompletionFunction(SharedFileManager manager, FileRecord file) {
    this.manager = manager;
    this.file = file;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    // A null input fails when it is unboxed.
    boolean success = (Boolean) obj;

    SharedFileManager manager = this.manager;
    FileRecord file = this.file;

    ListenableFuture result;
    if (!success) {
      ListenableFuture deleted = manager.deleteFile(file);
      FutureWrapper deleteWrapper = deleted instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) deleted : new ListenableFutureAdapter(deleted);
      FileLookupFunction fn = new FileLookupFunction(manager, file);
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;

      long contextValue = TaskWrapper.baseTime;
      ThreadLocal key = TraceRegistry.current;
      TraceState ctx = (TraceState) key.get();
      TraceSpan ctxSpan = ctx.currentSpan;
      if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
        ctxSpan = ContextFactory.createRoot(ctx);
      }
      ListenableFuture inner = deleteWrapper.delegate;

      ContextCallable3 tracingFunc = new ContextCallable3(ctxSpan, fn);
      int flags = CatchingConstants.mode;
      // Only a MissingFileException is recovered. Any other deletion failure passes through, and
      // FileMarkFunction is then skipped.
      AsyncCatchingFuture scanCatching = new AsyncCatchingFuture(inner, MissingFileException.class, tracingFunc);

      // The catching future is registered as a listener on the deletion, so it is run when the
      // deletion completes.
      inner.addListener(scanCatching, directExecutor);
      FutureWrapper scanWrapper = new ListenableFutureAdapter(scanCatching);

      FileMarkFunction markFunc = new FileMarkFunction(manager, file);
      ListenableFuture ufScan = scanWrapper.delegate;

      TraceState ctx2 = (TraceState) key.get();
      ctxSpan = ctx2.currentSpan;
      if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
        ctxSpan = ContextFactory.createRoot(ctx2);
      }
      ContextCallable3 tracingFunc2 = new ContextCallable3(ctxSpan, markFunc);
      int transformFlags = AsyncConfig.mode;
      // The mark step runs after a successful deletion or after a recovered MissingFileException.
      ListenableFuture markFuture = Futures.transformAsync(ufScan, tracingFunc2, directExecutor);
      result = new ListenableFutureAdapter(markFuture);
    } else {
      manager.logger.log(SharedFileManager.describe(file), 3);
      result = Futures.immediateFuture(null);
    }

    return result;
  }
}
