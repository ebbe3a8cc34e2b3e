/*
 * Keeps four time-bar models and their UnpluggedTimeBar views in step: primary, primary live,
 * secondary and secondary live. createActions subscribes consumers that feed player state into
 * this object. updateMediaTimes, setTimeBarMode and applyScrubberColor pass the same value to
 * every model and refresh whichever bars exist. The secondary bar stays null until
 * setSecondaryTimeBar binds it, which happens only when the client config enables it.
 * configureTimeBar styles one bar for the video type and hides it during ads while remembering its
 * earlier visibility.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.view.View;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

import java.util.HashMap;

public final class TimeBarController implements ActionSource {
    public static final ClassLogger LOGGER = ClassLogger.forEnclosingClass();
    public final Context context;
    /**
     * Client config; setSecondaryTimeBar consults it to decide whether a secondary bar is kept.
     */
    private final ClientConfig2 playerState;
    /**
     * The visibility each bar had before an ad hid it, keyed by bar. configureTimeBar fills and
     * drains this map.
     */
    private final HashMap savedVisibilities;
    public final UnpluggedTimeBar primaryTimeBar;
    public final UnpluggedTimeBar primaryLiveTimeBar;
    /**
     * Null until setSecondaryTimeBar accepts a bar; each use in this class checks for null.
     */
    public UnpluggedTimeBar secondaryTimeBar;
    public UnpluggedTimeBar secondaryLiveTimeBar;
    public final TimeBarModel primaryModel;
    public final TimeBarModel primaryLiveModel;
    public final TimeBarModel secondaryModel;
    public final TimeBarModel secondaryLiveModel;
    /**
     * The current video type, YOUTUBE at start. updateVisibility and setSecondaryTimeBar read it
     * to apply the ad rules.
     */
    public VideoType playbackMode;
    /**
     * configureTimeBar picks the live track colors when this is LIVE.
     */
    public PlaybackType streamType;
    /**
     * Set from player responses; when true, updateVisibility uses GONE for non-ad video.
     */
    public boolean timeBarHidden = false;

    /**
     * Creates the four models and binds three of them to bars. Each bar is refreshed after its
     * model is assigned, so it draws the new model. The secondary model stays unbound until
     * setSecondaryTimeBar. Both live models are LiveTimeBarState instances.
     */
    public TimeBarController(Context context, UnpluggedTimeBar primaryTimeBar, UnpluggedTimeBar primaryLiveTimeBar, ClientConfig2 config) {
        this.context = context;
        this.playerState = config;
        this.savedVisibilities = new HashMap();
        this.primaryModel = new TimeBarModel();
        config.isLiveModelEnabled();
        this.primaryLiveModel = new LiveTimeBarState();
        this.secondaryModel = new TimeBarModel();
        this.secondaryLiveModel = new LiveTimeBarState();
        this.primaryTimeBar = primaryTimeBar;
        this.primaryLiveTimeBar = primaryLiveTimeBar;
        // The secondary live bar is created here rather than passed in, with a listener that drops
        // position changes.
        this.secondaryLiveTimeBar = new UnpluggedTimeBar(context, new NoOpTimeBarListener());
        primaryTimeBar.model = this.primaryModel;
        primaryTimeBar.refresh();
        primaryLiveTimeBar.model = this.primaryLiveModel;
        primaryLiveTimeBar.refresh();
        this.secondaryLiveTimeBar.model = this.secondaryLiveModel;
        this.secondaryLiveTimeBar.refresh();
        // displayMode 3 is set on the two bars passed in here; setSecondaryTimeBar sets the same
        // mode on the secondary bar.
        primaryTimeBar.displayMode = 3;
        primaryLiveTimeBar.displayMode = 3;
        this.playbackMode = VideoType.YOUTUBE;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    /**
     * Subscribes four observers at call time, to the seek state flow, color events, the watch-next
     * stream and player responses, and returns them as a list. Each subscribe is guarded the same
     * way: a NullPointerException passes through, throwIfFatal rethrows fatal errors, and any
     * other Throwable is reported to ErrorReporter6 and then rethrown.
     */
    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        FlowSource seekState = streams.config.get(BooleanStateProvider.class);
        Action5 onComplete = Actions.ON_COMPLETE;

        LambdaFlowSubscriber seekSub = new LambdaFlowSubscriber(
            new TimeBarEventConsumer(this), new SubscriptionErrorConsumer(),
                onComplete);
        try {
            SubscribeHook hook = ErrorReporter6.onFlowSubscribe;
            seekState.subscribe(seekSub);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            // Reactive Streams lets subscribe throw only NullPointerException, so any other
            // failure is carried as its cause.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        StreamSource colorEvents = streams.responseStore.events().colorEvents;
        LambdaStreamObserver colorSub = new LambdaStreamObserver(
            new TimeBarColorConsumer(this), new SubscriptionErrorConsumer(),
                onComplete);
        try {
            SubscribeHook hook = ErrorReporter6.onStreamSubscribe;
            colorEvents.subscribe(colorSub);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        Observable2 watchNext = streams.watchNextStream();
        LambdaStreamObserver durationSub = new LambdaStreamObserver(
            new TimeBarDurationConsumer(this), new SubscriptionErrorConsumer(),
                onComplete);
        try {
            SubscribeHook hook = ErrorReporter6.onStreamSubscribe;
            watchNext.subscribeActual(durationSub);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // Player responses pass through a StreamWrapper and a WrappingObserver around
        // timeBarHiddenSub. The returned list holds timeBarHiddenSub itself, not the wrapper.
        StreamSource playerResponses = streams.responseStore.events().playerResponseEvents;
        StreamWrapper wrapped = new StreamWrapper(playerResponses);
        Scheduler3 assemblyHook = ErrorReporter6.onStreamAssembly;
        LambdaStreamObserver timeBarHiddenSub = new LambdaStreamObserver(
            new PlayerResponseConsumer3(this), new SubscriptionErrorConsumer(),
                onComplete);
        try {
            SubscribeHook hook = ErrorReporter6.onStreamSubscribe;
            WrappingObserver observer = new WrappingObserver(timeBarHiddenSub);
            wrapped.source.attach(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // ImmutableList holds no nulls, so each slot is checked before the list is built, and the
        // exception message is built from the slot index.
        Object[] subscriptions = new Object[4];
        subscriptions[0] = seekSub;
        subscriptions[1] = colorSub;
        subscriptions[2] = durationSub;
        subscriptions[3] = timeBarHiddenSub;
        for (int i = 0; i < 4; i++) {
            if (subscriptions[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return new RegularImmutableList(subscriptions, 4);
    }

    /**
     * Passes the same five times to every model, then refreshes and re-lays out each bar that
     * exists, in the order primary, primary live, secondary live, secondary. Each model validates
     * and clamps the times on its own, so results can differ, for example when only one model has
     * a pending window.
     */
    public final void updateMediaTimes(long windowDuration, long mediaTime, long bufferedPosition, long seekableStart, long seekableEnd) {
        primaryModel.updateLiveWindow(windowDuration, mediaTime, bufferedPosition, seekableStart, seekableEnd);
        if (primaryTimeBar != null) {
            primaryTimeBar.refresh();
            primaryTimeBar.requestLayout();
        }

        primaryLiveModel.updateLiveWindow(windowDuration, mediaTime, bufferedPosition, seekableStart, seekableEnd);
        if (primaryLiveTimeBar != null) {
            primaryLiveTimeBar.refresh();
            primaryLiveTimeBar.requestLayout();
        }

        secondaryLiveModel.updateLiveWindow(windowDuration, mediaTime, bufferedPosition, seekableStart, seekableEnd);
        if (secondaryLiveTimeBar != null) {
            secondaryLiveTimeBar.refresh();
            secondaryLiveTimeBar.requestLayout();
        }

        secondaryModel.updateLiveWindow(windowDuration, mediaTime, bufferedPosition, seekableStart, seekableEnd);
        if (secondaryTimeBar != null) {
            secondaryTimeBar.refresh();
            secondaryTimeBar.requestLayout();
        }
    }

    /**
     * Gives all four models the same scrubber color. The color is kept in the models' barHeight
     * field, which configureTimeBar also fills from a theme color attribute.
     */
    public final void applyScrubberColor(int color) {
        primaryModel.barHeight = color;
        primaryLiveModel.barHeight = color;
        secondaryModel.barHeight = color;
        secondaryLiveModel.barHeight = color;
    }

    /**
     * Sets the secondary bar's visibility. Ads make it INVISIBLE whatever timeBarHidden says.
     * Otherwise timeBarHidden true gives GONE and false gives VISIBLE. With no secondary bar,
     * nothing changes.
     */
    public final void updateVisibility() {
        if (secondaryTimeBar != null) {
            if (VideoType.isAd(playbackMode)) {
                secondaryTimeBar.setVisibility(View.INVISIBLE);
            } else {
                secondaryTimeBar.setVisibility(true != timeBarHidden ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Binds a secondary bar when the config enables it. When the config disables it, the field is
     * cleared whatever bar was passed, so later updates skip the secondary bar.
     */
    public final void setSecondaryTimeBar(UnpluggedTimeBar secondaryTimeBar) {
        if (!playerState.isSecondaryTimeBarEnabled()) {
            this.secondaryTimeBar = null;
            return;
        }
        this.secondaryTimeBar = secondaryTimeBar;
        if (secondaryTimeBar != null) {
            UnpluggedTimeBar secondary = secondaryTimeBar;
            secondary.model = secondaryModel;
            secondary.refresh();
            secondary.displayMode = 3;
            // configureTimeBar runs before the enabled state is copied, so the next lines override
            // the autoPlay value that configureTimeBar chose for the video type.
            configureTimeBar(playbackMode, secondary, secondaryModel);
            secondary.setEnabled(primaryLiveTimeBar.isEnabled());
            secondaryModel.autoPlay = primaryLiveTimeBar.isEnabled();
            // updateVisibility runs last, so the ad and hidden rules replace the visibility that
            // configureTimeBar may have set.
            updateVisibility();
        }
    }

    /**
     * Writes the mode into each model's markerSize and refreshes a bar only when its model's value
     * changed, so repeating the same mode redraws nothing.
     */
    public final void setTimeBarMode(int mode) {
        BaseTimeBarModel primaryModel = this.primaryModel;
        if (primaryModel.markerSize != mode) {
            primaryModel.markerSize = mode;
            UnpluggedTimeBar primary = primaryTimeBar;
            if (primary != null) primary.refresh();
        }
        BaseTimeBarModel primaryLiveModel = this.primaryLiveModel;
        if (primaryLiveModel.markerSize != mode) {
            primaryLiveModel.markerSize = mode;
            UnpluggedTimeBar primaryLive = primaryLiveTimeBar;
            if (primaryLive != null) primaryLive.refresh();
        }
        BaseTimeBarModel secondaryModel = this.secondaryModel;
        if (secondaryModel.markerSize != mode) {
            secondaryModel.markerSize = mode;
            UnpluggedTimeBar secondary = secondaryTimeBar;
            if (secondary != null) secondary.refresh();
        }
        BaseTimeBarModel secondaryLiveModel = this.secondaryLiveModel;
        if (secondaryLiveModel.markerSize != mode) {
            secondaryLiveModel.markerSize = mode;
            UnpluggedTimeBar secondaryLive = secondaryLiveTimeBar;
            if (secondaryLive != null) secondaryLive.refresh();
        }
    }

    /**
     * Styles one model for the video type and stream type and, when a bar is given, refreshes it
     * and applies the ad visibility rule. Ad types get one bar color and clear seekPending; other
     * types get another color and set seekPending. LIVE streams use one color resource for both
     * the track and played colors. Other streams resolve two theme colors, and the played color
     * comes out equal to overlayColor because both resolve the same attribute.
     */
    public final void configureTimeBar(VideoType mode, UnpluggedTimeBar tb, TimeBarModel mm) {
        Context ctx = context;
        mm.overlayColor = ThemeColors.resolveColor(ctx, 2130971061);
        if (VideoType.isAd(mode)) {
            mm.barHeight = ThemeColors.resolveColor(ctx, 2130971297);
            mm.seekPending = false;
        } else {
            mm.barHeight = ThemeColors.resolveColor(ctx, 2130971095);
            mm.seekPending = true;
        }
        if (streamType == PlaybackType.LIVE) {
            mm.trackColor = ctx.getColor(2131101935);
            mm.playedColor = ctx.getColor(2131101935);
        } else {
            int trackColor = ThemeColors.resolveColor(ctx, 2130971071);
            mm.trackColor = trackColor;
            mm.playedColor = ThemeColors.resolveColor(ctx, 2130971061);
        }
        mm.loaded = mode.showsControls;
        // REMOTE_LIVE forces buffering and autoPlay on; other types copy showsAdBadge and
        // showsProgress.
        if (mode == VideoType.REMOTE_LIVE) {
            mm.buffering = true;
            mm.autoPlay = true;
        } else {
            mm.buffering = mode.showsAdBadge;
            mm.autoPlay = mode.showsProgress;
        }
        mm.adPlaying = mode.showsSubtitles;
        if (tb != null) {
            tb.refresh();
            if (VideoType.isAd(mode)) {
                // putIfAbsent keeps the visibility from before the first ad, so back-to-back ad
                // calls do not record INVISIBLE. For example, a GONE bar stays recorded as GONE
                // through two ads and returns to GONE afterwards.
                savedVisibilities.putIfAbsent(tb, tb.getVisibility());
                tb.setVisibility(View.INVISIBLE);
            } else {
                Integer savedVisibility = (Integer) savedVisibilities.remove(tb);
                if (savedVisibility != null) {
                    tb.setVisibility(savedVisibility);
                } else {
                    // A bar that no ad ever hid has no entry and is made VISIBLE.
                    tb.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
