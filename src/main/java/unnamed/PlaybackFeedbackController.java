/*
 * Gathers playback context and launches a feedback report. The constructor subscribes a
 * SubscriptionCallable2 to the activity lifecycle, gated to at least CREATED; it listens to the
 * player holder and records the CPN of each loaded video in lastVideoCpn. reportFeedback samples
 * the casting state, asks the location manager for a location and formats it to a timestamp
 * string. It then hands that string to a FeedbackBundleConsumer on the controller's executor, and
 * the consumer reads lastVideoCpn and the other public fields.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PlaybackFeedbackController {
    /**
     * Written by PlaybackLoadedListener on each PLAYBACK_LOADED event; until the first one it is
     * null, and a non-casting report then sends a null CPN.
     */
    public String lastVideoCpn;
    private final Executor executor;
    /**
     * hasTitle() on this card decides casting mode; in that mode its subtitle and title supply the
     * video id and CPN.
     */
    public final LocationCard playerState;
    public final BundleParser feedbackInfo;
    public final Context context;
    /**
     * Used only by reportFeedback to obtain the location future.
     */
    private final LocationInfoManager accountProvider;
    public final GFeedbackLogger feedbackLauncher;
    public final FragmentActivity lifecycleOwner;
    public final PlaybackSession playbackSession;

    public PlaybackFeedbackController(Context context, FragmentActivity lifecycleOwner, Executor executor, LocationCard playerState, BundleParser feedbackInfo, GFeedbackLogger feedbackLauncher, LocationInfoManager accountProvider, PlayerHolder playerHolder, PlaybackSession playbackSession) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.executor = executor;
        this.playerState = playerState;
        this.feedbackInfo = feedbackInfo;
        this.feedbackLauncher = feedbackLauncher;
        this.accountProvider = accountProvider;
        this.playbackSession = playbackSession;

        // The activity lifecycle feeds a LifecycleObservable filtered to at least CREATED and made
        // distinct, subscribed by a LifecycleSubscriber around subCallable during construction.
        LifecycleBinder binder = new LifecycleBinder(lifecycleOwner.getLifecycle());
        SubscriptionCallable2 subCallable = new SubscriptionCallable2(this, playerHolder);
        LifecycleState lockState = LifecycleState.CREATED;

        LifecycleScheduler scheduler1 = new LifecycleScheduler(binder);
        LifecycleObservable lifecycleObs = new LifecycleObservable(scheduler1);
        Scheduler3 schedHolder1 = ErrorReporter6.onAssemblyHook;
        StateAtLeastPredicate predicate = new StateAtLeastPredicate(lockState);
        ObservableSource obsSource = new ObservableSource(lifecycleObs, predicate);

        Scheduler3 schedHolder2 = ErrorReporter6.onAssemblyHook;
        DistinctObservable wrapped1 = new DistinctObservable(obsSource, bvnd.a);

        Scheduler3 schedHolder3 = ErrorReporter6.onAssemblyHook;
        LifecycleSubscriber lifecycleSub = new LifecycleSubscriber(subCallable);
        try {
            SubscribeHook preHook = ErrorReporter6.onSubscribeHook;
            EquivalenceChecker eqChecker = wrapped1.comparer;
            LifecycleObserverSubscriber subWrapper = new LifecycleObserverSubscriber(lifecycleSub, eqChecker);
            wrapped1.source.subscribeObserver(subWrapper);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }

    final void reportFeedback() {
        // Casting is fixed now, before the location future completes, and handed to the consumer.
        boolean casting = this.playerState.hasTitle();
        ListenableFuture sessionFuture = this.accountProvider.getLocation();
        LocationTimeFormatter formatter = new LocationTimeFormatter();
        DirectExecutor sameThread = DirectExecutor.INSTANCE;
        // The formatter runs on the thread that completes the location future.
        ListenableFuture transformedFuture = Futures.transform(sessionFuture, formatter, sameThread);
        NoOpErrorHandler2 emptyError = new NoOpErrorHandler2();
        FeedbackBundleConsumer consumer = new FeedbackBundleConsumer(this, casting);
        Executor current = Executors2.DEFAULT;
        // The adapter gets the consumer, no cancel action, and NoOpErrorHandler2 as its error
        // handler, so errors delivered to that handler are dropped.
        FutureCallbackAdapter addToFuture = new FutureCallbackAdapter(consumer, null, emptyError);
        ThreadStateSlot holderFacet1 = ThreadStateSlot.DEFAULT_HOLDER.first;
        ThreadStateSlot holderFacet2 = ThreadStateSlot.DEFAULT_HOLDER.second;
        long implantAndPatch = TaskWrapper.baseTime;
        TraceState tracedAttr = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = tracedAttr.currentSpan;
        // Uses the active span unless it is null or the no-op span, in which case a root span is
        // created.
        TraceSpan withProtection = (currentSpan != null && currentSpan != NoopTrace.INSTANCE) ? currentSpan : RootTrace.createRoot(tracedAttr);
        Executor mainLoop = this.executor;
        TracedFutureCallback executableFutureCb = new TracedFutureCallback(withProtection, addToFuture);
        // The consumer runs on this controller's executor.
        Futures.addCallback(transformedFuture, executableFutureCb, mainLoop);
    }
}
