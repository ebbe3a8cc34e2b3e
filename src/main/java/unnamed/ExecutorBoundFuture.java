/*
 * Deferred fetch step. When called, it asks the owner's ServingContextCache for a payload future
 * and converts the payload into an InnerTubeContext through ClientContextMapperAlt. The conversion
 * runs on the stored executor inside a ContextPropagatingCallback bound to a trace.
 * Futures.transform propagates failures, so a failed fetch shows up as a failed returned future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.OptionalInt;

import java.util.concurrent.Executor;

public final class ExecutorBoundFuture implements AsyncCallable {

  private final OptionalInt limit;
  private final Executor executor;
  private final ExperimentContextProvider owner;

  public ExecutorBoundFuture(ExperimentContextProvider fetchContextProvider, OptionalInt pendingLimit, Executor background) {
    this.owner = fetchContextProvider;
    this.limit = pendingLimit;
    this.executor = background;
  }

  @Override
  public final ListenableFuture call() {
    // The cache is taken from the provider at call time, not at construction.
    ServingContextCache flags = (ServingContextCache) this.owner.flagsProvider.get();
    OptionalInt pendingLimit = this.limit;
    Executor background = this.executor;
    // Each call begins a new fetch with the stored limit and executor.
    ListenableFuture handler = flags.fetchPayload(pendingLimit, background);
    ClientContextMapperAlt clientContextMapper = new ClientContextMapperAlt();

    // Bind the mapping to the current trace, starting a root trace when none is active.
    long flag = TaskWrapper.baseTime;
    TraceState contextTrace = (TraceState) TraceRegistry.current.get();
    TraceSpan currentTrace = contextTrace.currentSpan;
    TraceSpan trace = currentTrace;
    if (currentTrace == null || currentTrace == NoopTrace.INSTANCE) {
      trace = RootTrace.createRoot(contextTrace);
    }

    ContextPropagatingCallback callback = new ContextPropagatingCallback(trace, clientContextMapper);
    // A null payload yields the default context.
    ListenableFuture afterFuture = Futures.transform(handler, callback, background);
    return afterFuture;
  }
}
