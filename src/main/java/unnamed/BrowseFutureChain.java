/*
 * Sends one browse request through the service's request queue and turns the queued response into
 * the final future in two stages. The first stage runs on the caller's executor and hands the
 * response to a function that also holds a runnable built from the same call. The second stage
 * maps that result inline. Each stage captures the trace span current when buildFuture runs, or a
 * new root span if none is active.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class BrowseFutureChain implements AsyncFutureSource {
   public final BrowseServiceClient service;
   public final BrowseRequest request;
   public final Executor executor;
   public final RetryPolicy retryPolicy;

   public BrowseFutureChain(BrowseServiceClient service, BrowseRequest request, Executor executor, RetryPolicy retryPolicy) {
      this.service = service;
      this.request = request;
      this.executor = executor;
      this.retryPolicy = retryPolicy;
   }

   @Override
   public final ListenableFuture buildFuture() {
      // lazyBrowseTask is memoized in the service constructor, so every chain built from one
      // service shares the same call factory and request queue.
      ServiceCallFactory callFactory = (ServiceCallFactory)this.service.lazyBrowseTask.get();
      InnerTubeRequest call = callFactory.buildCall(this.request, this.retryPolicy);
      // The call is only queued here; buildFuture returns without waiting for a response.
      ListenableFuture future = callFactory.requestQueue.addAsync(call);
      ServiceStopRunnable stopRunnable = new ServiceStopRunnable(call);
      ResponseToFutureFunction responseFunction = new ResponseToFutureFunction(stopRunnable);
      long startTime = TaskWrapper.baseTime;
      ThreadLocal stateHolder = TraceRegistry.current;
      TraceState state = (TraceState)stateHolder.get();
      TraceSpan currentSpan = state.currentSpan;
      TraceSpan span = currentSpan == null || currentSpan == EmptySpans.NONE ? RootTrace.createRoot(state) : currentSpan;
      Executor callbackExecutor = this.executor;
      ContextCallable3 tracedFunction = new ContextCallable3(span, responseFunction);
      ListenableFuture transformFuture = Futures.transformAsync(future, tracedFunction, callbackExecutor);
      Executor inlineExecutor = MoreExecutors.directExecutor();
      ResultMapper resultMapper = new ResultMapper();
      TraceState mapperState = (TraceState)stateHolder.get();
      TraceSpan mapperCurrentSpan = mapperState.currentSpan;
      TraceSpan mapperSpan = mapperCurrentSpan == null || mapperCurrentSpan == EmptySpans.NONE ? RootTrace.createRoot(mapperState) : mapperCurrentSpan;
      ContextPropagatingCallback wrapper = new ContextPropagatingCallback(mapperSpan, resultMapper);
      MappingFuture result = new MappingFuture(transformFuture, wrapper);
      // Registering the mapping future with the direct executor makes it run on the thread that
      // completes the transform stage.
      transformFuture.addListener(result, inlineExecutor);
      RegistryPair registries = HolderRegistry.pair;
      HolderRegistry first = registries.first;
      HolderRegistry second = registries.second;
      return result;
   }
}
