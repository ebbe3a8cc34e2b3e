/*
 * Turns a flowable into a shared stream. The source is published through a replay buffer sized by
 * the standard buffer size and adapted through BufferedSource and MapOperator. It is then placed
 * behind a ConcatOperator that shares an AtomicReference with a ReferenceSource, and is finally
 * wrapped in ObservableMapper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StreamFactory implements StreamTransformer {
    @Override
    public final Publisher2 apply(Observable2 flowable) {
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "bufferSize");
        int capacity = ReplayBuffer2.CAPACITY;
        // Each stage gets its own AtomicReference: obj links the replay buffer to its publisher,
        // and obj2 links the reference source to the concat operator.
        AtomicReference obj = new AtomicReference<>();
        ReplayBuffer parent = new ReplayBuffer(obj, i);
        ReplayBuffer2 adbpAsFlowable = new ReplayBuffer2(parent, flowable, obj, i);
        Scheduler3 scheduler = ErrorReporter6.singleHook;
        BufferedSource bufferedSource = new BufferedSource(adbpAsFlowable.source, adbpAsFlowable.limit);
        Scheduler3 scheduler2 = ErrorReporter6.singleHook;
        MapOperator asFlowable = new MapOperator(bufferedSource);
        Scheduler3 scheduler3 = ErrorReporter6.flowableHook;
        int concatCapacity = ConcatOperator.CAPACITY;
        AtomicReference obj2 = new AtomicReference<>();
        ReferenceSource referenceSource = new ReferenceSource(obj2);
        ConcatOperator concat = new ConcatOperator(referenceSource, asFlowable, obj2);
        Scheduler3 scheduler4 = ErrorReporter6.singleHook;
        ValueConsumer emptyConsumer = bvnb.d;
        ObservableMapper mapper = new ObservableMapper(concat, emptyConsumer);
        Scheduler3 scheduler5 = ErrorReporter6.flowableHook;
        return mapper;
    }
}
