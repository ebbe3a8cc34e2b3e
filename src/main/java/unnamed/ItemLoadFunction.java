/*
 * When the previous step yields a non-null FileRecord, logs event 1049, loads the stored
 * GroupRecord through the groups store and chains a ServiceFunction on the service executor. That
 * step is wrapped with the current trace span, or with a new root span when none is set. A null
 * input ends the step at once with a null result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.Executor;

public final class ItemLoadFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final GroupRecord item;

    public ItemLoadFunction(SharedFileManager service, GroupRecord item) {
        this.service = service;
        this.item = item;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        ListenableFuture result;
        // Only whether the input is null matters here; the record itself is not used any further.
        if ((FileRecord) o == null) {
            result = Futures.immediateFuture(null);
        } else {
            GroupRecord item = this.item;
            SharedFileManager service = this.service;
            String groupName = item.groupName;
            String variantId = item.variantId;
            Random random = RandomSource.random;
            // The event is logged before the load starts, so it is recorded even if the load later
            // fails.
            service.eventSink.log(1049);
            ListenableFuture future = service.groups.loadGroup(item);
            ServiceFunction serviceFunction = new ServiceFunction(service);
            long timeout = TaskWrapper.baseTime;
            TraceState frame = (TraceState) TraceRegistry.current.get();
            TraceSpan span = frame.currentSpan;
            // A null or no-op span is replaced by a root span made from the current frame.
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
            Executor executor = service.executor;
            ContextCallable3 tracedFunction = new ContextCallable3(activeSpan, serviceFunction);
            result = Futures.transformAsync(future, tracedFunction, executor);
        }
        return result;
    }
}
