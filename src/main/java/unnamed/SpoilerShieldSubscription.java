/*
 * Lifecycle-driven ActionSource that shows a spoiler shield over the player and holds playback
 * while the shield is up. onStart shows the shield, clears visible, adds WATCH_FRAGMENT to the
 * task's pending set, pauses playback if it is not paused, and finishes the session's current
 * controller. onStop, or a NEW or error stage event, removes that key, resumes playback once the
 * set is empty, and sets visible again. Positive timing snapshots hide the shield only while
 * visible is true.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class SpoilerShieldSubscription implements LifecycleListener5 , ActionSource {
    private final Session playerState;
    public final SpoilerShieldView shield;
    public final SubscriptionTask overlayState;
    /**
     * False from onStart until a stop or stage-event release; the shield-hiding handlers act only
     * while it is true.
     */
    public boolean visible;

    public SpoilerShieldSubscription(SpoilerShieldView spoilerShieldView, Session player, SubscriptionTask controller) {
        this.shield = spoilerShieldView;
        this.playerState = player;
        this.overlayState = controller;
        this.visible = true;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final void onStart() {
        this.visible = false;
        this.shield.setVisibility(0);
        SubscriptionTask overlayController = this.overlayState;
        String key = "WATCH_FRAGMENT";
        // The pending set acts as a hold: playback resumes only after every key is gone, so other
        // keys keep it paused.
        overlayController.pendingSet.add(key);
        PlayerSeekHelper seekHelper = overlayController.seekHelper;
        boolean paused = seekHelper.playbackState.isPaused();
        if (!paused) {
            PlayerStateMachine viewStateSource = seekHelper.playerRequest;
            viewStateSource.pause();
        }

        Session player = this.playerState;
        PlayerController3 finishable = player.controllerHolder.controller;
        // With no current controller, only the shield and pause steps run.
        if (finishable != null) {
            finishable.finish();
        }

    }

    @Override
    public final void onStop() {
        SubscriptionTask overlayController = this.overlayState;
        String key = "WATCH_FRAGMENT";
        // The hash goes with the key so indexOfKey can find it; a missing key (idx < 0) skips
        // removal, and only the resume check and the visible reset run.
        int hash = key.hashCode();
        ListenerSet listenerSet = (ListenerSet) overlayController.pendingSet;
        int idx = SetIndexHelper.indexOfKey(listenerSet, key, hash);
        if (idx >= 0) {
            listenerSet.removeAt(idx);
        }

        int count = listenerSet.size;
        // Resumes only when no key remains and playback is not already resumed; for example, one
        // other key left keeps playback paused.
        if (count <= 0) {
            PlayerSeekHelper seekHelper = overlayController.seekHelper;
            PlaybackState playerModeState = seekHelper.playbackState;
            boolean resumed = playerModeState.isResumed();
            if (!resumed) {
                PlayerStateMachine viewStateSource = seekHelper.playerRequest;
                viewStateSource.resume();
            }
        }

        this.visible = true;
    }

    /**
     * Two subscriptions. Positive timing snapshots hide the shield, and NEW or error stages
     * release the hold. Both observers are returned in one ImmutableList.
     */
    @Override
    public final ImmutableList createActions(PlayerStateStreams playerStreams) {
        // Snapshots with endTimeMs of zero or less are filtered out before HideShieldConsumer sees
        // them.
        Observable timingSource = playerStreams.responseStore.timingState().snapshots;
        PositiveCountFilter countFilter = new PositiveCountFilter();
        Observable filtered = new SequenceBuffer(timingSource, countFilter);
        Scheduler3 assemblyHook = ErrorReporter6.flowAssemblyHook;
        HideShieldHandler handler = new HideShieldHandler(this);
        HideShieldConsumer onNext = new HideShieldConsumer(handler);
        SpoilerErrorHandler onError = new SpoilerErrorHandler();
        Action5 onComplete = bvnb.c;
        CallbackObserver inner1 = new CallbackObserver(onNext, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
            filtered.subscribeActual(inner1);
        } catch (NullPointerException npeCaught) {
            throw npeCaught;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
        Observable stageSource = playerStreams.responseStore.stageEvents();
        NewOrErrorFilter stageFilter = new NewOrErrorFilter();
        Observable filtered2 = new SequenceBuffer(stageSource, stageFilter);
        Scheduler3 assemblyHook2 = ErrorReporter6.flowAssemblyHook;
        // Stage events run the same removal, resume and visible steps as onStop.
        WatchFragmentRemover remover = new WatchFragmentRemover(this);
        WatchFragmentRemovalConsumer removalConsumer = new WatchFragmentRemovalConsumer(remover);
        PlaybackErrorHandler2 err = new PlaybackErrorHandler2();
        CallbackObserver inner2 = new CallbackObserver(removalConsumer, err, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
            filtered2.subscribeActual(inner2);
        } catch (NullPointerException npeCaught) {
            throw npeCaught;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
        Object[] items = new Object[2];
        int i = 0;
        items[0] = inner1;
        items[1] = inner2;
        // The null check names the failing index before the copy.
        for (; i < 2; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(items, 2));
    }
}
