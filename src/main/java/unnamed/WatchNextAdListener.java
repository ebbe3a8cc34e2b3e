/*
 * Reacts only to watch next responses. When a response has presence bit 0x8000 set or carries ad
 * breaks, it sends an organic watch next response opportunity through the OpportunityDispatcher
 * resolved from adsProvider. The bit takes priority and selects an AdTriggerListSupplier;
 * otherwise the ad breaks select a WatchNextAdTriggerSupplier. Both suppliers receive this
 * listener, the response and the video id, and the dispatcher evaluates them later. Every other
 * playback callback is empty.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import javax.inject.Provider;

public final class WatchNextAdListener implements PlaybackListener {
    /**
     * Not read in this class; it is public, and the suppliers are constructed with this listener.
     */
    public final Provider dispatcherProvider;
    public final Provider playerProvider;
    /**
     * Resolved through its DelegatingProvider delegate on each dispatch to obtain the
     * OpportunityDispatcher.
     */
    private final Provider adsProvider;

    public WatchNextAdListener(Provider dispatcherProvider, Provider adsProvider, Provider playerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.adsProvider = adsProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public final void onPlayerStateChanged(String s, int i) {

    }

    @Override
    public final void onPlaybackEvent(AdCueRange cueRange) {

    }

    @Override
    public final void onAdEvent(PlaybackError error) {

    }

    @Override
    public final void onSeekEvent(NonVideoComponentEvent nonVideoEvent) {

    }

    @Override
    public final void onBufferEvent(SingleVideoEvent videoEvent) {

    }

    @Override
    public final void onVideoIdChanged(String videoId) {

    }

    @Override
    public final void onQualityChanged(ComponentBindingEvent bindingEvent) {

    }

    @Override
    public final void onErrorEvent(SequencerStageEvent stageEvent) {

    }

    @Override
    public final void onPlaybackStarted(PlaybackState playbackState, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String s, String s2) {

    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String videoId, PlayerResponseModel playerResponseModel) {
        // A null response is ignored without logging.
        if (watchNextResponseModel == null) {
            return;
        } else {
            WatchNextRequest2 watchNextResponse = watchNextResponseModel.response;
            // Both checks are evaluated again below; a response with neither the bit nor any ad
            // break sends nothing.
            if ((watchNextResponse.presenceFlags & 0x8000) != 0 || watchNextResponse.adBreaks.size() != 0) {
                if ((watchNextResponse.presenceFlags & 0x8000) != 0) {
                    // Throws IllegalStateException if the delegate was never set, before any
                    // context is built.
                    InjectProvider dispatcherDelegate = ((DelegatingProvider) adsProvider).delegate;
                    if (dispatcherDelegate == null) {
                        throw new IllegalStateException();
                    }
                    OpportunityDispatcher dispatcher = (OpportunityDispatcher) dispatcherDelegate.get();
                    OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_ORGANIC_WATCH_NEXT_RESPONSE_RECEIVED;
                    AdStateFactory empty = AdStateFactory.EMPTY;
                    // The context pairs a fresh state for this video and player response with a
                    // playback context built from an empty string, the same shape AdBreakThrottler
                    // builds.
                    AdStateFactory adContextWrapper = new AdContextWrapper(AdStateFactory.create(videoId, playerResponseModel, false), new AdVideoPlaybackContextModel(""));
                    AdTriggerListSupplier adTriggerListSupplier = new AdTriggerListSupplier(this, watchNextResponseModel, videoId);
                    dispatcher.dispatch(opportunityType, adContextWrapper, adTriggerListSupplier);
                } else if (watchNextResponse.adBreaks.size() > 0) {
                    InjectProvider dispatcherDelegate = ((DelegatingProvider) adsProvider).delegate;
                    if (dispatcherDelegate == null) {
                        throw new IllegalStateException();
                    }
                    OpportunityDispatcher dispatcher = (OpportunityDispatcher) dispatcherDelegate.get();
                    OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_ORGANIC_WATCH_NEXT_RESPONSE_RECEIVED;
                    AdStateFactory empty = AdStateFactory.EMPTY;
                    AdStateFactory adContextWrapper = new AdContextWrapper(AdStateFactory.create(videoId, playerResponseModel, false), new AdVideoPlaybackContextModel(""));
                    WatchNextAdTriggerSupplier watchNextAdTriggerSupplier = new WatchNextAdTriggerSupplier(this, watchNextResponseModel, videoId);
                    dispatcher.dispatch(opportunityType, adContextWrapper, watchNextAdTriggerSupplier);
                }
            }
        }
    }

    @Override
    public final void onPlaybackWarning(int i, String s) {

    }

    @Override
    public final void onSizeChanged(ViewportSize oldSize, ViewportSize newSize, int i, int i2) {

    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onProgress(String s, long l, long l2, long l3) {

    }
}
