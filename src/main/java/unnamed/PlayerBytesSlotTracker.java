/*
 * Tracks ad slots scheduled for the current video and re-dispatches them as throttled player bytes
 * slot reentries after they are unscheduled. onSlotUnscheduled2 moves entries whose slot id
 * matches from scheduledSlots to unscheduledSlots. onProgress then marks an unscheduled entry
 * active once playback enters its time range. On a later call outside that range, it removes the
 * entry and hands it to the OpportunityDispatcher with the entry's own request context.
 * onPlaybackStarted records the video id, state and player response, and a NEW playback empties
 * both lists.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

@Deprecated
public final class PlayerBytesSlotTracker
implements PlaybackListener, SlotUnscheduledListener
{
    public final Provider requestProvider;
    private final Provider throttleProvider;
    /**
     * Entries still scheduled; onSlotUnscheduled2 searches it by slot id and moves matches out.
     */
    public final List scheduledSlots;
    /**
     * Entries waiting for playback to enter and then leave their range before being re-dispatched.
     */
    final List unscheduledSlots;
    /**
     * Null until onPlaybackStarted runs, which keeps onProgress inactive until then.
     */
    private PlaybackState playbackState;
    public PlayerResponseModel playerResponse;
    public String videoId;

    public PlayerBytesSlotTracker(Provider provider, Provider provider2)
    {
        this.requestProvider = provider;
        this.throttleProvider = provider2;
        this.unscheduledSlots = new ArrayList();
        this.scheduledSlots = new ArrayList();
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
    public final void onPlaybackStarted(PlaybackState playbackState, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String videoId, String s2) {
        this.videoId = videoId;
        this.playbackState = playbackState;
        this.playerResponse = playerResponseModel;
        // Both lists are cleared only for a NEW playback; any other state keeps pending entries.
        if (playbackState == PlaybackState.NEW) {
            this.scheduledSlots.clear();
            this.unscheduledSlots.clear();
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
    public final void onProgress(String videoId, long videoCurrentTimeMs, long l1, long l2) {
        // Returns early unless playback is in progress, something is unscheduled and the event's
        // video id matches the recorded one; the comparison treats two nulls as equal.
        if (this.playbackState != PlaybackState.VIDEO_PLAYING || this.unscheduledSlots.isEmpty() || !TextUtils.equals(this.videoId, videoId)) {
            return;
        }
        // Snapshot, so removals from unscheduledSlots below do not disturb the index loop.
        List mLinkedList = new ArrayList(this.unscheduledSlots.size());
        mLinkedList.addAll(this.unscheduledSlots);
        int n = mLinkedList.size();
        for (int i = 0; i < n; ++i) {
            PlayerBytesSlot playerBytesSlot = (PlayerBytesSlot)mLinkedList.get(i);
            boolean bl = playerBytesSlot.isActive;
            if (bl) {
                ImmutableTimeRange timeRange = playerBytesSlot.timeRange;
                // Still inside the inclusive range, so the entry waits. With range 20000 to 30000
                // ms, positions 20000 through 30000 keep it, and 30001 dispatches it.
                if (!(timeRange.startMillis > videoCurrentTimeMs) && !(timeRange.endMillis < videoCurrentTimeMs)) continue;
                // Removed before the dispatcher is looked up, so a missing delegate throws after
                // the entry has left the list.
                this.unscheduledSlots.remove(playerBytesSlot);
                InjectProvider throttleDelegate = ((DelegatingProvider) this.throttleProvider).delegate;
                if (throttleDelegate == null) {
                    throw new IllegalStateException();
                }
                OpportunityDispatcher dispatcher = (OpportunityDispatcher)throttleDelegate.get();
                OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_THROTTLED_PLAYER_BYTES_SLOT_REENTRY;
                // Unlike AdBreakThrottler, each entry carries the request it was captured with, so
                // its context does not change with later playbacks.
                AdStateFactory adStateFactory = playerBytesSlot.request;
                Supplier playerBytesSlotListSupplier = new PlayerBytesSlotListSupplier(playerBytesSlot);
                dispatcher.dispatch(opportunityType, adStateFactory, playerBytesSlotListSupplier);
                continue;
            }
            ImmutableTimeRange timeRange2 = playerBytesSlot.timeRange;
            // An inactive entry becomes active only when the position lies within both bounds, and
            // it cannot be dispatched in the same call.
            if (!(timeRange2.startMillis <= videoCurrentTimeMs) || !(timeRange2.endMillis >= videoCurrentTimeMs)) continue;
            playerBytesSlot.isActive = true;
        }
    }

    @Override
    public final void onSlotUnscheduled2(AbstractAdSlot slot) {
        String string;
        // Copies scheduledSlots so matched entries can be removed from the original while looping.
        List mLinkedList = new ArrayList(this.scheduledSlots.size());
        mLinkedList.addAll(this.scheduledSlots);
        int n = mLinkedList.size();
        for (int i = 0; i < n; ++i) {
            PlayerBytesSlot playerBytesSlot = (PlayerBytesSlot)mLinkedList.get(i);

            // The null check sits inside the loop, so a null slot logs the error once per
            // scheduled entry, and not at all when nothing is scheduled.
            if (slot == null) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Provided onSlotUnscheduled() param was null");

            } else if (playerBytesSlot == null) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Slot bundle was null");

            } else {
                // Every entry with an equal slot id is moved, so duplicates of one slot all go to
                // unscheduledSlots; each entry's slot must be an ImmutableAdSlot for the cast
                // below.
                string = slot.getSlotId();
                if (!TextUtils.equals(((ImmutableAdSlot) playerBytesSlot.slot).slotId, string)) continue;
                this.unscheduledSlots.add(playerBytesSlot);
                this.scheduledSlots.remove(playerBytesSlot);
            }
        }
    }
}
