/*
 * Builds a future that runs the batch's decorators over the request's proto builder and then maps
 * the finished result to a request builder rebuilt from the same request. The mapping step is
 * wrapped with the trace span that is current on the calling thread, or with a new root span if
 * none is active. It runs inline on whichever thread completes the decorator future.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class BatchRequestFuture implements AsyncFutureSource {
   public final BrowseRequest request;
   public final ArrayList requests;

   public BatchRequestFuture(BrowseRequest request, ArrayList requests) {
      this.request = request;
      this.requests = requests;
   }

   @Override
   public final ListenableFuture buildFuture() {
      DecoratorKey key = new DecoratorKey(new RequestListCollector());
      BrowseRequest request = this.request;
      ListenableFuture future = DecoratorRunner.runDecorators(request, this.requests, key, request.proto.builder);
      RequestSnapshotMapper snapshotMapper = new RequestSnapshotMapper(request);
      Executor inlineExecutor = MoreExecutors.directExecutor();
      long startTime = TaskWrapper.baseTime;
      TraceState state = (TraceState)TraceRegistry.current.get();
      TraceSpan currentSpan = state.currentSpan;
      // A null span and the NONE placeholder both count as having no span, so the mapper is never
      // wrapped with an empty trace.
      TraceSpan span = currentSpan == null || currentSpan == EmptySpans.NONE ? RootTrace.createRoot(state) : currentSpan;
      FutureWrapper wrapper = new FutureWrapper(span, snapshotMapper);
      int mode = TransformFutureBase.mode;
      MappingFuture result = new MappingFuture(future, wrapper);
      future.addListener(result, inlineExecutor);
      return result;
   }
}
