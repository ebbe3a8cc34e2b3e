/*
 * Drives the player's picture-in-picture window: it keeps the last player state, builds
 * PictureInPictureParams from it and pushes them through PipHelper. The constructor creates six
 * PipActions whose Runnables call PlayerSeekHelper and whose action strings fill actionFilter.
 * createActions subscribes PipStateConsumer to player states and PipAutoEnterListener to player
 * modes; both end in buildParams followed by updateParams. setFullscreen records the mode,
 * registers or unregisters PipBroadcastReceiver so button taps reach the matching Runnable, and
 * notifies listeners. dismiss enters picture-in-picture when the feature gate allows it.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

import j$.lang.Iterable$_EL;
import j$.util.Optional;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Provider;

public final class PipParamsController implements PipPresenter, ActionSource {
    /**
     * Upper and lower clamp bounds read by PictureInPictureParamsConsumer, assigned in the static
     * block: 239:100 and its reciprocal.
     */
    static final Rational MAX_ASPECT_RATIO;
    static final Rational MIN_ASPECT_RATIO;
    /**
     * Last distinct player state event, written by PipStateConsumer and cleared by dismiss; while
     * it is null, buildParams picks the middle button from isPlaying alone.
     */
    YouTubePlayerStateEvent state;
    /**
     * Set on every builder first, so the params keep 16:9 whenever no usable watch-fragment bounds
     * replace it.
     */
    private static final Rational DEFAULT_ASPECT_RATIO = new Rational(16, 9);
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Written by setFullscreen and by the result of dismiss; while true, buildParams skips the
     * activity lookup and the source-rect hint.
     */
    private boolean inPipMode = false;
    /**
     * Tracks whether broadcastReceiver is registered, so setFullscreen registers and unregisters
     * it only on transitions.
     */
    private boolean listenerRegistered = false;
    /**
     * Kept unresolved; buildParams casts it through ActivityProvider, MainActivityProvider and
     * ForwardingActivityProvider, so only that chain of implementations works.
     */
    private final Provider activityProvider;
    public final PipHelper pipHelper;
    private final BroadcastBus receiverRegistry;
    private final PlayerSeekHelper playerController;
    private final DefaultSettingsHolder lifecycleHelper;
    private final PipFeatureGate featureGate;
    /**
     * Both sets are weak-keyed, so an entry the caller never removes drops out after garbage
     * collection, and iteration can see fewer entries than were added.
     */
    private final Set listeners;
    private final Set playerViews;
    public final PipAction pauseAction;
    private final PipAction playAction;
    private final PipAction replayAction;
    private final PipAction retryAction;
    public final PipAction skipForwardAction;
    public final PipAction skipBackwardAction;
    /**
     * Order is pause, play, replay, retry, skip forward, skip backward; PipBroadcastReceiver runs
     * the first entry whose action string matches.
     */
    public final List actions;
    /**
     * Filled once in the constructor with all six action strings and passed to every register
     * call.
     */
    private final IntentFilter actionFilter = new IntentFilter();
    private final bwjx lifecycleSubject = new bwjx();
    /**
     * A single shared instance, so unregister removes exactly what register added.
     */
    private final BroadcastListener broadcastReceiver = new PipBroadcastReceiver(this);

    static {
        // 100/239 ≈ 0.418 and 239/100 = 2.39.
        Rational rational = new Rational(100, 239);
        MIN_ASPECT_RATIO = rational;
        MAX_ASPECT_RATIO = new Rational(239, 100);
    }

    /**
     * pipHelper, bus and lifecycleHelper are null-checked up front. A null pipActionFactory fails
     * at its first use below. activityProvider, playbackController and pipFeatureGate are stored
     * unchecked and fail only when first used.
     */
    public PipParamsController(Provider activityProvider, PipHelper pipHelper, BroadcastBus bus, PipActionFactory pipActionFactory, PlayerSeekHelper playbackController, DefaultSettingsHolder lifecycleHelper, PipFeatureGate pipFeatureGate) {
        this.activityProvider = activityProvider;
        if (pipHelper == null) {
            throw new NullPointerException();
        }
        this.pipHelper = pipHelper;
        if (bus == null) {
            throw new NullPointerException();
        }
        this.receiverRegistry = bus;
        this.playerController = playbackController;
        if (lifecycleHelper == null) {
            throw new NullPointerException();
        }
        this.lifecycleHelper = lifecycleHelper;
        this.featureGate = pipFeatureGate;
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
        this.playerViews = Collections.newSetFromMap(new WeakHashMap());
        // Each action is bound to a Runnable holding playbackController; the Runnable runs when
        // the matching broadcast arrives, not here.
        this.pauseAction = pipActionFactory.createPauseAction(new PlayerStopRunnable(playbackController));
        this.playAction = pipActionFactory.createPlayAction(new PlayerPlayRunnable(playbackController));
        this.replayAction = pipActionFactory.createReplayAction(new PlayerPauseRunnable(playbackController));
        this.retryAction = pipActionFactory.createRetryAction(new PlayerRefreshRunnable(playbackController));
        this.skipForwardAction = pipActionFactory.createSkipForwardAction(new SeekForwardRunnable(playbackController));
        this.skipBackwardAction = pipActionFactory.createSkipBackwardAction(new SeekRewindRunnable(playbackController));
        // ImmutableList.of rejects null elements, so a factory method returning null throws
        // NullPointerException here.
        this.actions = ImmutableList.of(this.pauseAction, this.playAction, this.replayAction, this.retryAction, this.skipForwardAction, this.skipBackwardAction);
        // Every action string must be in actionFilter, or broadcasts for that button would not
        // match the filter registered in setFullscreen.
        Iterator it = this.actions.iterator();
        while (it.hasNext()) {
            this.actionFilter.addAction(((PipAction) it.next()).getActionIntent());
        }
    }

    /**
     * Only the skip-forward button's enabled flag changes; the params are then rebuilt and pushed
     * so the window reflects it.
     */
    @Override
    public final void setEnabled(boolean isEnabled) {
        ((PipActionImpl) this.skipForwardAction).remoteAction.setEnabled(isEnabled);
        this.pipHelper.updateParams(buildParams());
    }

    /**
     * Exposes lifecycleSubject, which is handed every value passed to setFullscreen.
     */
    @Override
    public final bvkf getStateStream() {
        return this.lifecycleSubject;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    /**
     * Subscribes two observers and returns them as a two-element list, state observer first.
     * Player-state events go to PipStateConsumer and their errors to PipErrorConsumer. Player-mode
     * values, mapped by PlayerModeMapper, go to PipAutoEnterListener.
     */
    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        EventStream stream = streams.responseStore.getResponse().stream;
        PipStateConsumer stateConsumer = new PipStateConsumer(this);
        PipErrorConsumer errorConsumer = new PipErrorConsumer();
        CallbackObserver stateObserver = new CallbackObserver(stateConsumer, errorConsumer, bvnb.c);
        // A NullPointerException passes through unchanged, and fatal errors are rethrown by
        // throwIfFatal. Anything else is reported to ErrorReporter6 and rethrown as a
        // NullPointerException carrying it as cause, the only exception type this subscribe path
        // lets through.
        try {
            stream.subscribeActual(stateObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        ObservableSource modeStream = new ObservableSource(streams.playerState.modeSubject, new PlayerModeMapper());
        PipAutoEnterListener modeListener = new PipAutoEnterListener(this);
        CallbackObserver modeObserver = new CallbackObserver(modeListener, bvnb.e, bvnb.c);
        try {
            bwap mappingObserver = new bwap(modeObserver, modeStream.mapper);
            modeStream.source.subscribeActual(mappingObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Object[] array = new Object[2];
        array[0] = stateObserver;
        array[1] = modeObserver;
        // Both entries were constructed just above, so this null check never throws.
        for (int i = 0; i < 2; i++) {
            if (array[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return new RegularImmutableList(array, 2);
    }

    /**
     * Adds to the weak set; adding the same listener twice keeps a single entry, so it is notified
     * once per change.
     */
    @Override
    public final void setState(PipModeListener listener) {
        this.listeners.add(listener);
    }

    /**
     * The argument is stored as inPipMode. Example: calls with true, true, false register the
     * receiver once, unregister it once, and notify listeners and lifecycleSubject three times.
     */
    @Override
    public final void setFullscreen(boolean isFullscreen) {
        this.inPipMode = isFullscreen;
        if (isFullscreen && !this.listenerRegistered) {
            this.listenerRegistered = true;
            this.receiverRegistry.register(this.broadcastReceiver, this.actionFilter);
        } else if (!isFullscreen && this.listenerRegistered) {
            this.listenerRegistered = false;
            this.receiverRegistry.unregister(this.broadcastReceiver);
        }
        for (PipModeListener pipModeListener : (Set<PipModeListener>) this.listeners) {
            pipModeListener.onPipModeChanged(isFullscreen);
        }
        this.lifecycleSubject.b(isFullscreen);
    }

    /**
     * With autoEnter true every tracked player view is made visible; with false nothing changes.
     */
    @Override
    public final void setAutoEnter(boolean autoEnter) {
        PipVisibilityConsumer visibilityConsumer = new PipVisibilityConsumer(autoEnter);
        Iterable$_EL.forEach(this.playerViews, visibilityConsumer);
    }

    /**
     * Removing a listener that was never added, or was already collected, is a no-op.
     */
    @Override
    public final void setPendingState(PipModeListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final boolean isInPip() {
        return this.inPipMode;
    }

    /**
     * Views added here are the targets of setAutoEnter and are held only weakly.
     */
    @Override
    public final void addListener(WatchFragmentRef watchFragmentRef) {
        this.playerViews.add(watchFragmentRef);
    }

    @Override
    public final void removeListener(WatchFragmentRef watchFragmentRef) {
        this.playerViews.remove(watchFragmentRef);
    }

    /**
     * Does nothing unless featureGate is enabled. Otherwise it resets lifecycleHelper and clears
     * state, so the built params pick play or pause from isPlaying, then asks the activity to
     * enter picture-in-picture with them. inPipMode takes the platform's answer, and stays false
     * when the activity is missing, destroyed or finishing, or when entering throws
     * IllegalStateException, which is logged.
     */
    @Override
    public final void dismiss() {
        if (this.featureGate.isEnabled()) {
            this.lifecycleHelper.reset();
            this.state = null;
            PipHelper pipHelper = this.pipHelper;
            // Built before inPipMode is updated, so if it was false the params still include the
            // watch fragment's source-rect hint.
            PictureInPictureParams buildParams = buildParams();
            Activity activity = (Activity) pipHelper.activityRef.get();
            boolean z = false;
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                try {
                    z = activity.enterPictureInPictureMode(buildParams);
                } catch (IllegalStateException e) {
                    StringConcat.logWithCauseAlt(PipHelper.logger.entry(), "Unable to start picture-in-picture.",
                            "com/google/android/apps/youtube/unplugged/pip/impl/Api26PipModeHelper",
                            "startPictureInPictureMode", '$', "Api26PipModeHelper.java", e);
                }
            }
            this.inPipMode = z;
        }
    }

    /**
     * Builds params with three actions on a 16:9 default ratio: skip backward, the chosen middle
     * action and skip forward. When not in picture-in-picture, it looks up the watch fragment's
     * bounds and, if found, uses them as the source-rect hint and clamped aspect ratio. Each
     * action slot is null-checked, and a null RemoteAction throws NullPointerException naming its
     * index.
     */
    public final PictureInPictureParams buildParams() {
        PipAction action;
        PictureInPictureParams.Builder aspectRatio = new PictureInPictureParams.Builder().setAspectRatio(DEFAULT_ASPECT_RATIO);
        YouTubePlayerStateEvent playerStateEvent = this.state;
        if (playerStateEvent != null) {
            int i = playerStateEvent.state;
            // States 7 and 8 offer replay and retry instead of play/pause.
            if (i == 7) {
                action = this.replayAction;
            } else if (i == 8) {
                action = this.retryAction;
            } else {
                action = this.playerController.playerRequest.isPlaying() ? this.pauseAction : this.playAction;
            }
        } else {
            // With no state yet, the same rule as the other states applies: pause while playing,
            // play otherwise.
            action = this.playerController.playerRequest.isPlaying() ? this.pauseAction : this.playAction;
        }
        PipAction action2 = this.skipBackwardAction;
        PipAction action3 = this.skipForwardAction;
        RemoteAction remoteAction = ((PipActionImpl) action2).remoteAction;
        RemoteAction remoteAction2 = ((PipActionImpl) action).remoteAction;
        RemoteAction remoteAction3 = ((PipActionImpl) action3).remoteAction;
        Object[] array = new Object[3];
        if (remoteAction != null) {
            array[0] = remoteAction;
            if (remoteAction2 != null) {
                array[1] = remoteAction2;
                if (remoteAction3 != null) {
                    array[2] = remoteAction3;
                    PictureInPictureParams.Builder builder = aspectRatio.setActions(new RegularImmutableList(array, 3));
                    if (!this.inPipMode) {
                        // Throws ClassCastException if the provider is another implementation, and
                        // IllegalStateException if the activity is null.
                        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) ((MainActivityProvider) ((ActivityProvider) this.activityProvider).activityProvider).provider).a).value;
                        if (activity == null) {
                            throw new IllegalStateException("Attempted use of the activity when it is null");
                        }
                        MainActivity mainActivity = (MainActivity) PeerLookup.find(activity, MainActivity.class);
                        // getClass forces a NullPointerException here if the lookup returned null,
                        // before isDestroyed is reached.
                        mainActivity.getClass();
                        // A destroyed MainActivity, a missing watch fragment or null bounds all
                        // leave map empty, so the 16:9 default stays.
                        Optional map = Optional.ofNullable(!mainActivity.isDestroyed() ? mainActivity.peer().watchFragment : null);
                        if (map.isPresent()) {
                            map = Optional.ofNullable(((NavBarHost) map.get()).getBounds());
                        }
                        com.google.common.base.Predicate rectFilterKind = com.google.common.base.Predicates.notNull();
                        RectFilterPredicate predicate = new RectFilterPredicate(rectFilterKind);
                        if (map.isPresent() && !predicate.filter.apply((Rect) map.get())) {
                            map = Optional.empty();
                        }
                        // Replaces the 16:9 ratio with the bounds' clamped ratio and sets the
                        // bounds as the source-rect hint.
                        PictureInPictureParamsConsumer consumer = new PictureInPictureParamsConsumer(builder);
                        if (map.isPresent()) {
                            consumer.accept(map.get());
                        }
                    }
                    // Both flags equal featureGate.isEnabled(), because the inner SDK checks
                    // repeat the outer one.
                    if (Build.VERSION.SDK_INT >= 31) {
                        builder.setAutoEnterEnabled(this.featureGate.isEnabled() && Build.VERSION.SDK_INT >= 31);
                        builder.setSeamlessResizeEnabled(this.featureGate.isEnabled() && Build.VERSION.SDK_INT >= 31);
                    }
                    return builder.build();
                }
                throw new NullPointerException(StringConcat.concatInt(2, "at index "));
            }
            throw new NullPointerException(StringConcat.concatInt(1, "at index "));
        }
        throw new NullPointerException(StringConcat.concatInt(0, "at index "));
    }
}
