/*
 * Watches playback progress of the current video and re-dispatches queued ad break slots as
 * throttled reentry opportunities. A slot is re-dispatched, and removed from the queue, when
 * playback leaves a time range it had already entered. onPlaybackStarted must run first: it
 * records the video id, playback state and request context that onProgress relies on, and a NEW
 * playback clears the queue. onProgress works across separate calls: one call marks a slot active
 * once the position is inside its range, and a later call dispatches it once the position is
 * outside. Every other listener callback does nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class AdBreakThrottler implements PlaybackListener {
    public final Provider requestProvider;
    private final Provider throttleProvider;
    public final ControlFlowLog tracker;
    /**
     * Queue of pending AdBreakSlot entries; it is emptied when a NEW playback starts and shrinks
     * as onProgress re-dispatches slots.
     */
    final List slots;
    /**
     * Request context from the latest onPlaybackStarted; every slot that onProgress dispatches is
     * sent with this one shared context.
     */
    private AdStateFactory lastRequest;
    /**
     * Null until the first onPlaybackStarted, so onProgress returns early before any playback has
     * started and lastRequest is always set by the time a dispatch happens.
     */
    private PlaybackState playbackState;
    /**
     * Starts empty rather than null; onProgress compares it with the progress event's video id.
     */
    public String videoId;

    public AdBreakThrottler(Provider requestProvider, Provider throttleProvider, ControlFlowLog tracker) {
        this.requestProvider = requestProvider;
        this.throttleProvider = throttleProvider;
        this.tracker = tracker;
        this.slots = new ArrayList();
        this.videoId = "";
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
    public final void onPlaybackStarted(PlaybackState playbackState, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String videoId2, String s2) {
        AdStateFactory ctx;

        this.videoId = videoId2;

        AdStateFactory adContextWrapper = AdStateFactory.EMPTY;
        PlayerResponseModel playerResponseModel2 = playerResponseModel;
        // Wraps a fresh state for this video and player response (third argument false) with a
        // playback context built from an empty string, and keeps it for later dispatches.
        ctx = new AdContextWrapper(AdStateFactory.create(videoId2, playerResponseModel2, false), new AdVideoPlaybackContextModel(""));

        this.lastRequest = ctx;
        this.playbackState = playbackState;

        // Only a NEW playback drops queued slots; any other state keeps them, so they can still be
        // re-dispatched.
        if (playbackState == PlaybackState.NEW) {
            this.slots.clear();
        }
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String s, PlayerResponseModel playerResponseModel) {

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
    public final void onProgress(String s, long videoCurrentTimeMs, long l1, long l2) {
        // Returns early unless the video is playing, something is queued and the progress belongs
        // to the recorded video; TextUtils.equals treats two nulls as equal.
        if (this.playbackState != PlaybackState.VIDEO_PLAYING || this.slots.isEmpty() || !TextUtils.equals(this.videoId, s)) return;
        // Iterates a snapshot, so removing from slots inside the loop does not shift the indices
        // being walked.
        List mLinkedList = new ArrayList(this.slots.size());
        mLinkedList.addAll(this.slots);

        int length = mLinkedList.size();
        for (int i = 0; i < length; i++) {
            AdBreakSlot adBreakSlot = (AdBreakSlot) mLinkedList.get(i);
            boolean active = adBreakSlot.isActive;

            // Active slots are checked for exit. With a range of 10000 to 15000 ms, a position of
            // 16000, or 9000 after seeking back, is outside and triggers dispatch, while 15000 is
            // still inside.
            if (active) {
                ImmutableTimeRange timeRange = adBreakSlot.timeRange;
                if (timeRange.startMillis > videoCurrentTimeMs || timeRange.endMillis < videoCurrentTimeMs) {
                    this.slots.remove(adBreakSlot);
                    // The dispatcher is fetched lazily through the delegate; an unset delegate
                    // throws IllegalStateException after the slot has already been removed from
                    // the queue.
                    InjectProvider throttleDelegate = ((DelegatingProvider) this.throttleProvider).delegate;
                    if (throttleDelegate == null) {
                        throw new IllegalStateException();
                    }
                    OpportunityDispatcher dispatcher = (OpportunityDispatcher) throttleDelegate.get();
                    OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_THROTTLED_AD_BREAK_REQUEST_SLOT_REENTRY;
                    Supplier adBreakSlotListSupplier = new AdBreakSlotListSupplier(adBreakSlot);
                    // The supplier wraps only this slot's ad slot in a one-element list, and the
                    // dispatcher evaluates it after its first callback.
                    dispatcher.dispatch(opportunityType, this.lastRequest, adBreakSlotListSupplier);
                }
            } else {
                ImmutableTimeRange timeRange2 = adBreakSlot.timeRange;
                // Bounds are inclusive, so a slot with range 10000 to 15000 ms becomes active at
                // exactly 10000. Activation and dispatch never happen in the same call, so a slot
                // needs at least two progress events to be re-dispatched.
                if (timeRange2.startMillis <= videoCurrentTimeMs && timeRange2.endMillis >= videoCurrentTimeMs) {
                    adBreakSlot.isActive = true;
                }
            }
        }
    }
}
