/*
 * Wraps a parent stream in the same replay chain that PanelStateViewModel builds for stateStream.
 * A ReplayBuffer2 feeds BufferedStream and MapOperator, whose output goes to a ConcatOperator fed
 * by a ReferenceSource and then to an ObservableMapper with bvnb.d.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicReference;

public final class PanelStateStreamFactory implements bvjy {
    @Override
    public final bygr a(Observable2 parent) {
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "bufferSize");
        int i2 = ReplayBuffer2.DEFAULT_SIZE;
        // The same reference is passed to both the ReplayBuffer and the ReplayBuffer2, so the two
        // share whatever they store in it.
        AtomicReference atomicReference = new AtomicReference<>();
        ReplayBuffer2 replayBuffer = new ReplayBuffer2(new ReplayBuffer(atomicReference, i), parent, atomicReference, i);
        Scheduler3 function = ErrorReporter6.connectableHook;
        BufferedStream buffered = new BufferedStream(replayBuffer.source, replayBuffer.bufferSize);
        Scheduler3 f3 = ErrorReporter6.connectableHook;
        MapOperator distinct = new MapOperator(buffered);
        Scheduler3 f4 = ErrorReporter6.flowableHook;
        int concatSize = ConcatOperator.DEFAULT_SIZE;
        // Shared by ReferenceSource and ConcatOperator in the same way.
        AtomicReference sharedReference = new AtomicReference<>();
        ReferenceSource referenceSource = new ReferenceSource(sharedReference);
        ConcatOperator mapped = new ConcatOperator(referenceSource, distinct, sharedReference);
        Scheduler3 f5 = ErrorReporter6.connectableHook;
        ValueConsumer consumer = bvnb.d;
        ObservableMapper latest = new ObservableMapper(mapped, consumer);
        Scheduler3 f6 = ErrorReporter6.flowableHook;
        return latest;
    }
}
