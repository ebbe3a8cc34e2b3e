/*
 * Transformer that wraps an upstream Observable2 in replay buffers sized by BUFFER_SIZE. It
 * returns a chain of wrappers: a buffered source, a map, a concat with a reference source, then a
 * final mapper built with bvnb.d. The same AtomicReference is handed to ReplayBuffer and
 * ReplayBuffer2, so both work on one shared reference.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicReference;

public final class ReplayTransformer implements bvjy {
    @Override // unnamed.bvjy
    public final bygr a(Observable2 observable2) {
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        int defaultCapacity = ReplayBuffer2.DEFAULT_CAPACITY;
        AtomicReference atomicReference = new AtomicReference();
        ReplayBuffer replayBuffer = new ReplayBuffer(atomicReference, bufferSize);
        ReplayBuffer2 replayBuffer2 = new ReplayBuffer2(replayBuffer, observable2, atomicReference, bufferSize);
        Scheduler3 replayHook = ErrorReporter6.computationScheduler;
        BufferedSource bufferedSource = new BufferedSource(replayBuffer2.observable, replayBuffer2.count);
        Scheduler3 bufferHook = ErrorReporter6.computationScheduler;
        MapOperator mapOperator = new MapOperator(bufferedSource);
        Scheduler3 mapHook = ErrorReporter6.defaultScheduler;
        int concatBufferSize = ConcatOperator.bufferSize;
        // concatReference is shared by the ReferenceSource and the ConcatOperator that reads from
        // it.
        AtomicReference concatReference = new AtomicReference();
        ReferenceSource referenceSource = new ReferenceSource(concatReference);
        ConcatOperator concatOperator = new ConcatOperator(referenceSource, mapOperator, concatReference);
        Scheduler3 concatHook = ErrorReporter6.computationScheduler;
        ObservableMapper observableMapper = new ObservableMapper(concatOperator, bvnb.d);
        Scheduler3 resultHook = ErrorReporter6.defaultScheduler;
        return observableMapper;
    }
}
