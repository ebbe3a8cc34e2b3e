/*
 * In-player CTA overlay layout that keeps an immutable overlay state, replaced on each change. The
 * state starts as EMPTY and is rebuilt from the display mode and slot config only in release().
 * onActivate starts the ad and registers for player events only if that state holds a renderer.
 * Display-mode and progress callbacks fold into the state through AdStateMapper, and when the
 * visual state changes, the shown flag is marked in place once progress is visible. skip
 * unregisters and reports the skip.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Binds to in-player slot with an inplayer discovery ad.
 */
@AdLayoutBinding(
        layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY,
        slotType = SlotType.SLOT_TYPE_IN_PLAYER,
        valueType = SlotConfigMessageValue.class)
public final class PlayerOverlayAdLayout
        implements AdLayoutLifecycle, PlayerEventListener {

    private final AdEventListener layoutListener;
    private final PlayerEvents playerEvents;
    private final PlaybackModalityStateSource playerState;
    private final AbstractAdSlot slotContext;
    private final AdLayout layoutContext;
    /**
     * Read from layout metadata at construction; release() maps it, together with the display
     * mode, to the overlay state.
     */
    private final SlotConfigMessage slotConfig;
    /**
     * Current overlay state, replaced as a whole on every update, never edited field by field.
     */
    AdCtaOverlayState layoutState;

    public PlayerOverlayAdLayout(
            AdEventListener layoutListener,
            PlayerEvents playerEvents,
            PlaybackModalityStateSource playerState,
            AbstractAdSlot slotContext,
            AdLayout layoutContext) {
        this.layoutListener = layoutListener;
        this.playerEvents = playerEvents;
        this.playerState = playerState;
        this.slotContext = slotContext;
        this.layoutContext = layoutContext;
        slotConfig = (SlotConfigMessage) layoutContext.getMetadata().get(SlotConfigMessageValue.class);
        layoutState = AdCtaOverlayState.EMPTY;
    }

    @Override
    public AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public void onActivate() {
        // Activation needs a renderer in the current state. Without one, the layout reports an
        // AdEventError (37, with 10) instead of starting and does not register for player events.
        if (((AdCtaOverlayStateImpl) layoutState).renderer.isPresent()) {
            ((AdCtaOverlayStateImpl) layoutState).renderer.get();
            // The listener is removed only in skip(); onPause leaves it registered.
            playerEvents.addEventListener(this);
            layoutListener.onAdStarted(slotContext, layoutContext);
        } else {
            layoutListener.onAdEvent(slotContext, layoutContext, new AdEventError("Null CTA renderer for discovery InPlayer", 37), 10);
        }
    }

    @Override
    public void onPause() {}

    @Override
    public void release() {
        // The previous state is not an input here, so progress and shown-logged flags gathered
        // earlier are replaced by a fresh mapping.
        layoutState = AdStateMapper.stateFromExtension(
                playerState.getDisplayMode(),
                slotConfig);
    }

    @Override
    public void skip(int byUser) {
        AdCtaOverlayState state = layoutState;
        int marker = AdStates.stateMarker;
        TextContent onClickedRenderer =
                ((AdCtaOverlayStateImpl) state).onClickedRenderer;

        // Unregistering before reporting the skip stops further display and progress updates from
        // reaching this layout.
        playerEvents.removeEventListener(this);
        layoutListener.onAdSkipped(slotContext, layoutContext, byUser);
    }

    @Override
    public void onPlaybackStateChanged(
            PlayerDisplayMode newState,
            PlayerDisplayMode oldState,
            int externalState,
            int internalState) {
        // The cast assumes AdStateMapper always returns the Impl type. The shown-marking step runs only
        // when this update changed the visual state.
        AdCtaOverlayStateImpl state = (AdCtaOverlayStateImpl) (layoutState = AdStateMapper
                .withFullscreen(layoutState, newState));
        if (state.visualChanged) {
            int visualState = state.visualState;
            boolean animate = state.animate;
            ensureInteractionLogger();
        }
    }

    @Override
    public void onProgress(String adBreakId, long playbackTimeMs, long contentTimeMs, long bufferedContentToTimeMs) {
        // adBreakId is not checked, so progress ticks from any break update this layout's state.
        AdCtaOverlayStateImpl state = (AdCtaOverlayStateImpl) (layoutState = AdStateMapper
                .withPlaybackTime(layoutState, playbackTimeMs));
        if (state.visualChanged) {
            int visualState = state.visualState;
            boolean animate = state.animate;
            ensureInteractionLogger();
        }
    }

    /** Marks the shown state as logged once the progress is visible. */
    private void ensureInteractionLogger() {
        // The shown flag is set synchronously on this thread, unlike the executor-based layout. If
        // progress is not visible the state stays as it is, and a later visual change retries.
        if (AdStateMapper.isProgressVisible(layoutState)) {
            new InteractionLogger(((AdCtaOverlayStateImpl) layoutState).trackingParams, null);
            ECatcherLog.log(
                    ECatcherLog$Level.ERROR,
                    ECatcherLog$Category.ad,
                    "[Control flow] No interactionLogger available for logShown");
            AdCtaOverlayStateBuilder builder = layoutState.toBuilder();
            AdCtaOverlayStateImplBuilder builderImpl = (AdCtaOverlayStateImplBuilder) builder;
            // shownLogged is set together with bit 8 of setFlags, and the rebuilt copy replaces
            // layoutState.
            builderImpl.shownLogged = true;
            builderImpl.setFlags |= 8;
            layoutState = builder.build();
        }
    }

    /**
     * The remaining player callbacks are no-ops; only display-mode and progress updates change the
     * state.
     */
    @Override
    public void onMarkerEvent(SequencerStageEvent event) {}

    @Override
    public void onCueEvent(SingleVideoEvent event) {}

    @Override
    public void onTrackChanged(NonVideoComponentEvent event) {}

    @Override
    public void onTextChanged(String value, int max) {}

    @Override
    public void onAuxEvent(AdCueRange adCueRange) {}

    @Override
    public void onLabelChanged(String labelText) {}

    @Override
    public void onStatusEvent(PlaybackError error) {}

    @Override
    public void onProgressLabel(int imageId, String labelText) {}

    @Override
    public void onVideoLoaded(
            VideoLoadEvent loadEvent,
            PlayerResponseModel playerResponse,
            PlaybackContext playbackContext,
            String clientPlaybackNonce,
            String videoId) {}

    @Override
    public void onWatchNextLoaded(
            WatchNextResponseModel watchResponse,
            String clientPlaybackNonce,
            PlayerResponseModel playerResponse) {}

    @Override
    public void onRegionChanged(ComponentBindingEvent regionEvent) {}

    @Override
    public void onReset() {}
}
