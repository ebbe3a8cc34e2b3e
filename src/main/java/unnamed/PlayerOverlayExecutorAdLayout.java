/*
 * In-player CTA overlay layout whose state is shared with a LogShownRunnable running on an
 * executor. The constructor reads the break id and starts from EMPTY; release() builds the CTA
 * state from the renderer wrapper in the slot metadata. onActivate registers for player events and
 * reports start, and onPause and skip unregister. Display-mode changes and progress ticks for this
 * break fold into the state through AdStateMapper, and each visual change queues a task that marks
 * the shown flag once progress is visible.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Binds to an in-player slot with an inplayer discovery ad.
 * Schedules the update of the layout state (marking the shown state
 * as logged) on the executor.
 */
@AdLayoutBinding(
        layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY,
        slotType = SlotType.SLOT_TYPE_IN_PLAYER,
        valueTypes = {
                InfoChipStateValue.class,
                AdRendererWrapperValue.class,
                BreakIdStringValue.class,
                AdSlotConfigValue.class,
                AdLayoutConfigValue.class
        })
public final class PlayerOverlayExecutorAdLayout
        implements AdLayoutLifecycle, PlayerEventListener {

    /** Oneof case of the wrapper that holds the CTA overlay renderer. */
    private static final int CTA_RENDERER_CASE = 156617590;

    private final AdEventListener layoutListener;
    private final Executor executor;
    private final PlaybackModalityStateSource playerState;
    private final PlayerEvents playerEvents;
    private final AbstractAdSlot slotContext;
    private final AdLayout layoutContext;
    // Taken from slot metadata; onProgress ignores ticks whose break id differs from this value.
    private final String breakId;
    // Replaced both here and by LogShownRunnable on the executor, so a queued task sees the state
    // as it is when the task runs.
    AdCtaOverlayState layoutState;

    public PlayerOverlayExecutorAdLayout(
            AdEventListener layoutListener,
            Executor executor,
            PlaybackModalityStateSource playerState,
            PlayerEvents playerEvents,
            AbstractAdSlot slotContext,
            AdLayout layoutContext) {
        this.layoutListener = layoutListener;
        this.playerEvents = playerEvents;
        this.executor = executor;
        this.playerState = playerState;
        this.slotContext = slotContext;
        this.layoutContext = layoutContext;
        this.breakId = (String) slotContext.getClientMetadata().getValueFor(BreakIdStringValue.class);
        AdSetup.init();
        layoutState = AdCtaOverlayState.EMPTY;
        AdSlotConfig slotConfig = (AdSlotConfig) slotContext.getClientMetadata().getValueFor(AdSlotConfigValue.class);
        AdLayoutConfig layoutConfig = (AdLayoutConfig) slotContext.getClientMetadata().getValueFor(AdLayoutConfigValue.class);
    }

    @Override
    public AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public void onActivate() {
        // Unlike PlayerOverlayAdLayout, activation does not check for a renderer; it registers and
        // reports start unconditionally.
        playerEvents.addEventListener(this);
        layoutListener.onAdStarted(slotContext, layoutContext);
    }

    @Override
    public void release() {
        AbstractAdSlot slotContext = this.slotContext;
        PlayerDisplayMode displayMode = playerState.getDisplayMode();
        AdRendererWrapper rendererWrapper =
                (AdRendererWrapper) slotContext.getClientMetadata().getValueFor(AdRendererWrapperValue.class);
        int marker = AdStates.stateMarker;
        int rendererCase = rendererWrapper.rendererCase;
        AdCtaOverlayState adState;
        if (rendererCase == CTA_RENDERER_CASE) {
            OverlayCtaRenderer ctaRenderer;
            if (rendererCase == CTA_RENDERER_CASE) {
                ctaRenderer = (OverlayCtaRenderer) rendererWrapper.renderer;
            } else {
                ctaRenderer = OverlayCtaRenderer.DEFAULT_INSTANCE;
            }
            AdCtaOverlayStateBuilder builder = AdCtaOverlayState.newBuilder();
            // requireNonNull fails fast on a null CTA renderer before it is wrapped as present
            // content.
            PresentTextContent renderer = new PresentTextContent(Objects.requireNonNull(ctaRenderer));
            AdCtaOverlayStateImplBuilder builderImpl = (AdCtaOverlayStateImplBuilder) builder;
            builderImpl.renderer = renderer;
            ByteData trackingParams = ctaRenderer.trackingParams;
            // Tracking params must be non-null. The triggers are copied with ImmutableList.copyOf,
            // which throws on a null list or element, so later changes to the renderer's list do
            // not reach the state.
            if (trackingParams == null) {
                throw new NullPointerException("Null trackingParams");
            }
            builderImpl.trackingParams = trackingParams;
            ImmutableList triggers = ImmutableList.copyOf(ctaRenderer.visualStateChangeTriggers);
            if (triggers == null) {
                throw new NullPointerException("Null visualStateChangeTriggers");
            }
            builderImpl.visualStateChangeTriggers = triggers;
            // Fullscreen reflects the display mode at release time; later changes arrive through
            // onPlaybackStateChanged.
            builderImpl.fullscreen = displayMode == PlayerDisplayMode.FULLSCREEN;
            // Bit 4 of setFlags is set alongside the fullscreen value.
            builderImpl.setFlags |= 4;
            adState = builder.build();
        } else {
            adState = AdCtaOverlayState.EMPTY;
        }
        layoutState = adState;

        if (((AdCtaOverlayStateImpl) adState).renderer.isPresent()) {
            ((AdCtaOverlayStateImpl) layoutState).renderer.get();
        }
    }

    @Override
    public void skip(int byUser) {
        AdCtaOverlayState state = layoutState;
        int marker = AdStates.stateMarker;
        TextContent onClickedRenderer =
                ((AdCtaOverlayStateImpl) state).onClickedRenderer;

        // skip and onPause both unregister, but only skip reports to the listener.
        playerEvents.removeEventListener(this);
        layoutListener.onAdSkipped(slotContext, layoutContext, byUser);
    }

    @Override
    public void onPause() {
        // Pausing stops state updates. Only onActivate registers again, and it also reports start
        // again.
        playerEvents.removeEventListener(this);
    }

    @Override
    public void onPlaybackStateChanged(
            PlayerDisplayMode newState,
            PlayerDisplayMode oldState,
            int externalState,
            int internalState) {
        // Every display-mode change passes through ensureInteractionLogger, which queues work only
        // if this update changed the visual state.
        layoutState = AdStateMapper
                .withFullscreen(layoutState, newState);
        ensureInteractionLogger();
    }

    @Override
    public void onProgress(String adBreakId, long playbackTimeMs, long contentTimeMs, long bufferedContentToTimeMs) {
        // A tick from another break leaves the state unchanged, while a null adBreakId throws
        // NullPointerException here.
        if(adBreakId.equals(breakId)) {
            layoutState = AdStateMapper
                    .withPlaybackTime(layoutState, playbackTimeMs);
            ensureInteractionLogger();
        }
    }

    private void ensureInteractionLogger() {
        // The shown check runs later on the executor. Several visual changes before it runs queue
        // several tasks, each rechecking the state current at that time.
        if (((AdCtaOverlayStateImpl) layoutState).visualChanged) {
            executor.execute(TaskWrapper.wrap(new LogShownRunnable(this)));
        }
    }

    // The remaining player callbacks are no-ops; only display-mode and progress updates affect the
    // state.
    @Override
    public void onMarkerEvent(SequencerStageEvent event) {}

    @Override
    public void onCueEvent(SingleVideoEvent event) {}

    @Override
    public void onTrackChanged(NonVideoComponentEvent event) {}

    @Override
    public void onTextChanged(String value, int max) {}

    @Override
    public void onLabelChanged(String labelText) {}

    @Override
    public void onStatusEvent(PlaybackError error) {}

    @Override
    public void onProgressLabel(int imageId, String labelText) {}

    @Override
    public void onVideoLoaded(VideoLoadEvent loadEvent, PlayerResponseModel playerResponse, PlaybackContext playbackContext, String videoId, String cpn) {
    }

    @Override
    public void onWatchNextLoaded(WatchNextResponseModel watchResponse, String clientPlaybackNonce, PlayerResponseModel playerResponse) {

    }

    @Override
    public void onRegionChanged(ComponentBindingEvent regionEvent) {

    }

    @Override
    public void onAuxEvent(AdCueRange adCueRange) {}

    @Override
    public void onReset() {}
}
