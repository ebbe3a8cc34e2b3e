/*
 * Keeps track of where an ad starts relative to playback time and pushes that offset to registered
 * AdBreakListeners. The constructor subscribes two pipelines to the same publisher. Transition
 * events go to AdStartObserver and position snapshots go to PositionObserver. The two observers
 * share state through expectedAdStartTimeMs: AdStartObserver sets or clears it, and
 * PositionObserver reads it. Both observers end in recordAdStart, which writes the AdOffsetValue
 * store and then notifies listeners. addListener and removeListener only change the listener list,
 * so they can be called at any time.
 */
package unnamed;

import j$.util.Optional;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

public final class AdStartController implements AdBreakPublisher {
    public final Provider adStartProvider;
    /**
     * Holds the most recent entering VideoTransitionEvent, not a number. AdStartObserver sets it
     * on enter and empties it on exit, and PositionObserver computes offsets against it while it
     * is present.
     */
    public Optional expectedAdStartTimeMs;
    public final AdBreakListener feedStore;
    public final AppComponents experiments;
    /**
     * A copy-on-write list, so recordAdStart and AdStartObserver can iterate it while other
     * threads add or remove listeners without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    private final AdOffsetValue adStartStore;

    public AdStartController(Observable2 publisher, LiveStreamBreakTransitionAdapter feedStore, AdOffsetValue adStartStore, Provider configProvider, Provider adStartProvider, AppComponents experiments) {
        super();
        // These fields are assigned before either subscription below because the observers read
        // them; an item delivered during subscribe would otherwise find null fields.
        listeners = new CopyOnWriteArrayList();
        expectedAdStartTimeMs = Optional.empty();
        this.feedStore = feedStore;
        this.adStartStore = adStartStore;
        ConfigHolder config = (ConfigHolder) configProvider.get();
        this.adStartProvider = adStartProvider;
        this.experiments = experiments;

        Scheduler3 videoTransitionMapper = RxDefaults.mapper;
        Observable2 lifecycleObservable = new MappedObservable2(publisher, videoTransitionMapper);
        Scheduler3 scheduler = ErrorReporter6.scheduler;
        ChangedVideoMapper changedVideoMapper = new ChangedVideoMapper();
        int bufferSize = Observable2.BUFFER_SIZE;
        // Each publisher item passes through RxDefaults.mapper and is then flattened into its
        // video's transition events, so a change of video switches which event stream feeds the
        // observer.
        Observable2 transitions = lifecycleObservable.flatMap(changedVideoMapper, bufferSize);
        AdStartObserver transitionObserver = new AdStartObserver(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        bwhv transitionSubscriber = new bwhv(transitionObserver, onError, onComplete);
        // Only NullPointerException may leave a subscribe call; other failures are wrapped in one.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            transitions.subscribe(transitionSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // The second pipeline maps the same publisher again, independently, and flattens each item
        // into its video's position events for PositionObserver.
        Observable2 lifecycleObservable2 = new MappedObservable2(publisher, videoTransitionMapper);
        Scheduler3 scheduler2 = ErrorReporter6.scheduler;
        Observable2 positions = lifecycleObservable2.flatMap(new ChangedVideoAltMapper(), bufferSize);
        PositionObserver timeObserver = new PositionObserver(this);
        bwhv positionSubscriber = new bwhv(timeObserver, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            positions.subscribe(positionSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public final void addListener(AdBreakListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void removeListener(AdBreakListener listener) {
        listeners.remove(listener);
    }

    /**
     * The store is written before any listener runs, so a listener that reads the AdOffsetValue
     * sees the new id and offset. For example, a transition at 15000 ms with an expected start of
     * 14200 ms arrives here as 800.
     */
    public final void recordAdStart(VideoTransitionEvent transition, long adStart_ms_diff) {
        AdOffsetValue store = adStartStore;
        String cpn = store.lastAdId = transition.currentCpn;
        store.lastAdTimeMs = adStart_ms_diff;

        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ((AdBreakListener) iterator.next()).onAdBreakTimeChanged(adStart_ms_diff, cpn);
        }
    }
}
