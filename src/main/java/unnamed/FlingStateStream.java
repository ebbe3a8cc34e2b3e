/*
 * Derives the axis a fling handler should track from panel state and device configuration. Session
 * state and configurations are merged and passed through a replay chain. LandscapeCombiner then
 * combines the result with the state holder's value and the configuration again. The result is
 * mapped to 1 (vertical) or 2 (horizontal), prefixed with 1, and exposed as flingStream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlingStateStream {
    public final Observable2 flingStream;

    public FlingStateStream(CommandSession commandSession, bvkf configLoader, StateHolder stateHolder) {
        Observable2 stateStream = commandSession.stateStream;
        SequenceSelector sequenceSelector = new SequenceSelector();
        SequenceBuffer sequenceBuffer = new SequenceBuffer(stateStream, sequenceSelector);
        Scheduler3 schedulerHook = ErrorReporter6.schedulerHook;
        BackpressureMode backpressureMode = BackpressureMode.LATEST;
        // Configurations are loaded with LATEST backpressure here and again for the landscape
        // combination below.
        Observable2 configurations = configLoader.load(backpressureMode);
        BufferSelector bufferSelector = new BufferSelector();
        ObserverBuffer combiner = new ObserverBuffer(bufferSelector);
        bygr[] sources = {sequenceBuffer, configurations};
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        // Both sources are merged through ObserverBuffer using Observable2.BUFFER_SIZE.
        ObservableFlatMap combined = new ObservableFlatMap(sources, combiner, bufferSize);
        schedulerHook = ErrorReporter6.schedulerHook;
        bvnd.a(bufferSize, "bufferSize");
        int replayPrefetch = ReplayBuffer2.DEFAULT_PREFETCH;
        AtomicReference atomicReference = new AtomicReference<>();
        ReplayBuffer replayBuffer = new ReplayBuffer(atomicReference, bufferSize);
        ReplayBuffer2 replayBuffer2 = new ReplayBuffer2(replayBuffer, combined, atomicReference, bufferSize);
        Scheduler3 functionHook = ErrorReporter6.functionHook;
        Observable2 replaySource = replayBuffer2.source;
        int capacity = replayBuffer2.capacity;
        BufferedSource bufferedSource = new BufferedSource(replaySource, capacity);
        functionHook = ErrorReporter6.functionHook;
        // The merged stream goes through a replay buffer of BUFFER_SIZE capacity before reaching
        // the combination below.
        MapOperator sharedState = new MapOperator(bufferedSource);
        schedulerHook = ErrorReporter6.schedulerHook;
        // Argument order matters: LandscapeCombiner reads the first value as whether an override
        // applies, the second as the override, and the third as the configuration. For example,
        // false, anything and a landscape configuration give true.
        Observable2 landscapeStream = Observable2.combineLatest(sharedState, stateHolder.state, configLoader.load(backpressureMode), new LandscapeCombiner());
        OrientationToIntMapper orientationMapper = new OrientationToIntMapper();
        // true becomes 2 and false becomes 1 through OrientationToIntMapper.
        FlatMapFlowable orientationStream = new FlatMapFlowable(landscapeStream, orientationMapper);
        schedulerHook = ErrorReporter6.schedulerHook;
        // Start with vertical orientation before the first value arrives.
        Integer initialOrientation = 1;
        bygr[] orientationSources = new bygr[2];
        FromPublisher initialSource = new FromPublisher(initialOrientation);
        schedulerHook = ErrorReporter6.schedulerHook;
        orientationSources[0] = initialSource;
        orientationSources[1] = orientationStream;
        ObservableCombined concatenated = new ObservableCombined(orientationSources);
        schedulerHook = ErrorReporter6.schedulerHook;
        Scheduler3 identityFunction = bvnb.a;
        MappedObservable2 distinctOrientation = new MappedObservable2(concatenated, identityFunction);
        schedulerHook = ErrorReporter6.schedulerHook;
        int concatPrefetch = ConcatOperator.DEFAULT_PREFETCH;
        AtomicReference connectionReference = new AtomicReference<>();
        ReferenceSource referenceSource = new ReferenceSource(connectionReference);
        // connectionReference is handed to both ReferenceSource and ConcatOperator, so both see
        // the same connection state.
        ConcatOperator concatOperator = new ConcatOperator(referenceSource, distinctOrientation, connectionReference);
        functionHook = ErrorReporter6.functionHook;
        MapOperator sharedOrientation = new MapOperator(concatOperator);
        schedulerHook = ErrorReporter6.schedulerHook;
        this.flingStream = sharedOrientation;
    }
}
