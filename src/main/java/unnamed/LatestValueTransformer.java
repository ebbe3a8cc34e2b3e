/*
 * Turns an upstream into a shared stream. Values go through a ReplayBuffer sized by
 * Observable2.BUFFER_SIZE, then BufferedSource and MapOperator, then a ConcatOperator tied to a
 * connection reference, and are exposed as an ObservableMapper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueTransformer implements bvjy {
    @Override
    public final bygr a(Observable2 upstream) {
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        int replayPrefetch = ReplayBuffer2.DEFAULT_PREFETCH;
        AtomicReference atomicReference = new AtomicReference<>();
        ReplayBuffer replayBuffer = new ReplayBuffer(atomicReference, bufferSize);
        ReplayBuffer2 replayBuffer2 = new ReplayBuffer2(replayBuffer, upstream, atomicReference, bufferSize);
        Scheduler3 functionHook = ErrorReporter6.functionHook;
        Observable2 source = replayBuffer2.source;
        int capacity = replayBuffer2.capacity;
        BufferedSource bufferedSource = new BufferedSource(source, capacity);
        functionHook = ErrorReporter6.functionHook;
        MapOperator mapOperator = new MapOperator(bufferedSource);
        Scheduler3 schedulerHook = ErrorReporter6.schedulerHook;
        int concatPrefetch = ConcatOperator.DEFAULT_PREFETCH;
        // One AtomicReference is given to both ReferenceSource and ConcatOperator, so they observe
        // the same connection.
        AtomicReference connectionReference = new AtomicReference<>();
        ReferenceSource referenceSource = new ReferenceSource(connectionReference);
        ConcatOperator concatOperator = new ConcatOperator(referenceSource, mapOperator, connectionReference);
        functionHook = ErrorReporter6.functionHook;
        ValueConsumer connectionConsumer = bvnb.d;
        // VerticalOffsetSubscribeTask shows how an ObservableMapper is consumed: subscribing goes
        // to its connectable, and the first subscriber triggers connect.
        ObservableMapper observableMapper = new ObservableMapper(concatOperator, connectionConsumer);
        schedulerHook = ErrorReporter6.schedulerHook;
        return observableMapper;
    }
}
