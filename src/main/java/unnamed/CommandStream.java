/*
 * Builds the commands stream of page-delegate pairs. It combines panel state, watch-panel
 * visibility and the session's optional page delegate with ResultCombiner, then keeps only present
 * results, unwraps them and drops consecutive duplicates. CombineOperator pairs that sequence with
 * the unwrapped present values of the sync state stream, and the result is replay-published and
 * mapped into commands. The subscription field is not assigned here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CommandStream {
    final Observable2 commands;
    public DisposableHandle subscription;

    public CommandStream(SyncStateHolder syncStateHolder, CommandSession session, PanelController2 cyafPanelController, WatchPanelController parent) {
        // ResultCombiner passes the session's Optional through only while both flags are false.
        // For example, (false, false, present p) yields p, while any true flag yields absent,
        // which the filter below removes.
        Observable2 pair = Observable2.combineLatest(cyafPanelController.state, parent.visibilitySubject, session.stateStream, new ResultCombiner());
        IsPresentPredicate seqIsPresent = new IsPresentPredicate();
        SequenceBuffer seqFiltered = new SequenceBuffer(pair, seqIsPresent);
        Scheduler3 scheduler = ErrorReporter6.flowableHook;
        UnwrapFunction unwrap = new UnwrapFunction();
        FlatMapFlowable seqUnwrapped = new FlatMapFlowable(seqFiltered, unwrap);
        Scheduler3 scheduler2 = ErrorReporter6.flowableHook;
        Scheduler3 identity = bvnb.a;
        bvqu seqDistinct = new bvqu(seqUnwrapped, identity);
        Scheduler3 scheduler3 = ErrorReporter6.flowableHook;
        Observable2 syncStream = syncStateHolder.stream;
        IsPresentPredicate syncIsPresent = new IsPresentPredicate();
        SequenceBuffer syncFiltered = new SequenceBuffer(syncStream, syncIsPresent);
        Scheduler3 scheduler4 = ErrorReporter6.flowableHook;
        UnwrapFunction syncUnwrap = new UnwrapFunction();
        FlatMapFlowable syncUnwrapped = new FlatMapFlowable(syncFiltered, syncUnwrap);
        Scheduler3 scheduler5 = ErrorReporter6.flowableHook;
        PairCreator pairCreator = new PairCreator();
        // PairCreator orders each pair as (delegate from the combined sequence, delegate from the
        // sync stream).
        CombineOperator combined = new CombineOperator(seqDistinct, pairCreator, syncUnwrapped);
        Scheduler3 scheduler6 = ErrorReporter6.flowableHook;
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "bufferSize");
        int capacity = ReplayBuffer2.CAPACITY;
        AtomicReference obj = new AtomicReference<>();
        // The same AtomicReference goes to both the buffer and the publisher, so both work on one
        // shared slot.
        ReplayBuffer buffer = new ReplayBuffer(obj, i);
        ReplayBuffer2 published = new ReplayBuffer2(buffer, combined, obj, i);
        Scheduler3 scheduler7 = ErrorReporter6.singleHook;
        Observable2 publishedSource = published.source;
        int limit = published.limit;
        BufferedSource asObservable = new BufferedSource(publishedSource, limit);
        Scheduler3 scheduler8 = ErrorReporter6.singleHook;
        MapOperator ex = new MapOperator(asObservable);
        Scheduler3 scheduler9 = ErrorReporter6.flowableHook;
        this.commands = ex;
    }
}
