/*
 * Removes one payload id from the stored bundle and returns a future of the ByteString given as
 * input. apply runs a PayloadRemover over the stored PayloadBundle through the storage session,
 * wrapped in the thread's trace span. When that write finishes, PayloadResultFunction replaces its
 * result with the captured bytes. Both steps use the direct executor, so the mapping runs on
 * whichever thread completes the write.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class PayloadConsumer implements AsyncFunction {
    public final StorageHandle storageHandle;
    public final String payloadId;

    public PayloadConsumer(StorageHandle storageHandle, String payloadId) {
        this.storageHandle = storageHandle;
        this.payloadId = payloadId;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ByteString byteString = (ByteString) input;
        PayloadRemover payloadRemover = new PayloadRemover(this.payloadId);
        Executor directExecutor = MoreExecutors.directExecutor();
        TransformAdapter transformAdapter = new TransformAdapter(payloadRemover);
        long traceCounter = TaskWrapper.baseTime;
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = threadState.currentSpan;
        // Fall back to a new trace when the thread has none.
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
        StorageHandle handle = this.storageHandle;
        ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, transformAdapter);
        ListenableFuture listenableFuture = handle.storage.run(tracedFunction, directExecutor);
        PayloadResultFunction payloadResultFunction = new PayloadResultFunction(byteString);
        // Futures.transform passes a failure of the removal straight through, so callers get the
        // bytes only when the removal succeeded.
        ListenableFuture transformFuture = Futures.transform(listenableFuture, payloadResultFunction, directExecutor);
        return transformFuture;
    }
}
