/*
 * Decides whether picture-in-picture may start, and sets up two subscriptions that feed that
 * decision. isEnabled combines the playback card, whether the player is showing, the activity's
 * picture-in-picture content view, the player mode and a settings check with two public flags,
 * startBlocked and userInitiated. buildFlow subscribes callbacks that receive this instance to the
 * response store and to the PlayerErrorEvent stream. It returns both subscribers as a two-element
 * list. AutoplayTriggerFactory builds instances.
 */
package unnamed;

import java.util.Arrays;

import android.app.Activity;
import android.view.ViewGroup;
import com.google.common.collect.ImmutableList;

public final class AutoplayTrigger implements PipFeatureGate, ActionSource {
    private final ControllerDependencies2 activityHolder;
    /**
     * Public and mutable. When true, isEnabled returns false even if every other condition holds.
     * No code in this class assigns it.
     */
    public boolean startBlocked;
    private final SettingsNavigator player;
    private final LocationCard playbackState;
    private final ClientSettingsStore playerSettings;
    /**
     * Public and mutable. isEnabled returns true only when this is set, startBlocked is clear and
     * all view and mode checks pass.
     */
    public boolean userInitiated;
    private final Scheduler2 scheduler;
    private final ComponentRegistry eventBus;

    public AutoplayTrigger(SettingsNavigator player, LocationCard playbackState, ControllerDependencies2 activityHolder, ClientSettingsStore playerSettings, ComponentRegistry eventBus, Scheduler2 scheduler) {
        this.player = player;
        this.playbackState = playbackState;
        this.activityHolder = activityHolder;
        this.playerSettings = playerSettings;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
    }

    /**
     * The checks run in order. A dismissed or hidden card, or a showing player, gives false before
     * the activity is read. A null activity, a missing picture-in-picture content view,
     * PlayerMode.NONE or a settings store that is not invalid also gives false.
     */
    @Override // unnamed.PipFeatureGate
    public final boolean isEnabled() {
        LocationCard playbackState = this.playbackState;
        if (!playbackState.isDismissed() && !playbackState.isHidden() && !player.isShowing()) {
            ControllerDependencies2 activityHolder = this.activityHolder;
            Activity activity = activityHolder.dependencies.activity;
            if ((activity == null ? null : (ViewGroup) activity.findViewById(R.id.slim_video_picture_in_picture_content)) != null && activityHolder.mode.mode != PlayerMode.NONE && playerSettings.isInvalid()) {
                // startBlocked is tested before userInitiated, so a blocked start wins when both
                // flags are true.
                if (startBlocked) {
                    return false;
                }
                if (userInitiated) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // unnamed.ActionSource
    public final int priority() {
        return 1000;
    }

    /**
     * Subscribes two observers and returns them. The first listens to the response store through
     * PipEligibilityCallback. The second listens to PlayerErrorEvent components, wrapped with the
     * injected scheduler, through PipExtensionCallback.
     */
    @Override // unnamed.ActionSource
    public final ImmutableList buildFlow(PlayerStateStreams streams) {
        Observable2 observable = streams.responseStore.observe();
        PipEligibilityCallback callback = new PipEligibilityCallback(this);
        ErrorRethrower16 errorRethrower = new ErrorRethrower16();
        Action5 emptyAction = bvnb.c;
        bwhv observer = new bwhv(callback, errorRethrower, emptyAction);
        try {
            bvlt rxHandler = ErrorReporter6.r;
            observable.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
        ComponentRegistry eventBus = this.eventBus;
        Scheduler2 scheduler = this.scheduler;
        bwkf events = eventBus.getComponent(PlayerErrorEvent.class);
        int bufferSize = Observable2.BUFFER_SIZE;
        // getClass() throws NullPointerException here if the injected scheduler is null, before
        // the stream is built.
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        bvkf eventStream = new bwav(events, scheduler, bufferSize);
        Scheduler3 mapHook = ErrorReporter6.l;
        PipExtensionCallback extensionCallback = new PipExtensionCallback(this);
        ValueConsumer errorConsumer = bvnb.e;
        CallbackObserver subscriber = new CallbackObserver(extensionCallback, errorConsumer, emptyAction);
        try {
            bvlt subscribeHandler = ErrorReporter6.t;
            eventStream.e(subscriber);
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            ErrorReporter6.onError(th2);
            NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe2.initCause(th2);
            throw npe2;
        }
        // Both subscribers are null-checked by index, observer at 0 and subscriber at 1, before
        // being copied into an immutable list.
        Object[] disposables = new Object[2];
        int i = 0;
        disposables[0] = observer;
        disposables[1] = subscriber;
        for (; i < 2; i++) {
            if (disposables[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(disposables, 2));
    }
}
