/*
 * Drives an activity's picture-in-picture mode for the player. It owns six playback actions, picks
 * three of them as remote actions, and writes the enabled flag, aspect ratio, actions and tab-view
 * rect into the asr helper. Player state events from subscribe reach PlayerStateEventHandler,
 * which stores playerState and playbackEnded and calls updatePipParams; setEnabled and dismiss
 * refresh through the same method. PipLifecycleListener is registered with the asr helper in the
 * constructor and turns mode events into setFullscreen and setAutoEnter calls. setFullscreen
 * registers the action receiver only while in picture-in-picture, so that ActionBroadcastReceiver
 * can run tapped actions, and then notifies mode listeners and the state stream.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.app.RemoteAction;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

public final class PictureInPictureController implements PipPresenter {
    public static final int initMarker;
    /**
     * Ratio used until updatePipParams sees a non-empty nav bar bounds rect outside
     * picture-in-picture.
     */
    private static final Rational DEFAULT_ASPECT_RATIO = new Rational(16, 9);
    /**
     * These are the lower and upper bounds for the derived ratio. A 1000x200 rect (5.0) is coerced
     * down to 239:100, and a 300x1000 rect (0.3) is coerced up to 100:239.
     */
    private static final Rational MIN_ASPECT_RATIO = new Rational(100, 239);
    private static final Rational MAX_ASPECT_RATIO = new Rational(239, 100);
    /**
     * Last value accepted by setAutoEnter. setFullscreen resets it to false, so the next
     * setAutoEnter(true) after a mode change acts again instead of being skipped as a repeat.
     */
    private boolean receiverRegistered;
	/**
	 * True while actionReceiver is registered with the broadcast bus; it keeps setFullscreen from
	 * registering or unregistering twice.
	 */
	private boolean receiverActive;
    /**
     * Feature-gate result from the latest updatePipParams call; dismiss reads it before
     * refreshing, so it sees the previous result.
     */
    private boolean wasEligible;
    /**
     * Tab view last handed to the asr helper. It is compared by identity, so an unchanged view is
     * not wrapped again.
     */
    private View trackedView;
    public boolean inPictureInPicture;
    /**
     * True after a state event with state 5 or 6; in buildActions it disables rewind, fast-forward
     * and the pause toggle.
     */
    public boolean playbackEnded;
    /**
     * Last distinct state event. It is null before the first event and after dismiss, and then
     * buildActions chooses the toggle by isPlaying.
     */
    public YouTubePlayerStateEvent playerState;
    private final apf activity;
    private final Provider viewProvider;
    private final BroadcastBus broadcastRegistrar;
    public final PlayerSeekHelper playerBridge;
    private final DefaultSettingsHolder pipSession;
    private final PipFeatureGate eligibilityChecker;
    private final asr sourceRectTracker;
    /**
     * Built by createPauseAction around MediaStopRunnable; buildActions uses it as the toggle
     * while isPlaying is true.
     */
    private final PipAction playPauseAction;
    /**
     * Built by createPlayAction around MediaPlayRunnable; it is the toggle when the player is not
     * playing.
     */
    private final PipAction pauseAction;
    /**
     * Built by createReplayAction; it replaces the toggle when the state is 7.
     */
    private final PipAction skipPreviousAction;
    /**
     * Built by createRetryAction; it replaces the toggle when the state is 8.
     */
    private final PipAction skipNextAction;
    private final PipAction fastForwardAction;
    private final PipAction rewindAction;
    /**
     * All six actions in a fixed order. The list feeds actionFilter, and ActionBroadcastReceiver
     * scans it so that the first match wins.
     */
    public final List actions;
	private final IntentFilter actionFilter;
    private final BroadcastListener actionReceiver;
    private final PipLifecycleListener lifecycleListener;
    /**
     * Mode listeners added by setState and removed by setPendingState; because this is a set,
     * adding the same listener twice has no effect.
     */
    private final Set pipListeners;
    /**
     * Watch fragment references from addListener; setAutoEnter reads them.
     */
    private final Set playerListeners;
    /**
     * Receives every value passed to setFullscreen and is exposed through getStateStream.
     */
    private final bwjx eventSubject;
    /**
     * Set by setEnabled; fast-forward is enabled only while this is true and playback has not
     * ended.
     */
    private boolean autoEnterEnabled;
    /**
     * Current ratio, used in the refreshed parameters and in the direct entry made by dismiss.
     */
    private Rational aspectRatio;

    static {
        initMarker = 0;
    }
	
	public PictureInPictureController(apf activity, Executor mainExecutor, Provider viewProvider, BroadcastBus broadcastReceiverRegistrar, PipActionFactory pipActionFactory, PlayerSeekHelper playerBridge, DefaultSettingsHolder pipSession, PipFeatureGate eligibilityChecker) {
        mainExecutor.getClass();
        broadcastReceiverRegistrar.getClass();
        pipActionFactory.getClass();
        pipSession.getClass();
        eligibilityChecker.getClass();
        this.activity = activity;
        this.viewProvider = viewProvider;
        this.broadcastRegistrar = broadcastReceiverRegistrar;
        this.playerBridge = playerBridge;
        this.pipSession = pipSession;
        this.eligibilityChecker = eligibilityChecker;
        this.sourceRectTracker = new asr(activity, mainExecutor);
        this.playPauseAction = pipActionFactory.createPauseAction(new MediaStopRunnable(playerBridge));
        this.pauseAction = pipActionFactory.createPlayAction(new MediaPlayRunnable(playerBridge));
        this.skipPreviousAction = pipActionFactory.createReplayAction(new ControllerStopRunnable(playerBridge));
        this.skipNextAction = pipActionFactory.createRetryAction(new ControllerStartRunnable(playerBridge));
        this.fastForwardAction = pipActionFactory.createSkipForwardAction(new FastForwardRunnable(this));
        this.rewindAction = pipActionFactory.createSkipBackwardAction(new RewindRunnable(this));
        List list = Arrays.asList(this.playPauseAction, this.pauseAction, this.skipPreviousAction, this.skipNextAction, this.fastForwardAction, this.rewindAction);
        list.getClass();
        this.actions = list;
        IntentFilter intentFilter = new IntentFilter();
        // Each action adds its intent string, so the filter matches the intents of all six
        // actions.
        for (PipAction action : (List<PipAction>) this.actions) {
            intentFilter.addAction(action.getActionIntent());
        }
        this.actionFilter = intentFilter;
        this.actionReceiver = new ActionBroadcastReceiver(this);
        this.lifecycleListener = new PipLifecycleListener(this);
        this.pipListeners = new LinkedHashSet();
        this.playerListeners = new LinkedHashSet();
        this.eventSubject = new bwjx();
        this.autoEnterEnabled = true;
        this.aspectRatio = DEFAULT_ASPECT_RATIO;
        // Lifecycle callbacks put into the asr helper's j map run through DirectExecutor2, inline
        // on whatever thread delivers them.
        DirectExecutor2 directExecutor = new DirectExecutor2();
        this.sourceRectTracker.j.put(this.lifecycleListener, directExecutor);
    }

    /**
     * Returns rewind, toggle and fast-forward in that order. Each is a fresh clone of the action's
     * RemoteAction with its own enabled flag, so the stored RemoteActions are left as they are.
     * The casts require every action used here to be a PipActionImpl.
     */
    private final List buildActions() {
        Integer num;
        PipAction toggleAction;
        YouTubePlayerStateEvent youTubePlayerStateEvent = this.playerState;
        if (youTubePlayerStateEvent != null) {
            num = Integer.valueOf(youTubePlayerStateEvent.state);
        } else {
            num = null;
        }
        // Player states 7 and 8 replace the play/pause toggle.
        if (num != null && num.intValue() == 7) {
            toggleAction = this.skipPreviousAction;
        } else if (num == null || num.intValue() != 8) {
            if (this.playerBridge.playerRequest.isPlaying()) {
                toggleAction = this.playPauseAction;
            } else {
                toggleAction = this.pauseAction;
            }
        } else {
            toggleAction = this.skipNextAction;
        }
        PipAction playPauseAction = this.rewindAction;
        boolean z = !this.playbackEnded;
        playPauseAction.getClass();
        RemoteAction rewindRemoteAction = ((PipActionImpl) playPauseAction).remoteAction.clone();
        rewindRemoteAction.setEnabled(z);
        rewindRemoteAction.getClass();
        PipAction playPauseAction2 = toggleAction;
        // The toggle is disabled only when it is the pause action and playback has ended. For
        // example, state 5 while isPlaying is still true gives a disabled pause button, while
        // state 5 with the play action stays enabled.
        if (playPauseAction2 != this.playPauseAction || !this.playbackEnded) {
            z = true;
        } else {
            z = false;
        }
        RemoteAction toggleRemoteAction = ((PipActionImpl) playPauseAction2).remoteAction.clone();
        toggleRemoteAction.setEnabled(z);
        toggleRemoteAction.getClass();
        PipAction skipNextAction = this.fastForwardAction;
        // setEnabled(false) disables only fast-forward, because rewind and the toggle do not read
        // autoEnterEnabled.
        boolean fastForwardEnabled = !this.playbackEnded && this.autoEnterEnabled;
        skipNextAction.getClass();
        RemoteAction actions = ((PipActionImpl) skipNextAction).remoteAction.clone();
        actions.setEnabled(fastForwardEnabled);
        actions.getClass();
        List asList = Arrays.asList(rewindRemoteAction, toggleRemoteAction, actions);
        asList.getClass();
        return asList;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.autoEnterEnabled = enabled;
        updatePipParams();
    }

    @Override
    public final bvkf getStateStream() {
        return this.eventSubject;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    /**
     * Subscribes two observers and returns both in an ImmutableList. State events go through
     * DelegatingConsumer2 to PlayerStateEventHandler, with ErrorRethrower15 for errors. Mode
     * values from modeSubject are mapped by PlayerModeMapper and go to PipStateTransformer.
     */
    @Override
    public final ImmutableList subscribe(PlayerStateStreams playerStateStreams) {
        Observable2 stateEvents = playerStateStreams.responseStore.getPlayerEvents().stateEvents;
        DelegatingConsumer2 delegatingConsumer2 = new DelegatingConsumer2(new PlayerStateEventHandler(this));
        ErrorRethrower15 errorRethrower15 = new ErrorRethrower15();
        Action5 emptyAction = bvnb.c;
        bwhv callbackObserver = new bwhv(delegatingConsumer2, errorRethrower15, emptyAction);
        // A NullPointerException from subscribing passes through unchanged. Any other Throwable
        // goes to Exceptions.throwIfFatal and ErrorReporter6.onError, and is then rethrown as a
        // NullPointerException whose cause is the original error.
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            stateEvents.subscribeActual(callbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(error);
            throw e2;
        }
        PlayerModeState playerModeState = playerStateStreams.playerState;
        PlayerModeMapper modeMapper = new PlayerModeMapper();
        bwaq mappedModes = new bwaq(playerModeState.modeSubject, modeMapper);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        PipStateTransformer pipStateTransformer = new PipStateTransformer(this);
        MiniPlayerStateConsumer miniPlayerStateConsumer = new MiniPlayerStateConsumer(pipStateTransformer);
        MiniPlayerErrorConsumer miniPlayerErrorConsumer = new MiniPlayerErrorConsumer();
        CallbackObserver lambdaSubscriber = new CallbackObserver(miniPlayerStateConsumer, miniPlayerErrorConsumer, emptyAction);
        try {
            bvlt subscribeHook2 = ErrorReporter6.t;
            Scheduler3 mapper = mappedModes.b;
            bwap mapSubscriber = new bwap(lambdaSubscriber, mapper);
            // Same wrapping as above, around subscribing the map observer to mappedModes.a.
            mappedModes.a.i(mapSubscriber);
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException e4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e4.initCause(error);
            throw e4;
        }
        Object[] subscriptions = new Object[2];
        int i = 0;
        subscriptions[0] = callbackObserver;
        subscriptions[1] = lambdaSubscriber;
        for (; i < 2; i++) {
            if (subscriptions[i] == null) {
                throw new NullPointerException(a.b(i, "at index "));
            }
        }
        return new bapi(subscriptions, 2);
    }

    @Override
    public final void setState(PipModeListener pipModeListener) {
        pipModeListener.getClass();
        this.pipListeners.add(pipModeListener);
    }

    /**
     * Order of steps: store the mode, clear the setAutoEnter flag, register or unregister the
     * action receiver, then notify mode listeners and emit on eventSubject. Listeners therefore
     * see inPictureInPicture already updated.
     */
    @Override
    public final void setFullscreen(boolean pictureInPicture) {
        this.inPictureInPicture = pictureInPicture;
        this.receiverRegistered = false;
        boolean receiverActive = this.receiverActive;
		if (pictureInPicture) {
            if (!receiverActive) {
                this.broadcastRegistrar.register(this.actionReceiver, this.actionFilter);
                this.receiverActive = true;
            }
        } else if (receiverActive) {
            this.broadcastRegistrar.unregister(this.actionReceiver);
            this.receiverActive = false;
        }
        Iterator it = bwlx.n(this.pipListeners).iterator();
        while (it.hasNext()) {
            ((PipModeListener) it.next()).onPipModeChanged(pictureInPicture);
        }
        this.eventSubject.b(pictureInPicture);
    }

    /**
     * Acts only when the value changes. True puts each registered watch fragment's player UI into
     * picture-in-picture; false only records the flag.
     */
    @Override
    public final void setAutoEnter(boolean receiving) {
        if (receiving != this.receiverRegistered) {
            this.receiverRegistered = receiving;
            Iterator it = bwlx.n(this.playerListeners).iterator();
            while (it.hasNext()) {
                WatchFragment watchFragment = ((WatchFragmentRef) it.next()).watchFragment;
                if (receiving) {
                    watchFragment.playerUi.setInPictureInPicture(true);
                }
            }
        }
    }

    @Override
    public final void setPendingState(PipModeListener pipModeListener) {
        pipModeListener.getClass();
        this.pipListeners.remove(pipModeListener);
    }

    @Override
    public final boolean isInPip() {
        return this.inPictureInPicture;
    }

    @Override
    public final void addListener(WatchFragmentRef watchFragmentRef) {
        watchFragmentRef.getClass();
        this.playerListeners.add(watchFragmentRef);
    }

    @Override
    public final void removeListener(WatchFragmentRef watchFragmentRef) {
        watchFragmentRef.getClass();
        this.playerListeners.remove(watchFragmentRef);
    }

    /**
     * wasEligible is read before updatePipParams overwrites it. With the gate off, only a refresh
     * happens. With the gate on, the session is reset and playerState is cleared before the
     * refresh.
     */
    @Override
    public final void dismiss() {
        PipFeatureGate pipFeatureGate = this.eligibilityChecker;
        boolean pendingDismiss = this.wasEligible;
        if (!pipFeatureGate.isEnabled()) {
            updatePipParams();
            return;
        }
        this.pipSession.reset();
        this.playerState = null;
        updatePipParams();
        // For example, if the gate was off at the previous refresh and is on now, pendingDismiss
        // is false. On API 31 or later the activity then enters picture-in-picture directly, with
        // the current ratio and fresh actions.
        if (Build.VERSION.SDK_INT >= 31 && !pendingDismiss) {
            ape pipParams = new ape(this.aspectRatio, buildActions(), 505);
            this.activity.enterPictureInPictureMode(pipParams);
        }
    }

    /**
     * Recomputes every parameter. It re-tracks the selected tab view if it changed and derives the
     * aspect ratio outside picture-in-picture. It then writes the gate result, ratio and actions
     * into the asr helper's fields, synchronized on tracker.b, and builds the final parameters
     * from them.
     */
    public final void updatePipParams() {
        Object navBar = this.viewProvider.get();
        Rect rect = null;
        View selectedTabView;
        // A null nav bar host means there is no tab view, which clears the stored rect and skips
        // the ratio update.
        if (navBar != null) {
            selectedTabView = ((NavBarHost) navBar).getSelectedTabView();
        } else {
            selectedTabView = null;
        }
        if (selectedTabView != this.trackedView) {
            this.trackedView = selectedTabView;
            asr tracker = this.sourceRectTracker;
            asw wrapper = tracker.k;
            // Any old wrapper is torn down before tracker.k is replaced, so only one view stays
            // tracked.
            if (wrapper != null) {
                wrapper.b();
                wrapper.a.removeOnAttachStateChangeListener(wrapper.c);
                wrapper.b.clear();
            }
            tracker.k = null;
            synchronized (tracker.b) {
                if (selectedTabView != null) {
                    asw wrapper2 = new asw(selectedTabView);
                    asq attachListener = tracker.l;
                    attachListener.getClass();
                    wrapper2.b.add(attachListener);
                    tracker.k = wrapper2;
                    Rect visibleRect = new Rect();
                    // When the view is not visible on screen, the stored rect keeps its previous
                    // value.
                    if (selectedTabView.getGlobalVisibleRect(visibleRect)) {
                        tracker.a.d = visibleRect;
                    }
                } else {
                    tracker.a.d = null;
                }
            }
        }
        // For example, bounds of 1920x1080 give 16:9. A null or empty rect, or being in
        // picture-in-picture, keeps the previous ratio.
        if (!this.inPictureInPicture && navBar != null) {
            Rect selectedTabRect = ((NavBarHost) navBar).getBounds();
            if (selectedTabRect != null) {
                if (true != selectedTabRect.isEmpty()) {
                    rect = selectedTabRect;
                }
                if (rect != null) {
                    this.aspectRatio = (Rational) RangesKt.coerceIn(new Rational(rect.width(), rect.height()), MIN_ASPECT_RATIO, MAX_ASPECT_RATIO);
                }
            }
        }
        PipFeatureGate featureGate = this.eligibilityChecker;
        this.wasEligible = featureGate.isEnabled();
        asr paramsTracker = this.sourceRectTracker;
        boolean isEnabled = this.wasEligible;
        synchronized (paramsTracker.b) {
            paramsTracker.a.a = isEnabled;
        }
        Rational aspectRatio2 = this.aspectRatio;
        aspectRatio2.getClass();
        synchronized (paramsTracker.b) {
            paramsTracker.a.b = aspectRatio2;
        }
        List labels = buildActions();
        synchronized (paramsTracker.b) {
            paramsTracker.a.c = labels;
        }
        synchronized (paramsTracker.b) {
            apd builder = paramsTracker.a;
            // Built from all fields at once, then passed through aso.a and stored while
            // synchronized on paramsTracker.f, before a() is called.
            ape params = paramsTracker.c = new ape(builder.a, builder.b, builder.c, builder.d, builder.e);
            Rational defaultRatio = asp.a;
            ape croppedToSubregion = aso.a(params);
            synchronized (paramsTracker.f) {
                paramsTracker.g = croppedToSubregion;
            }
            paramsTracker.a();
        }
    }
}
