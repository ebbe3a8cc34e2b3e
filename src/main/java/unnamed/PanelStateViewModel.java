/*
 * Wires gesture releases, offset relays, the fling stream and snap settings into panel-state
 * streams. Releases become release types, are combined with the latest offsets, fling value and
 * current state through PanelReleaseStateCombiner, replayed, and exposed as stateStream. The
 * states from stateStream are rewrapped and merged with the HIDDEN default and the visibility
 * relay, then replayed through PanelStateStreamFactory. In parallel, snap-enabled and snap-state
 * changes pass through getOptionalSnapState and SnapStateReducer, and only present requests
 * survive. combinedStateStream concatenates the snap-driven stream ahead of the release-driven
 * one.
 */
package unnamed;


import com.google.common.collect.ImmutableSet;

import com.google.common.base.Optional;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class PanelStateViewModel {
    /**
     * Third input to PanelReleaseStateCombiner, used as the vertical target for offset
     * transitions.
     */
    public final StreamProcessor bottomOffsetRelay;
    public final LifecycleBinder lifecycleObserver;
    /**
     * Latest panel state; the fifth combiner input and the second input to SnapStateReducer.
     */
    public final StreamProcessor snapStateRelay;
    public final Observable2 stateStream;
    public final Observable2 combinedStateStream;
    /**
     * Second input to PanelReleaseStateCombiner, used as the horizontal anchor for layout
     * transitions.
     */
    public final StreamProcessor topOffsetRelay;
    /**
     * Built on bwjx instead of ValueProcessor; merged between the default state and release-driven
     * states.
     */
    public final StreamProcessor visibilityRelay;

    public PanelStateViewModel(FlingStateStream flingStateStream, PanelStateCalculator calculator, SheetSource stateSource, PanelInputs inputs, LifecycleBinder lifecycleObserver) {
        this.lifecycleObserver = lifecycleObserver;
        this.topOffsetRelay = new StateFlowWrapper(new ValueProcessor());
        this.bottomOffsetRelay = new StateFlowWrapper(new ValueProcessor());
        this.snapStateRelay = new StateFlowWrapper(new ValueProcessor());
        bwjx defaultCollection = new bwjx();
        this.visibilityRelay = new StateFlowWrapper(defaultCollection);
        Observable2 parent = inputs.gestureEvents;
        int bufferSize = Observable2.BUFFER_SIZE;
        // Each gesture event is replaced by the stream of its release types, so every release type
        // becomes a separate combine trigger.
        Observable2 releaseTypes = parent.mapToStreams(new SnapResultMapper(), bufferSize);
        StreamProcessor stateFlow = this.topOffsetRelay;
        StreamProcessor stateFlow2 = this.bottomOffsetRelay;
        FlingStateStream flingStateStream2 = flingStateStream;
        Observable2 flingStream = flingStateStream2.stream;
        StreamProcessor stateFlow3 = this.snapStateRelay;
        PanelReleaseStateCombiner panelStateCombiner = new PanelReleaseStateCombiner(calculator);

        // Each release is combined with the latest offsets, fling mode and panel state.
        Observable2 combined = releaseTypes.combineWithLatest(stateFlow, stateFlow2, flingStream, stateFlow3, panelStateCombiner);
        bvnd.a(bufferSize, "bufferSize");
        int defaultSize = ReplayBuffer2.DEFAULT_SIZE;
        AtomicReference atomicReference = new AtomicReference<>();
        // Same replay chain as PanelStateStreamFactory up to MapOperator; the result becomes
        // stateStream.
        ReplayBuffer2 replayBuffer = new ReplayBuffer2(new ReplayBuffer(atomicReference, bufferSize), combined, atomicReference, bufferSize);
        Scheduler3 function = ErrorReporter6.connectableHook;
        BufferedStream buffered = new BufferedStream(replayBuffer.source, replayBuffer.bufferSize);
        Scheduler3 f3 = ErrorReporter6.connectableHook;
        MapOperator distinct = new MapOperator(buffered);
        Scheduler3 f4 = ErrorReporter6.flowableHook;
        this.stateStream = distinct;
        StateExtractor stateExtractor = new StateExtractor();
        // Each combined result is reduced to its PanelState, then StateWrapper turns it back into
        // a SizeStateRequest with no source.
        FlatMapFlowable mappedA = new FlatMapFlowable(this.stateStream, stateExtractor);
        Scheduler3 f5 = ErrorReporter6.flowableHook;
        PanelStateHolder defaultState = PanelStateViewModel.DEFAULT_STATE;
        // DEFAULT_STATE is assigned in the static block below, before any instance exists.
        Objects.requireNonNull(defaultState);
        SingleValueSource initialState = new SingleValueSource(defaultState);
        Scheduler3 f6 = ErrorReporter6.flowableHook;
        StateWrapper stateWrapper = new StateWrapper();
        FlatMapFlowable mappedB = new FlatMapFlowable(mappedA, stateWrapper);
        Scheduler3 f7 = ErrorReporter6.flowableHook;
        // Merges the HIDDEN default request, visibility changes and release-driven requests into
        // one stream.
        Observable2 streamA = Observable2.merge(initialState, this.visibilityRelay, mappedB);
        bygr streamB = new PanelStateStreamFactory().a(streamA);
        Scheduler3 f8 = ErrorReporter6.flowableHook;
        Observable2 pp = stateSource.observeSnapEnabled();
        Observable2 qp = stateSource.observeSnapStates();
        // The snap-enabled value arrives first and the snap-state set second, matching the order
        // of sources below.
        PairFunction snapStateFunction = (given0, given1) -> calculator.getOptionalSnapState((Boolean) given0, (ImmutableSet) given1);
        ResultCombiner resultCombiner = new ResultCombiner(snapStateFunction);
        bygr[] sources = {pp, qp};
        bvnd.a(bufferSize, "bufferSize");
        CombinedSource flatMapped = new CombinedSource(sources, resultCombiner, bufferSize);
        Scheduler3 f9 = ErrorReporter6.flowableHook;
        SnapStateReducer reducer = new SnapStateReducer(calculator);
        CombineOperator combineOp = new CombineOperator(reducer);
        bygr[] inputs2 = {this.snapStateRelay, qp};
        // The reducer receives the forced-state Optional, the latest snapStateRelay value and the
        // latest snap set, in that order.
        CombineLatest combineLatest = new CombineLatest(flatMapped, inputs2, combineOp);
        Scheduler3 f10 = ErrorReporter6.flowableHook;
        PresentValuePredicate filterOp = new PresentValuePredicate();
        // Absent Optionals are dropped here, so StateHolderUnwrapper only ever calls get on
        // present values.
        SequenceBuffer filtered = new SequenceBuffer(combineLatest, filterOp);
        Scheduler3 f11 = ErrorReporter6.flowableHook;
        StateHolderUnwrapper unwrap2 = new StateHolderUnwrapper();
        FlatMapFlowable unwrapped = new FlatMapFlowable(filtered, unwrap2);
        Scheduler3 f12 = ErrorReporter6.flowableHook;
        bygr[] finalInputs = {unwrapped, streamB};
        // The snap-driven requests come first, and the release-driven stream follows it in the
        // concatenation.
        Observable2 concatenated = new ObservableConcat(finalInputs);
        Scheduler3 f13 = ErrorReporter6.flowableHook;
        // Flattens the concatenated streams through the identity function, passing 2 and the
        // shared buffer size.
        this.combinedStateStream = concatenated.flatMap(FunctionHelpers.IDENTITY, 2, bufferSize);
    }

    public static final int ZERO;
    static final PanelStateHolder DEFAULT_STATE;

    static {
        ZERO = 0;
        PanelState hidden = PanelState.HIDDEN;
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 source = DefaultStream.INSTANCE;
        Scheduler3 hook = ErrorReporter6.flowableHook;
        // The default request is HIDDEN; its source Optional is present only when
        // DefaultStream.INSTANCE is non-null.
        DEFAULT_STATE = new SizeStateRequest(hidden, source == null ? Optional.absent() : Optional.of(source));
    }

    /** ZERO under the name some callers read. */
    public static final int unsetValue = ZERO;
}
