/*
 * Builds four reactive flows from the command session's state stream, the config loader, sync
 * state and flag values, and exposes them through SheetSource. The constructor subscribes two
 * pipelines at once, and they push into bwja subjects holding the current visibility (seeded true)
 * and snap states (seeded empty); isEnabled and getItems read these synchronously. A third flow
 * yields panel state kinds headed by PanelStateKind.NONE. The last combines sync and config
 * properties with the visibility subject through NotAndCombiner. These last two flows are stored
 * without being subscribed here. Field order matters because the last flow takes visibilitySubject
 * as a source.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.concurrent.atomic.AtomicReference;

public final class EngagementPanelViewModel implements SheetSource {
    /**
     * Its held value is read by isEnabled, and the subject itself is returned by getCountFlow.
     */
    private final bwja visibilitySubject;
    /**
     * Its held value is read by getItems, and the subject itself is returned by getStartFlow.
     */
    private final bwja snapStatesSubject;
    /**
     * Flow of PanelStateKind values returned by getSelectionFlow.
     */
    private final Observable2 snapStatesFlow;
    /**
     * Returned by getEndFlow; emits NotAndCombiner results.
     */
    private final Observable2 collapseFlow;

    public EngagementPanelViewModel(CommandSession commandSession, FlagValues flagsSource,
            SyncStateHolder syncState, bvkf configLoader) {
        Boolean initialVisibility = Boolean.TRUE;
        this.visibilitySubject = new bwja(initialVisibility);
        // Each state pipeline filters this stream with its own EngagementStateFilter before any
        // mapping.
        Observable2 filteredVisibility = commandSession.stateStream;
        EngagementStateFilter predicate = new EngagementStateFilter();
        bvrj filtered = new bvrj(filteredVisibility, predicate);
        Scheduler3 lockHook = ErrorReporter6.j;
        bvjq strategy = bvjq.LATEST;
        // Config flow taken with the LATEST strategy; the collapse pipeline makes its own second
        // call rather than sharing this one.
        Observable2 activePanelFlow = configLoader.f(strategy);
        VisibilityCombiner mapper = new VisibilityCombiner();
        bvmk observer = new bvmk(mapper);
        bygr[] sources = {filtered, activePanelFlow};
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        // Combines the filtered states and the config through VisibilityCombiner;
        // ClampedFlagMapper below casts the combined values to Boolean.
        bvqj merged = new bvqj(sources, observer, bufferSize);
        Scheduler3 lockHook1 = ErrorReporter6.j;
        bvnd.a(bufferSize, "bufferSize");
        int subscriberCount = bvti.f;
        AtomicReference queue = new AtomicReference<>();
        bvtf replayBuffer = new bvtf(queue, bufferSize);
        // The combined flow is wrapped by bvti, bvtl and bvts, each later stage taking its buffer
        // size from the previous one's d field.
        bvti replayBuffer2 = new bvti(replayBuffer, merged, queue, bufferSize);
        Scheduler3 lockHook2 = ErrorReporter6.k;
        Observable2 flux = replayBuffer2.b;
        int bufferSize1 = replayBuffer2.d;
        bvtl source = new bvtl(flux, bufferSize1);
        Scheduler3 lockHook3 = ErrorReporter6.k;
        bvts mapOperator = new bvts(source);
        Scheduler3 lockHook4 = ErrorReporter6.j;
        ClampedFlagMapper clampedFlagMapper = new ClampedFlagMapper(flagsSource);
        // With the experiment flag off, ClampedFlagMapper turns every value into true, so
        // isEnabled then reports true.
        bvsn mapFlowable = new bvsn(mapOperator, clampedFlagMapper);
        Scheduler3 lockHook5 = ErrorReporter6.j;
        Scheduler3 scheduler = bvnb.a;
        // bvnb.a is the scheduler for each observe step in this constructor.
        Observable2 observeOnObservable = new bvqu(mapFlowable, scheduler);
        Scheduler3 lockHook6 = ErrorReporter6.j;
        // A failure other than NullPointerException is passed to ErrorReporter6.onError and rethrown as a
        // NullPointerException with the real error as its cause, so callers must inspect the
        // cause.
        try {
            bvlt plugin = ErrorReporter6.r;
            // Subscribing here starts the upstream chain while the view model is being built,
            // before any consumer subscribes to the subject.
            observeOnObservable.subscribeActual(this.visibilitySubject);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }

        ImmutableSet enumeratedValues = ImmutableSet.of();
        enumeratedValues.getClass();
        // Snap states start as ImmutableSet.of(), the same value getItems returns when none is held.
        this.snapStatesSubject = new bwja(enumeratedValues);
        Observable2 filteredSnapStates = commandSession.stateStream;
        EngagementStateFilter predicate1 = new EngagementStateFilter();
        bvrj filtered1 = new bvrj(filteredSnapStates, predicate1);
        Scheduler3 lockHook7 = ErrorReporter6.j;
        SnapStatesSelector mapper1 = new SnapStatesSelector();
        // SnapStatesSelector picks each state's snap states, which SnapStateListMapper then
        // adjusts by flag.
        bvsn mapFlowable1 = new bvsn(filtered1, mapper1);
        Scheduler3 lockHook8 = ErrorReporter6.j;
        bvnd.a(bufferSize, "bufferSize");
        AtomicReference queue1 = new AtomicReference<>();
        bvtf replayBuffer1 = new bvtf(queue1, bufferSize);
        bvti replayBuffer3 = new bvti(replayBuffer1, mapFlowable1, queue1, bufferSize);
        Scheduler3 lockHook9 = ErrorReporter6.k;
        Observable2 flux1 = replayBuffer3.b;
        int bufferSize2 = replayBuffer3.d;
        bvtl source1 = new bvtl(flux1, bufferSize2);
        Scheduler3 lockHook10 = ErrorReporter6.k;
        bvts mapOperator1 = new bvts(source1);
        Scheduler3 lockHook11 = ErrorReporter6.j;
        SnapStateListMapper snapStateListMapper = new SnapStateListMapper(flagsSource);
        bvsn mapFlowable2 = new bvsn(mapOperator1, snapStateListMapper);
        Scheduler3 lockHook12 = ErrorReporter6.j;
        Observable2 observeOnObservable1 = new bvqu(mapFlowable2, scheduler);
        Scheduler3 lockHook13 = ErrorReporter6.j;
        try {
            bvlt plugin1 = ErrorReporter6.r;
            // As with visibility, the subject is fed from construction onward, and any failure
            // other than NullPointerException is wrapped the same way.
            observeOnObservable1.subscribeActual(this.snapStatesSubject);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }

        Observable2 filteredSnap = commandSession.stateStream;
        EngagementStateFilter predicate2 = new EngagementStateFilter();
        bvrj filtered2 = new bvrj(filteredSnap, predicate2);
        Scheduler3 lockHook14 = ErrorReporter6.j;
        PanelStateKindSelector mapper2 = new PanelStateKindSelector();
        bvsn mapFlowable3 = new bvsn(filtered2, mapper2);
        Scheduler3 lockHook15 = ErrorReporter6.j;
        bvnd.a(bufferSize, "bufferSize");
        AtomicReference queue2 = new AtomicReference<>();
        bvtf replayBuffer4 = new bvtf(queue2, bufferSize);
        bvti replayBuffer5 = new bvti(replayBuffer4, mapFlowable3, queue2, bufferSize);
        Scheduler3 lockHook16 = ErrorReporter6.k;
        Observable2 flux2 = replayBuffer5.b;
        int bufferSize3 = replayBuffer5.d;
        bvtl source2 = new bvtl(flux2, bufferSize3);
        Scheduler3 lockHook17 = ErrorReporter6.k;
        bvts mapOperator2 = new bvts(source2);
        Scheduler3 lockHook18 = ErrorReporter6.j;
        PanelStateKind initialState = PanelStateKind.NONE;
        bygr[] sources1 = new bygr[2];
        bvsk fromPublisher = new bvsk(initialState);
        Scheduler3 lockHook19 = ErrorReporter6.j;
        sources1[0] = fromPublisher;
        sources1[1] = mapOperator2;
        // The bvsk holding PanelStateKind.NONE comes first in the sources array, ahead of the
        // kinds selected from the state stream.
        bvql combinedLatestArray = new bvql(sources1);
        Scheduler3 lockHook20 = ErrorReporter6.j;
        bvqu orderFlow = new bvqu(combinedLatestArray, scheduler);
        Scheduler3 lockHook21 = ErrorReporter6.j;
        // Stored without a subscription here, unlike the two subjects.
        this.snapStatesFlow = orderFlow;

        Observable2 sync = syncState.syncFlow;
        Observable2 panelFlow = configLoader.f(strategy);
        SyncInputMapper mapper3 = new SyncInputMapper();
        bvsn panelMapped = new bvsn(panelFlow, mapper3);
        Scheduler3 lockHook22 = ErrorReporter6.j;
        bvqu panelObserveOn = new bvqu(panelMapped, scheduler);
        Scheduler3 lockHook23 = ErrorReporter6.j;

        // Config values mapped by SyncInputMapper and moved onto the scheduler are combined with
        // syncState.syncFlow by SyncFlows.combine.
        Observable2 properties = SyncFlows.combine(panelObserveOn, sync);
        NotAndCombiner notAndCombiner = new NotAndCombiner();
        bvmk finalObserver = new bvmk(notAndCombiner);

        bygr[] sources2 = {properties, this.visibilitySubject};

        bvnd.a(bufferSize, "bufferSize");

        // NotAndCombiner gives !properties && visibility. Properties false with visibility true
        // yields true; properties true yields false whatever the visibility.
        bvqj finalMerged = new bvqj(sources2, finalObserver, bufferSize);
        Scheduler3 lockHook24 = ErrorReporter6.j;
        bvnd.a(bufferSize, "bufferSize");
        AtomicReference queue3 = new AtomicReference<>();
        bvtf replayBuffer6 = new bvtf(queue3, bufferSize);
        bvti replayBuffer7 = new bvti(replayBuffer6, finalMerged, queue3, bufferSize);
        Scheduler3 targetScheduler = ErrorReporter6.k;
        Observable2 flux3 = replayBuffer7.b;
        int bufferSize5 = replayBuffer7.d;
        bvtl source3 = new bvtl(flux3, bufferSize5);
        Scheduler3 targetScheduler2 = ErrorReporter6.k;
        bvts mapOperator3 = new bvts(source3);
        Scheduler3 targetScheduler3 = ErrorReporter6.j;
        int bufferSize4 = bvtz.e;
        AtomicReference queue4 = new AtomicReference<>();
        bvtw referenceSource = new bvtw(queue4);
        // The shared result is further wrapped by bvtz with a fresh AtomicReference and by bvts,
        // then stored unsubscribed.
        bvtz concatFlows = new bvtz(referenceSource, mapOperator3, queue4);
        Scheduler3 targetScheduler4 = ErrorReporter6.k;
        bvts sync2AdapterFlow = new bvts(concatFlows);
        Scheduler3 targetScheduler5 = ErrorReporter6.j;
        this.collapseFlow = sync2AdapterFlow;
    }

    // Current snap states, or an empty set when none is held.
    @Override
    public final ImmutableSet getItems() {
        Object value = this.snapStatesSubject.h.get();
        // bwir.COMPLETE and bwip values count as no value, so they too fall back to the empty set.
        ImmutableSet enumValues = (ImmutableSet) (value == bwir.COMPLETE || value instanceof bwip ? null : value);
        return enumValues == null ? ImmutableSet.of() : enumValues;
    }

    @Override
    public final Observable2 getStartFlow() {
        return this.snapStatesSubject;
    }

    @Override
    public final Observable2 getEndFlow() {
        return this.collapseFlow;
    }

    @Override
    public final Observable2 getCountFlow() {
        return this.visibilitySubject;
    }

    @Override
    public final Observable2 getSelectionFlow() {
        return this.snapStatesFlow;
    }

    // Current visibility value, defaulting to true when none is held.
    @Override
    public final boolean isEnabled() {
        Object value = this.visibilitySubject.h.get();
        // Applies the same terminal check as getItems; a missing value means true, matching the
        // subject's seed.
        Boolean state = (Boolean) (value == bwir.COMPLETE || value instanceof bwip ? null : value);
        return state != null ? state.booleanValue() : true;
    }
}
