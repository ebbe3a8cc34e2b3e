/*
 * Presents a PlayerSessionImpl, built from the constructor's collaborators, through the
 * BasePlayerSessionView interface. Id lookups read the impl's response, playback-context and
 * cue-range maps directly, the current id comes from its field, and listener registration changes
 * its listener collection. play wraps a layout change in an EventWrapper and dispatches it at
 * normal priority. refresh is the only call made through the interface; the casts in the other
 * methods hold because the constructor always creates a PlayerSessionImpl.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.Arrays;

public final class PlayerSessionFacade implements BasePlayerSessionView {
    /**
     * Typed by the interface but always holds a PlayerSessionImpl, which every method except
     * refresh casts back to.
     */
    private final BasePlayerSessionView delegate;

    /**
     * Hands every collaborator to PlayerSessionImpl, but not in parameter order: playerAdAdapter
     * and adSignalValue swap places, and stateTracker moves after adConfig. observable1,
     * observable2 and adRequestTrigger each become a fixed-size one-element list through
     * Arrays.asList. A change to either parameter list must keep this mapping in step.
     */
    public PlayerSessionFacade(AdSlotController adSlotController,
                               AdOffsetValue adOffsetValue,
                               AdPlayingState adPlayingState,
                               AdPlaybackCues adPlaybackCues,
                               AdPlaybackListener adPlaybackListener,
                               CuePointController cuePointController,
                               VideoTimeTriggerAdapter videoTimeTriggerAdapter,
                               AdEventLogger adEventLogger,
                               LiveStreamBreakTransitionAdapter liveStreamAdapter,
                               PlayerUriRewriter playerUriRewriter,
                               PlayingVideoFilter playingVideoFilter,
                               EndpointFilter endpointFilter,
                               AdValue unsetAdValue,
                               AdFormatIndexValue adFormatIndexValue,
                               AdFormatValue adFormatValue,
                               FullscreenTransitionFilter fullscreenTransitionFilter,
                               CommandScheduler commandScheduler,
                               AdLayoutTrigger adLayoutTrigger,
                               TriggerAdapter triggerAdapter,
                               AdStateHolder adStateHolder,
                               AdPlaybackStateTrigger adPlaybackStateTrigger,
                               VideoStageEventTriggerAdapter videoStageTrigger,
                               AdBreakCache adBreakCache,
                               AdRequestState adRequestState,
                               AdRequestHolder adRequestHolder,
                               AdSignalValue adSignalValue,
                               PlayerAdAdapter playerAdAdapter,
                               VolumeTrigger volumeTrigger,
                               DynamicDurationCacheMissAdapter dynamicDurationCacheMissAdapter,
                               Observable2 observable1,
                               Observable2 observable2,
                               StateTracker stateTracker,
                               AdRequestTrigger adRequestTrigger,
                               ConfigHolder configHolder,
                               ConfigSource configSource,
                               AdConfig adConfig,
                               PlayerBusQueue playerBusQueue) {
        this.delegate = new PlayerSessionImpl(
                adSlotController,
                adOffsetValue,
                adPlayingState,
                adPlaybackCues,
                adPlaybackListener,
                cuePointController,
                videoTimeTriggerAdapter,
                adEventLogger,
                liveStreamAdapter,
                playerUriRewriter,
                playingVideoFilter,
                endpointFilter,
                unsetAdValue,
                adFormatIndexValue,
                adFormatValue,
                fullscreenTransitionFilter,
                commandScheduler,
                adLayoutTrigger,
                triggerAdapter,
                adStateHolder,
                adPlaybackStateTrigger,
                videoStageTrigger,
                adBreakCache,
                adRequestState,
                adRequestHolder,
                playerAdAdapter,
                adSignalValue,
                volumeTrigger,
                dynamicDurationCacheMissAdapter,
                Arrays.asList(observable1),
                Arrays.asList(observable2),
                Arrays.asList(adRequestTrigger),
                configHolder,
                configSource,
                adConfig,
                stateTracker,
                playerBusQueue
        );
    }

    /**
     * Returns whatever the impl's response map holds for the id, cast to PlayerResponseModel.
     */
    @Override
    public final PlayerResponseModel getPlayerResponse(String s) {
        return (PlayerResponseModel) ((PlayerSessionImpl) delegate).playerResponses.get(s);
    }

    @Override
    public final PlaybackContext getWatchData(String s) {
        // Reads the impl's playback-context map by id, the same data source as the other lookups.
        return (PlaybackContext) ((PlayerSessionImpl) delegate).playbackContexts.get(s);
    }

    @Override
    public final Optional getOptionalData(String s) {
        // Optional.ofNullable turns a missing cue-range entry into an empty Optional instead of
        // null.
        return Optional.ofNullable((CueRangeEntry) ((PlayerSessionImpl) delegate).cueRanges.get(s));
    }

    @Override
    public final String getCurrentId() {
        // Reads the impl's current id field directly, with no cached copy here.
        return ((PlayerSessionImpl) delegate).currentId;
    }

    /**
     * Adds straight to the impl's listener collection; removeEventListener undoes it.
     */
    @Override
    public final void addEventListener(PlayerSessionListener listener) {
        ((PlayerSessionImpl) delegate).listeners.add(listener);
    }

    @Override
    public final void refresh() {
        // The only method that calls the delegate through the interface rather than through a
        // cast.
        delegate.refresh();
    }

    /**
     * Builds a new EventWrapper on each call and dispatches it at EventPriority.normal.
     */
    @Override
    public final void play(LayoutChangeEvent layoutChangeEvent) {
        EventWrapper eventWrapper = new EventWrapper(layoutChangeEvent);
        BasePlayerSessionView delegate = this.delegate;
        EventPriority priority = EventPriority.normal;
        ((PlayerSessionImpl) delegate).dispatchEvent(eventWrapper, priority);
    }

    /**
     * Removes from the same impl collection that addEventListener fills.
     */
    @Override
    public final void removeEventListener(PlayerSessionListener listener) {
        ((PlayerSessionImpl) delegate).listeners.remove(listener);
    }
}
