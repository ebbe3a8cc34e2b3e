/*
 * Builds and drives a player-controls overlay: the constructor inflates the layout, wires the
 * play/pause and skip buttons to listeners that call into the presenter, and picks one of two ad
 * text views from the server config. Playback state enters through onStateChanged, which refreshes
 * both play/pause icons and restarts the auto-hide timer, while subscribe adds a focus listener
 * and feeds player responses to a consumer. The fullscreen flag decides what show and hideNow
 * toggle. Auto-hide schedules ShowAnimationRunnable to play the shared hide animation, and
 * onAnimationEnd calls hideNow unless animationCancelled is set. setListener must run before any
 * skip click.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.youtube.ads.player.ui.AdProgressTextView;
import com.google.android.libraries.youtube.common.ui.TouchImageView;

import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import com.google.common.util.concurrent.Futures;

public final class PlayerControlsView
        implements Animation.AnimationListener,
                PlayerOverlayView,
                BooleanListener2,
                ActionSource {
    public final UnpluggedTimeBar timeBar;
    private final TextView titleText;
    private final ImageView logoImage;
    private final Group fullscreenGroup;
    public final TouchImageView fullscreenButton;
    public final TouchImageView secondaryPlayButton;
    public final TouchImageView playPauseButton;
    public final TouchImageView skipForwardButton;
    public final TouchImageView skipBackButton;
    public final AdProgressBinder adOverlay;
    public final ImageView closeButton;
    private final PlaybackIconMap iconProvider;
    public final ControlsAnimations animations;
    public final ComponentRegistry eventBus;
    private final DelayedExecutor scheduler;
    private final Scheduler2 ioExecutor;
    private final Context context;
    private final View overlayView;
    public final ControlsRootLayout rootView;
    private final LocationCard locationCard;
    public final ViewTreeObserver.OnGlobalFocusChangeListener focusListener;
    public Future hideTask;
    /**
     * When true, scheduleAutoHide still cancels the pending hide and any running animation but
     * schedules no new hide; nothing in this class sets it.
     */
    public boolean autoHideSuspended;
    /**
     * Null until the first onStateChanged; the play/pause listeners and scheduleAutoHide do
     * nothing while it is null, and updatePlayPauseIcon needs it set.
     */
    public ControlsState playbackState;
    private boolean compactMode;
    /**
     * Set by setListener and dereferenced by the click listeners, so it has to be set before the
     * buttons can be clicked.
     */
    public PlaybackSeekController presenter;
    /**
     * When true, the time bar and skip buttons are kept gone wherever show, enterFullscreen and
     * exitFullscreen set their visibility.
     */
    public boolean isLive;
    private boolean fullscreen;
    /**
     * Starts true; show clears it, hideNow sets it, and isHidden reports it.
     */
    private boolean hidden;
    /**
     * Set just before clearAnimation so that onAnimationEnd ignores the end of a cleared hide
     * animation; onAnimationStart resets it when the next hide animation begins.
     */
    private boolean animationCancelled;
    /**
     * Read once from the server config; chooses which of the two ad text views the ad overlay is
     * built with.
     */
    private final boolean useAltLayout;

    public PlayerControlsView(
            Context context,
            PlaybackIconMap iconProvider,
            ClientConfigStore configStore,
            ViewUtils viewUtils,
            DelayedExecutor scheduler,
            AdTimingConfig durations,
            InteractionLogger interactionLogger,
            LocationCard locationCard,
            Scheduler2 ioExecutor,
            ComponentRegistry eventBus) {
        this.isLive = false;
        this.fullscreen = false;
        this.hidden = true;
        // An already cancelled future gives hideTask a non-null value, so the cancel(false) calls
        // in scheduleAutoHide and exitFullscreen work before any hide was ever scheduled.
        Future nullFuture = Futures.immediateCancelledFuture();
        this.hideTask = nullFuture;
        this.autoHideSuspended = false;
        this.locationCard = locationCard;
        this.eventBus = eventBus;
        ClientConfig config;
        // With no cached config, the first value of configFuture is read through a
        // FirstValueObserver, and a null result falls back to the default ClientConfig.
        if (configStore.cachedConfig == null) {
            bvkf configLoader = configStore.configFuture;
            Object def = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
                SubscribeHook extReg = ErrorReporter6.singleSubscribeHook;
                configLoader.e(holder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException nullz = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullz.initCause(e);
                throw nullz;
            }
            Object obj = holder.blockingGet();
            if (obj != null) {
                def = obj;
            }
            config = (ClientConfig) def;
        } else {
            config = configStore.cachedConfig;
        }
        ServerConfig scale = config.serverConfig;
        // A missing server config falls back to its default instance, so altAdLayoutEnabled is
        // always read from some instance.
        if (scale == null) {
            scale = ServerConfig.DEFAULT_INSTANCE;
        }
        this.useAltLayout = scale.altAdLayoutEnabled;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.rootView = (ControlsRootLayout) inflater.inflate(2131624574, null);
        TouchImageView playBtn = (TouchImageView) this.rootView.findViewById(2131429251);
        // getClass() throws NullPointerException when findViewById found nothing, so a layout
        // missing any of these views fails here in the constructor rather than on first use.
        playBtn.getClass();
        this.playPauseButton = playBtn;
        UnpluggedTimeBar timeBar = (UnpluggedTimeBar) this.rootView.findViewById(2131428926);
        timeBar.getClass();
        this.timeBar = timeBar;
        ImageView logoImg = (ImageView) this.rootView.findViewById(2131428368);
        logoImg.getClass();
        this.logoImage = logoImg;
        TextView titleView = (TextView) this.rootView.findViewById(2131428928);
        titleView.getClass();
        this.titleText = titleView;
        View overlay = this.rootView.findViewById(2131428923);
        overlay.getClass();
        this.overlayView = overlay;
        Group group = (Group) this.rootView.findViewById(2131429245);
        group.getClass();
        this.fullscreenGroup = group;
        TouchImageView secondaryPlay = (TouchImageView) this.rootView.findViewById(2131429246);
        secondaryPlay.getClass();
        this.secondaryPlayButton = secondaryPlay;
        TouchImageView skipBack = (TouchImageView) this.rootView.findViewById(2131429241);
        skipBack.getClass();
        this.skipBackButton = skipBack;
        TouchImageView skipForward = (TouchImageView) this.rootView.findViewById(2131429243);
        skipForward.getClass();
        this.skipForwardButton = skipForward;
        TouchImageView fullscreenBtn = (TouchImageView) this.rootView.findViewById(2131429244);
        fullscreenBtn.getClass();
        this.fullscreenButton = fullscreenBtn;
        ImageView closeBtn = (ImageView) this.rootView.findViewById(2131429242);
        closeBtn.getClass();
        this.closeButton = closeBtn;
        this.focusListener = new FocusAccessibilityListener(this, context);
        this.context = context;
        // compactMode comes from a boolean resource read through the ViewUtils context, not
        // through the context passed in.
        this.compactMode = viewUtils.context.getResources().getBoolean(2131034138);
        this.iconProvider = iconProvider;
        this.scheduler = scheduler;
        this.ioExecutor = ioExecutor;
        // Passing this makes the view the listener of both hide animations, which is what drives
        // onAnimationStart and onAnimationEnd below.
        this.animations = new ControlsAnimations(context, this);
        TextView adText = (TextView) this.rootView.findViewById(2131427501);
        TextView altAdText = (TextView) this.rootView.findViewById(2131427500);
        TextView title = this.titleText;
        TextView adProgressText = (TextView) this.rootView.findViewById(2131427504);
        // In the alternate layout adText is kept, altAdText is hidden and the progress text's left
        // margin is zeroed; otherwise adText is hidden and then reassigned to altAdText, so from
        // here on adText names the view left visible. Either lookup may return null, hence the
        // checks.
        if (this.useAltLayout) {
            if (altAdText != null) {
                altAdText.setVisibility(8);
            }

            if (adProgressText != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adProgressText.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.leftMargin = 0;
                    adProgressText.setLayoutParams(layoutParams);
                }
            }
        } else {
            if (adText != null) {
                adText.setVisibility(8);
            }

            adText = altAdText;
        }

        AdTextController adTextController = new AdTextController(adText, durations, configStore, interactionLogger);
        this.adOverlay = new AdProgressBinder(adTextController, adText, this.useAltLayout);
        // The title view goes to the ad overlay only in compact mode, the same rule setCompactMode
        // applies later.
        this.adOverlay.bindViews(
                this.rootView.findViewById(2131427499),
                (AdProgressTextView) this.rootView.findViewById(2131427504),
                this.compactMode ? title : null);
        ActionKind play = ActionKind.PLAY_ARROW;
        EnumMap icons = iconProvider.controlIconsPrimary;
        // The 0 default keeps the Integer unboxing from failing when an action has no entry in the
        // primary icon map.
        Integer missing = 0;
        this.playPauseButton.setImageResource((Integer) Map$_EL.getOrDefault(icons, play, missing));
        this.playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        this.fullscreenButton.setImageResource(iconProvider.getControlIcon(ActionKind.SCREEN_FULLSCREEN));
        ActionKind rewind = ActionKind.SKIP_BACK_15;
        this.skipBackButton.setImageResource((Integer) Map$_EL.getOrDefault(iconProvider.controlIconsPrimary, rewind, missing));
        this.skipBackButton.setOnClickListener(new RewindClickListener(this));
        ActionKind forward = ActionKind.SKIP_FORWARD_15;
        this.skipForwardButton.setImageResource((Integer) Map$_EL.getOrDefault(iconProvider.controlIconsPrimary, forward, missing));
        this.skipForwardButton.setOnClickListener(new ForwardClickListener(this));
        this.closeButton.setImageResource(iconProvider.getControlIcon(ActionKind.CLOSE));
        this.secondaryPlayButton.setImageResource((Integer) Map$_EL.getOrDefault(iconProvider.controlIconsPrimary, play, missing));
        this.secondaryPlayButton.setOnClickListener(new SecondaryPlayPauseClickListener(this, eventBus));
    }

    /**
     * Shows the action a tap would take: PAUSED gets the play arrow, PLAYING the pause icon and
     * ENDED the replay icon, each with its own content description string; any other state leaves
     * the current icon and description. Needs playbackState set, which onStateChanged does before
     * calling it.
     */
    private final void updatePlayPauseIcon(TouchImageView playBtn) {
        Resources resources = playBtn.getResources();
        VideoState playerState = this.playbackState.videoState;
        VideoState paused = VideoState.PAUSED;
        Integer missing = 0;
        if (playerState == paused) {
            playBtn.setImageResource((Integer) Map$_EL.getOrDefault(this.iconProvider.controlIconsPrimary, ActionKind.PLAY_ARROW, missing));
            playBtn.setContentDescription(resources.getString(2132018724));
        } else if (playerState == VideoState.PLAYING) {
            playBtn.setImageResource((Integer) Map$_EL.getOrDefault(this.iconProvider.controlIconsPrimary, ActionKind.PAUSE_FILLED, missing));
            playBtn.setContentDescription(resources.getString(2132018722));
        } else if (playerState == VideoState.ENDED) {
            playBtn.setImageResource((Integer) Map$_EL.getOrDefault(this.iconProvider.controlIconsPrimary, ActionKind.REPLAY, missing));
            playBtn.setContentDescription(resources.getString(2132018729));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        TouchImageView skipForward = this.skipForwardButton;
        skipForward.setEnabled(enabled);
        if (enabled) {
            skipForward.setAlpha(1.0F);
        } else {
            skipForward.setAlpha(0.4F);
        }
    }

    @Override
    public final View getRootView() {
        return this.overlayView;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        throw null;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        throw null;
    }

    @Override
    public final void setListener(ControlsListener listener) {
        this.presenter = (PlaybackSeekController) listener;
    }

    @Override
    public final int getRefreshDelay() {
        return 1000;
    }

    @Override
    public final ItemList subscribe(PlayerStateStreams streams) {
        this.rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(this.focusListener);
        Observable2 responses = streams.responseStore.events().playerResponses;
        ObservableFromSource source = new ObservableFromSource(responses);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        Scheduler2 ioExecutor = this.ioExecutor;
        int bufferSize = Observable2.BUFFER_SIZE;
        ioExecutor.getClass();
        bvnd.a(bufferSize, "bufferSize");
        // Player responses pass through a BufferedFlowable built with the io scheduler and the
        // standard buffer size, go on to ControlsPlayerResponseConsumer, and any error is rethrown
        // by ErrorRethrower22.
        Observable2 observed = new BufferedFlowable(source, ioExecutor, bufferSize);
        Scheduler3 subscribeAssemblyHook = ErrorReporter6.assemblyHook;
        ControlsPlayerResponseConsumer onNext = new ControlsPlayerResponseConsumer(this);
        ErrorRethrower22 onError = new ErrorRethrower22();
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(onNext, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            observed.subscribe(observer);
        } catch (NullPointerException e) {
            // Same error handling as the config read in the constructor.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullz = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullz.initCause(e);
            throw nullz;
        }
        Disposable focusCleanup = RunnableCompletables.fromRunnable(new FocusListenerRemover(this));
        Object[] items = new Object[2];
        int index = 0;
        items[0] = observer;
        items[1] = focusCleanup;
        for (; index < 2; index++) {
            if (items[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(items, 2));
    }

    @Override
    public final void hideNow() {
        this.hidden = true;
        this.timeBar.setVisibility(8);
        if (this.fullscreen) {
            this.rootView.setBackground(null);
            this.fullscreenGroup.setVisibility(8);
        } else {
            this.playPauseButton.setVisibility(8);
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void onStateChanged(ControlsState state) {
        // An equal state is ignored entirely, so a repeated identical state neither touches the
        // icons nor restarts the auto-hide timer.
        if (!Objects.equals(this.playbackState, state)) {
            this.playbackState = state;
            this.updatePlayPauseIcon(this.secondaryPlayButton);
            this.updatePlayPauseIcon(this.playPauseButton);
            Context context = this.context;
            // Accessibility settings may lengthen the delay for icons and controls.
            this.scheduleAutoHide(Build.VERSION.SDK_INT >= 29
                    ? ((AccessibilityManager) context.getSystemService("accessibility"))
                            .getRecommendedTimeoutMillis((int) Timeouts2.autoHideTimeoutMillis, 6)
                    : Timeouts2.autoHideTimeoutMillis);
        }
    }

    @Override
    public final void showError(ErrorMessageProto error, boolean retryable) {
        TextContent reason = error.reason;
        FormattedStringUtils.buildSpanned(reason == null ? TextContent.DEFAULT_INSTANCE : reason, null, null, null).toString();
    }

    @Override
    public final void setTitle(String title, boolean visible) {
    }

    @Override
    public final void setFullscreen(boolean fullscreen) {
    }

    @Override
    public final void setDescription(CharSequence description) {
    }

    @Override
    public final void setPlayable(boolean playable) {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void setControlsConfig(VideoType videoType) {
    }

    @Override
    public final void setMarkers(Map markers) {
    }

    @Override
    public final void setProgress(long positionMillis, long bufferedMillis, long durationMillis, long startMillis, long endMillis) {
    }

    @Override
    public final void show() {
        this.hidden = false;
        int timeBarVisibility = true != this.isLive ? 0 : 8;
        UnpluggedTimeBar timeBar = this.timeBar;
        timeBar.setVisibility(timeBarVisibility);
        if (this.fullscreen) {
            timeBar.setVisibility(8);
            ControlsRootLayout rootView = this.rootView;
            Context context = this.context;
            rootView.setBackgroundColor(ThemeColors.resolveColor(context, 2130971066));
            this.fullscreenGroup.setVisibility(0);
            this.skipForwardButton.setVisibility(true != this.isLive ? 0 : 8);
            this.skipBackButton.setVisibility(true == this.isLive ? 8 : 0);
            this.scheduleAutoHide(Build.VERSION.SDK_INT >= 29
                    ? ((AccessibilityManager) context.getSystemService("accessibility"))
                            .getRecommendedTimeoutMillis((int) Timeouts2.autoHideTimeoutMillis, 6)
                    : Timeouts2.autoHideTimeoutMillis);
        } else if (this.compactMode) {
            this.playPauseButton.setVisibility(0);
        }
    }

    @Override
    public final View getControlsView() {
        return this.rootView;
    }

    @Override
    public final ImageView getLogoImage() {
        return this.logoImage;
    }

    @Override
    public final ImageView getCloseButton() {
        return this.closeButton;
    }

    @Override
    public final TouchImageView getFullscreenButton() {
        return this.fullscreenButton;
    }

    @Override
    public final void enterFullscreen() {
        this.fullscreen = true;
        this.adOverlay.expanded = true;
        this.fullscreenGroup.setVisibility(0);
        int forwardVisibility = true != this.isLive ? 0 : 8;
        this.skipForwardButton.setVisibility(forwardVisibility);
        int backVisibility = true == this.isLive ? 8 : 0;
        this.skipBackButton.setVisibility(backVisibility);
        this.playPauseButton.setVisibility(8);
        this.logoImage.setVisibility(8);
        this.titleText.setVisibility(8);
    }

    @Override
    public final void hideControls() {
        ControlsAnimations animations = this.animations;
        Animation hideAnimation = animations.hideAnimation;
        hideAnimation.setDuration(animations.shortDuration);
        this.rootView.startAnimation(hideAnimation);
    }

    @Override
    public final void exitFullscreen() {
        // Only a view that is both fullscreen and compact leaves fullscreen; in non-compact mode
        // the call changes nothing and fullscreen stays set.
        if (this.fullscreen && this.compactMode) {
            ControlsRootLayout rootView = this.rootView;
            if (rootView != null) {
                this.fullscreen = false;
                this.adOverlay.expanded = false;
                this.timeBar.setVisibility(true != this.isLive ? 0 : 8);
                rootView.setBackgroundColor(ThemeColors.resolveColor(this.context, 2130971066));
                this.fullscreenGroup.setVisibility(8);
                this.playPauseButton.setVisibility(0);
                this.logoImage.setVisibility(0);
                this.titleText.setVisibility(0);
                // Cancelling the pending hide and setting the flag before clearAnimation keep a
                // running hide animation from ending in hideNow after the windowed layout was
                // restored.
                this.hideTask.cancel(false);
                this.animationCancelled = true;
                rootView.clearAnimation();
            }
        }
    }

    @Override
    public final void setCompactMode(boolean compact) {
        ControlsRootLayout rootView = this.rootView;
        View adContainer = rootView.findViewById(2131427499);
        AdProgressTextView adProgressText = (AdProgressTextView) rootView.findViewById(2131427504);
        TextView title = compact ? this.titleText : null;
        this.adOverlay.bindViews(adContainer, adProgressText, title);
        this.compactMode = compact;
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.titleText.setText(title);
    }

    @Override
    public final void showWithAnimation() {
        this.show();
        ControlsAnimations animations = this.animations;
        this.rootView.startAnimation(animations.showAnimation);
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Only the timed hide animation ends in hideNow; overflowFadeOut shares this listener but
        // is a separate instance, so it fails the identity check.
        if (!this.animationCancelled && animation == this.animations.hideAnimation) {
            this.hideNow();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.animationCancelled = false;
    }

    @Override
    public final void setDefaultTitle() {
        Optional optional = Optional.ofNullable(this.titleText);
        if (true == optional.isPresent()) {
            ((TextView) optional.get()).setText(2132018072);
        }
    }

    /**
     * Restarts the auto-hide countdown, but only in fullscreen, with no location card showing and
     * a state received. It first cancels the pending task and any running animation, then
     * schedules ShowAnimationRunnable after delayMillis only when auto-hide is not suspended and
     * the state is PLAYING or buffering. For example, a PAUSED state cancels the old timer and
     * schedules nothing, so the controls stay up.
     */
    public final void scheduleAutoHide(long delayMillis) {
        if (this.fullscreen && !this.locationCard.isShowing() && this.playbackState != null) {
            ControlsRootLayout rootView = this.rootView;
            if (rootView != null) {
                // cancel(false) does not interrupt a run that has already started.
                this.hideTask.cancel(false);
                this.animationCancelled = true;
                rootView.clearAnimation();
                if (!this.autoHideSuspended) {
                    ControlsState state = this.playbackState;
                    if (state.videoState == VideoState.PLAYING || state.isBuffering) {
                        this.hideTask = this.scheduler.schedule(new ShowAnimationRunnable(this), delayMillis, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }
}
