/*
 * Drives the player into and out of a blackout in response to BlackoutsEvent values. subscribe
 * observes BlackoutsEvent on the config stream and hands each value to PlayerStateConsumer4, which
 * calls onStateChanged for an active event and onVisibilityChanged(false) otherwise. Starting a
 * blackout marks the layout as showing controls, adds the "BLACKOUT" key to the pending set and
 * pauses playback, hides the frames and installs a blackout video source. Ending one reverses
 * these steps and resumes playback only once the pending set is empty. Both paths publish layout
 * events the same way and check the same experiment flag before touching the controls frame.
 */
package unnamed;

import java.util.Arrays;

import android.view.View;

import java.util.Set;
import com.google.common.collect.ImmutableList;

/**
 * Controller responsible for managing screen blackout overlays in the player.
 */
public final class BlackoutController implements PlaybackVisibilityListener, ActionSource {


    private final PlaybackLayoutState layoutState;
    private final PlayerModeState playerConfig;
    /**
     * Its pendingSet and seekHelper decide when playback pauses and resumes; this class adds or
     * removes only the "BLACKOUT" key.
     */
    private final SubscriptionTask blackoutSet;
    private final CaptionContainer blackoutOverlay;
    private final CaptionContainer controlsView;
    private final PlayerView playerController;
    private final AppComponents visibilityHelper;

    public BlackoutController(PlaybackLayoutState layoutState,
                              PlayerModeState playerConfig, SubscriptionTask blackoutSet,
                              CaptionContainer blackoutOverlay, CaptionContainer controlsView,
                              PlayerView playerController,
                              AppComponents visibilityHelper) {
        this.layoutState = layoutState;
        this.playerConfig = playerConfig;
        this.blackoutSet = blackoutSet;
        this.blackoutOverlay = blackoutOverlay;
        this.controlsView = controlsView;
        this.playerController = playerController;
        this.visibilityHelper = visibilityHelper;
    }

    /**
     * Ends a blackout. With fullscreen false the layout's showingControls flag is cleared first.
     * The layout event is published only when that flag actually changes, so repeated calls post
     * nothing.
     */
    @Override
    public final void onVisibilityChanged(boolean fullscreen) {
        if (!fullscreen) {
            PlaybackLayoutState layout = layoutState;
            if (layout.showingControls) {
                layout.showingControls = false;
                PlayerViewport viewport = layout.getViewport();
                PlayerStyle style = layout.getStyle();
                // Fullscreen wins over minimized: fullscreen true with minimized true gives
                // FULLSCREEN, fullscreen false with minimized true gives MINIMIZED, and both false
                // give DEFAULT.
                PlayerStyle layoutStyle = layout.fullscreen ? PlayerStyle.FULLSCREEN : layout.minimized ? PlayerStyle.MINIMIZED : PlayerStyle.DEFAULT;
                int width = viewport.width;
                int height = viewport.height;
                PlayerOverlay overlay = layout.overlay;
                OverlayState overlayState;
                // False when there is no overlay or its state is null; the cast assumes any
                // overlay is a DefaultPlayerOverlay, otherwise it throws ClassCastException.
                boolean overlayVisible = overlay != null
                    && (overlayState = ((DefaultPlayerOverlay) overlay).state) != null
                    && overlayState.isVisible();
                PlayerLayoutEvent layoutEvent = new PlayerLayoutEvent(style, layoutStyle, width, height,
                    overlayVisible, layout.showingControls, layout.identifier);
                // The event goes on the host's bus before the observers are notified, and it
                // carries the new showingControls value, false here.
                layout.host.eventBus.post(layoutEvent);
                layout.observers.notifyObservers();
            }
        }

        SubscriptionTask scheduler = blackoutSet;
        Set set = scheduler.pendingSet;

        // Removing the key before the emptiness check is what lets playback resume; if any other
        // key remains in the set, playback stays paused.
        set.remove("BLACKOUT");

        if (set.isEmpty()) {
            PlayerSeekHelper helper = scheduler.seekHelper;
            // Play is requested only when the player is not already playing, so a repeated end
            // event issues no second play.
            if (!helper.playbackState.isPlaying()) {
                helper.playerRequest.play();
            }
        }

        // Clears the blackout video source that onStateChanged installed.
        playerController.setVideoSource(null);

        PlayerMode config = playerConfig.mode;
        PlayerMode var4 = PlayerMode.MINIMIZED;
        // In MINIMIZED mode the layout mode and both frames are left alone. Otherwise the blackout
        // overlay frame is shown, and the controls frame is shown too unless the flag check
        // returns early.
        if (config != var4) {
            playerController.setLayoutMode(false, true);
            blackoutOverlay.frame.setVisibility(View.VISIBLE);

            FlagValues values = visibilityHelper.network;
            if (values.startOffset + 268 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource config2 = values.snapshot;
            // With no config snapshot the flag cannot be read, so execution falls through and the
            // controls frame is shown.
            if (config2 != null) {
                ExperimentConfig experimentConfig = config2.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45725700L);
                // The controls stay hidden while this experiment flag is set to true.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            controlsView.frame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a blackout. audio decides between changing the layout mode and only making the player
     * visible. With skipLayoutUpdate true, showingControls and its layout event are left
     * untouched; PlayerStateConsumer4 always passes false.
     */
    @Override
    public final void onStateChanged(boolean audio, boolean skipLayoutUpdate) {
        if (!skipLayoutUpdate) {
            PlaybackLayoutState layout = layoutState;
            // Mirrors onVisibilityChanged: the event is posted only on a false-to-true change and
            // carries showingControls true.
            if (!layout.showingControls) {
                layout.showingControls = true;
                PlayerViewport viewport = layout.getViewport();
                PlayerStyle style = layout.getStyle();
                PlayerStyle layoutStyle = layout.fullscreen ? PlayerStyle.FULLSCREEN : layout.minimized ? PlayerStyle.MINIMIZED : PlayerStyle.DEFAULT;
                int width = viewport.width;
                int height = viewport.height;
                PlayerOverlay overlay = layout.overlay;
                OverlayState overlayState;
                boolean overlayVisible = overlay != null
                    && (overlayState = ((DefaultPlayerOverlay) overlay).state) != null
                    && overlayState.isVisible();
                PlayerLayoutEvent layoutEvent = new PlayerLayoutEvent(style, layoutStyle, width, height,
                    overlayVisible, layout.showingControls, layout.identifier);
                layout.host.eventBus.post(layoutEvent);
                layout.observers.notifyObservers();
            }
        }

        SubscriptionTask scheduler = blackoutSet;
        // "BLACKOUT" holds playback paused until onVisibilityChanged removes it and finds the set
        // empty; adding it twice still leaves one entry, because pendingSet is a Set.
        scheduler.pendingSet.add("BLACKOUT");
        PlayerSeekHelper helper = scheduler.seekHelper;
        if (!helper.playbackState.isPaused()) {
            helper.playerRequest.pause();
        }

        // Hidden here and shown again by onVisibilityChanged unless the mode is MINIMIZED.
        blackoutOverlay.frame.setVisibility(View.GONE);

        FlagValues values = visibilityHelper.network;
        if (values.startOffset + 268 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource config2 = values.snapshot;
        if (config2 != null) {
            ExperimentConfig experimentConfig = config2.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45725700L);
            // The controls frame is hidden unless the flag is present, has valueCase 1 and holds
            // true; a null snapshot takes the else branch and also hides it.
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                controlsView.frame.setVisibility(View.GONE);
            }
        } else {
            controlsView.frame.setVisibility(View.GONE);
        }

        PlayerView controller = this.playerController;
        // The blackout source has fullscreen and ambient off, no metadata, is visible, carries the
        // event's audio value and has priority 15.
        BlackoutsEventBuilder builder = new BlackoutsEventBuilder();
        builder.useFullscreen = false;
        builder.useAmbient = false;
        builder.metadata = null;
        builder.visible = true;
        builder.audio = audio;
        builder.priority = 15;
        controller.setVideoSource(builder.build());
        // For an audio blackout the layout mode is changed unless the mode is MINIMIZED; for any
        // other blackout the player is only made visible.
        if (audio) {
            PlayerMode config = playerConfig.mode;
            PlayerMode var16 = PlayerMode.MINIMIZED;
            if (config != var16) {
                controller.setLayoutMode(false, true);
            }
        } else {
            controller.setVisible(true);
        }
    }

    /**
     * Fixed priority; LiveStreamController returns the same 1000.
     */
    @Override
    public final int getPriority() {
        return 1000;
    }

    /**
     * Returns the single observer in an immutable list. The loop rejects a null element by its
     * index, but the observer here has just been constructed.
     */
    @Override
    public final ImmutableList subscribe(PlayerStateStreams streams) {
        bvkf blackoutEvents = streams.config.observe(BlackoutsEvent.class);
        // This consumer routes active events to onStateChanged and others to onVisibilityChanged;
        // ErrorRethrower25 turns any error into RxRuntimeException.
        PlayerStateConsumer4 eventConsumer = new PlayerStateConsumer4(this);
        ErrorRethrower25 errorHandler = new ErrorRethrower25();
        Action5 emptyAction = bvnb.c;
        CallbackObserver observer = new CallbackObserver(eventConsumer, errorHandler, emptyAction);
        // Subscribes the source directly and rethrows failures the way RxJava's subscribe does.
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            blackoutEvents.e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        Object[] elements = new Object[]{observer};

        int index = 0;
        int size = elements.length;
        for (; index < size; index++) {
            if (elements[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }

        return ImmutableList.copyOf(Arrays.copyOf(elements, 1));
    }
}
