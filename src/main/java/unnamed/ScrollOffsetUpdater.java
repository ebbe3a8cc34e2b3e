/*
 * Consumer, given a ScrollOffsetController, that sets the pill up for new sync content. It applies
 * the peek fraction to the offset, binds the container and RecyclerView, and loads the content. It
 * then builds the anchor pipeline and subscribes PillStateListener to it. The pipeline combines
 * the target and visibility subjects, scans them into snapshots, appends pending snapshots, maps
 * and scans those into ScrollAnchor values, then filters them. The subscription is kept in
 * lifecycleDisposables so the next reload clears it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ScrollOffsetUpdater implements Consumer {
    public final SyncModeHandler pillController;
    public final CommandList syncContent;
    public final FrameLayout container;
    public final RecyclerView recyclerView;

    public ScrollOffsetUpdater(SyncModeHandler syncModeHandler, CommandList commandList, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.pillController = syncModeHandler;
        this.syncContent = commandList;
        this.container = frameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void accept(Object obj) {
        ScrollOffsetController scrollOffsetController = (ScrollOffsetController) obj;
        float f = 0.0f;
        // peekFraction is read only when bit 1048576 is set. Otherwise 0 is used, and setFraction
        // then registers no listener.
        if ((this.syncContent.bitField0 & 1048576) != 0) {
            f = this.syncContent.peekFraction;
        }
        RecyclerView recyclerView = this.recyclerView;
        FrameLayout frameLayout = this.container;
        SyncModeHandler syncModeHandler = this.pillController;
        // The offset is set at once from the current height; for example, 0.3 of 1000 pixels gives
        // -300. setFraction then keeps it updated on later layouts.
        scrollOffsetController.offset = (int) (scrollOffsetController.recyclerView.getHeight() * (f * (-1.0f)));
        scrollOffsetController.setFraction(f);
        EngagementTooltip syncContentPillController = syncModeHandler.controller;
        syncContentPillController.container = frameLayout;
        syncContentPillController.recyclerView = recyclerView;
        syncContentPillController.loadFromRenderer(this.syncContent);
        WatchUiClientGlobalConfig viewModelHandle = syncContentPillController.viewModel;
        AnchorController anchorStreams = new AnchorController(recyclerView, scrollOffsetController, viewModelHandle);
        // This drops the previous reload's PillStateListener subscription before the new one is
        // added.
        syncContentPillController.lifecycleDisposables.clear();
        // The pipeline is built only when this AnchorController has none yet.
        if (anchorStreams.subscription == null) {
            bwja targetBuffer = anchorStreams.targetSubject;
            bwja visibilityBuffer = anchorStreams.visibilitySubject;
            int bufferSize = Observable2.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            LatestCombiner latestCombiner = new LatestCombiner(new bygr[]{targetBuffer, visibilityBuffer}, new PairFunctionAdapter(new ScrollStateInitializer()), bufferSize);
            Scheduler3 combineHook = ErrorReporter6.defaultScheduler;
            ScrollPhase scrollPhase = ScrollPhase.UNSPECIFIED;
            // The snapshot scan starts from ScrollSnapshot(-1, false, UNSPECIFIED).
            ScanStream snapshots = new ScanStream(latestCombiner, new Dispatcher3(new ScrollSnapshot(-1, false, scrollPhase)), new ScrollStateReducer());
            Scheduler3 scanHook = ErrorReporter6.defaultScheduler;
            // pendingSubject is the second source. PillClickListener and the default push at the
            // end of this method both write into it.
            bygr[] publishers = {snapshots, anchorStreams.pendingSubject};
            Observable2 concatenated = new ObservableConcat(publishers);
            Scheduler3 concatHook = ErrorReporter6.defaultScheduler;
            Scheduler3 identity = bvnb.a;
            Observable2 flattened = concatenated.observeOn(identity, 2, bufferSize);
            bvsn anchorInputs = new bvsn(flattened, new ScrollStateToAnchorMapper());
            Scheduler3 mapHook = ErrorReporter6.defaultScheduler;
            // The anchor scan starts from ScrollAnchor(-1, UNSPECIFIED, UNSPECIFIED), and its
            // reducer is given the AnchorController.
            ScanStream anchorStates = new ScanStream(anchorInputs, new Dispatcher3(new ScrollAnchor(-1, scrollPhase, ScrollAnchorState.UNSPECIFIED)), new ScrollAnchorHost(anchorStreams));
            Scheduler3 anchorHook = ErrorReporter6.defaultScheduler;
            bvsn filteredStates = new bvsn(anchorStates, new ScrollAnchorFilter());
            Scheduler3 filterHook = ErrorReporter6.defaultScheduler;
            MappedObservable2 distinctStates = new MappedObservable2(filteredStates, identity);
            Scheduler3 distinctHook = ErrorReporter6.defaultScheduler;
            anchorStreams.subscription = distinctStates;
        }
        Observable2 observable = anchorStreams.subscription;
        PillStateListener pillStateListener = new PillStateListener(syncContentPillController);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 emptyAction = bvnb.c;
        bwhv callbackObserver = new bwhv(pillStateListener, errorConsumer, emptyAction);
        // Any failure in subscribe other than NullPointerException is checked for fatality and
        // reported, then rethrown as a NullPointerException with the original failure as its
        // cause.
        try {
            SubscribeHook subscriptionHook = ErrorReporter6.registry;
            observable.subscribe(callbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        syncContentPillController.lifecycleDisposables.add(callbackObserver);
        // The default snapshot is pushed only after PillStateListener is subscribed, so the
        // listener is already in place when it arrives.
        anchorStreams.pendingSubject.onNext(ScrollSnapshot.DEFAULT);
        // A present stateOptional switches EntityChangeListener and PillClickListener to their
        // anchor-stream paths.
        syncContentPillController.stateOptional = new AnchorSubscriptionHandle(anchorStreams);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
