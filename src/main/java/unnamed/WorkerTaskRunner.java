/*
 * Runs start and end logging steps around a worker when enabled. startWork and continueWith each
 * read an asynchronous boolean flag and, on the executor, apply TaskLogStart or TaskLogEnd to its
 * value inside the thread's trace span. When the runner is disabled, both return a completed null
 * future. logResult, reached through TaskLogEnd, needs a finished work future and a single worker
 * tag.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;

public final class WorkerTaskRunner implements WorkerRunner {
  /**
   * Set once at construction from the first Optional; an absent value counts as false.
   */
  private final boolean enabled;
  /**
   * Optional wrapping a Provider of WorkerEventLogger; isEnabled requires it present, and
   * logResult calls its get.
   */
  public final Optional enabledFlag;
  private final ListeningExecutorService executor;
  /**
   * Holds the AsyncBooleanFlag whose value decides, per call, whether the start or end step acts.
   */
  private final Optional featureFlag;
  public final WorkerLogConfig workerConfig;

  public WorkerTaskRunner(Optional enabled, Optional enabledFlag, ListeningExecutorService executor, Optional featureFlag, WorkerLogConfig workerConfig) {
    this.enabled = ((Boolean) enabled.or(false)).booleanValue();
    this.enabledFlag = enabledFlag;
    this.executor = executor;
    this.featureFlag = featureFlag;
    this.workerConfig = workerConfig;
  }

  /**
   * True only when the constructor flag is set and both Optionals are present, so the later get
   * calls on them never meet an absent value.
   */
  private final boolean isEnabled() {
    Optional enabledFlag = this.enabledFlag;
    Optional featureFlag = this.featureFlag;
    return this.enabled && featureFlag.isPresent() && enabledFlag.isPresent();
  }

  @Override
  public final ListenableFuture startWork(WorkerParameters params) {
    if (!isEnabled()) {
      return Futures.immediateFuture(null);
    }
    // TaskLogStart receives this flag's Boolean value and does nothing for false.
    ListenableFuture future = ((AsyncBooleanFlag) this.featureFlag.get()).getValue();
    Executor executor = this.executor;
    TaskLogStart logStart = new TaskLogStart(this, params);
    long traceStartTime = TaskWrapper.baseTime;
    // The function runs inside the trace that is current on this thread
    TraceState threadState = TraceRegistry.current.get();
    TraceSpan currentTrace = threadState.currentSpan;
    // With no span or only the no-op span, a new root span is made from the thread state so the
    // callback still runs traced; otherwise the current span is reused.
    TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
    ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, logStart);
    int transformFlags = 0;
    ListenableFuture transformFuture = Futures.transform(future, tracedFunction, executor);
    executor.getClass();
    return transformFuture;
  }

  @Override
  public final ListenableFuture continueWith(ListenableFuture future, WorkerParameters params) {
    if (!isEnabled()) {
      return Futures.immediateFuture(null);
    }
    // The returned future completes from the flag value, not from the given work future;
    // TaskLogEnd reads that future only when the flag is true.
    TaskLogEnd function = new TaskLogEnd(this, future, params);
    ListenableFuture taskFuture = ((AsyncBooleanFlag) this.featureFlag.get()).getValue();
    Executor executor = this.executor;
    long traceStartTime = TaskWrapper.baseTime;
    // The function runs inside the trace that is current on this thread
    TraceState threadState = TraceRegistry.current.get();
    TraceSpan currentTrace = threadState.currentSpan;
    TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
    ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, function);
    int transformFlags = 0;
    ListenableFuture transformFuture = Futures.transform(taskFuture, tracedFunction, executor);
    executor.getClass();
    return transformFuture;
  }
  public final void logResult(ListenableFuture future, WorkerParameters params) {
    int defaultFlags = WorkerTags.defaultFlags;
    ImmutableSet workerTags = WorkerTags.extractWorkerTags(params.getTags());
    // Throws unless the parameters carry exactly one worker-prefixed tag.
    String tag = (String) Iterators.getOnlyElement(workerTags.iterator());
    WorkerEventLogger logger = (WorkerEventLogger) ((Provider) this.enabledFlag.get()).get();
    try {
      // An unfinished future raises IllegalStateException, which the Exception handler below
      // catches.
      if (!future.isDone()) {
        throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
      }
      // Because of the check above, this returns at once. A cancelled future raises
      // CancellationException and a failed one raises ExecutionException.
      Uninterruptibles.getUninterruptibly(future);
      WorkerLogConfig workerConfig = this.workerConfig;
      String workerName = workerConfig.workerName;
      String tagName = (String) workerConfig.tagNameSupplier.a();
      throw null;
    } catch (CancellationException e) {
      // This catch must come before the Exception one: CancellationException is a subclass, and
      // Java rejects a catch that can never be reached.
      WorkerLogConfig workerConfig2 = this.workerConfig;
      String workerName2 = workerConfig2.workerName;
      String tagName2 = (String) workerConfig2.tagNameSupplier.a();
      throw null;
    } catch (Exception e2) {
      // Covers execution failures and the not-done check above.
      WorkerLogConfig workerConfig3 = this.workerConfig;
      String workerName3 = workerConfig3.workerName;
      String tagName3 = (String) workerConfig3.tagNameSupplier.a();
      throw null;
    }
  }
}
