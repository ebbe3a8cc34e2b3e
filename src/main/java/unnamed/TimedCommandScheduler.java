/*
 * Schedules timed ad commands for the current video and screen mode. onPlaylist and onScreenMode
 * keep the video ID, playlist state and mode, and each real change triggers a rescan. The rescan
 * cancels every pending future, then schedules a DelayedDispatchTask for each registered entry
 * that fits the new state. Those tasks, and the retries they schedule, add their futures to
 * pendingFutures, so a single rescan clears all outstanding work. Only state 3 schedules anything;
 * states 2 and 4 only cancel.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.collect.ImmutableSet;

import j$.lang.Iterable$_EL;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class TimedCommandScheduler extends BaseTriggerAdapter implements PlaybackListener {
    public final Provider callbackProvider;
    private String currentVideoId;
    private ScreenMode currentMode;
    /**
     * Last accepted playlist event: 2, 3 or 4, or 0 before the first one.
     */
    private int currentState;
    private final ExperimentFlags flags;
    /**
     * Futures of scheduled tasks and of their retries; DelayedDispatchTask appends to this list
     * directly.
     */
    public final List pendingFutures;
    public final ListeningScheduledExecutorService executor;
    public final StateTracker tracker;

    public TimedCommandScheduler(Provider callbackProvider, StateTracker preroll, ExperimentFlags midroll, ListeningScheduledExecutorService overlay) {
        this.callbackProvider = callbackProvider;
        this.tracker = preroll;
        this.flags = midroll;
        this.executor = overlay;

        this.pendingFutures = new ArrayList();
        // Starts in DEFAULT, so an onScreenMode call that first reports DEFAULT causes no rescan.
        this.currentMode = ScreenMode.DEFAULT;
    }

    private final void scheduleMatchingCommands() {
        // Cancel without interrupting, then drop every entry, before scheduling anew.
        CancelFutureConsumer futureCancel = new CancelFutureConsumer();
        List list = this.pendingFutures;
        Iterable$_EL.forEach(list, futureCancel);
        list.clear();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getRegisteredTriggers()) {
            AdRenderable renderable = entry.renderer;
            if (renderable instanceof IndexedItemAlt) {
                IndexedItemAlt item = (IndexedItemAlt) renderable;
                // Non-fullscreen case: state 3, a caption equal to the current video, mode
                // DEFAULT, and either the experiment flag is on or the item's isActive3 is false.
                if (this.currentState == 3
                    && TextUtils.equals(item.getCaption(), this.currentVideoId)
                    && this.currentMode == ScreenMode.DEFAULT
                    && (this.flags.isEnabled() || !item.isActive3())) {

                    // The task starts after getSize ms and then requires getPosition ms elapsed on
                    // the tracker. E.g. size 2000 and position 5000: the first check comes at 2000
                    // ms, and dispatch happens only once 5000 ms have passed since the tracker
                    // timestamp; otherwise a retry is scheduled for the shortfall.
                    long delay = item.getSize();
                    long startTime = item.getPosition();

                    DelayedDispatchTask task = new DelayedDispatchTask(this, entry, startTime);
                    ScheduledExecutorService scheduledExecutorService = this.executor;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    ListenableFuture future = Futures.scheduleAsync((AsyncCallable) task, delay, timeUnit, scheduledExecutorService);
                    list.add(future);
                }
            } else if (renderable instanceof IndexedItem) { // Fullscreen Ads
                IndexedItem item = (IndexedItem) renderable;
                // Fullscreen case: the same rules using getLabel3, mode FULLSCREEN, and isSelected
                // in place of isActive3; timings come from getCount and getIndex.
                if (this.currentState == 3
                    && TextUtils.equals(item.getLabel3(), this.currentVideoId)
                    && this.currentMode == ScreenMode.FULLSCREEN
                    && (this.flags.isEnabled() || !item.isSelected())) {

                    long delay = item.getCount();
                    long startTime = item.getIndex();

                    DelayedDispatchTask task = new DelayedDispatchTask(this, entry, startTime);
                    ScheduledExecutorService scheduledExecutorService = this.executor;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    ListenableFuture future = Futures.scheduleAsync((AsyncCallable) task, delay, timeUnit, scheduledExecutorService);
                    list.add(future);
                }
            }
        }
    }

    @Override
    protected final ImmutableSet getTriggerType() {
        return ImmutableSet.of(IndexedItemAlt.class, IndexedItem.class);
    }

    @Override
    public final void onVideoChanged(String videoId, int type) {
        // Empty
    }

    @Override
    public final void onCueRange(AdCueRange cueRange) {
        // Empty
    }

    @Override
    public final void onPlaybackError(PlaybackError error) {
        // Empty
    }

    @Override
    public final void onNonVideoComponent(NonVideoComponentEvent event) {
        // Empty
    }

    @Override
    public final void onSingleVideo(SingleVideoEvent event) {
        // Empty
    }

    @Override
    public final void onVideoId(String videoId) {
        // Empty
    }

    @Override
    public final void onComponentBinding(ComponentBindingEvent event) {
        // Empty
    }

    @Override
    public final void onSequencerStage(SequencerStageEvent event) {
        // Empty
    }

    @Override
    public final void onPlayerState(
            PlayerState state,
            PlayerResponseModel response,
            PlaybackContext context,
            String videoId,
            String playlistId) {
        // Empty
    }

    @Override
    public final void onWatchNext(WatchNextResponseModel watchNext, String videoId, PlayerResponseModel player) {
        // Empty
    }

    @Override
    public final void onPlaylist(int event, String playlistId) {
        // Events other than 2, 3 and 4 are ignored without touching state.
        if (event != 3 && event != 2) {
            if (event != 4) return;
            event = 4;
        }

        // A repeat of the same ID and event does nothing. E.g. onPlaylist(3, "p") twice schedules
        // once, and a following onPlaylist(4, "p") cancels everything and schedules nothing.
        if (!Objects.equals(this.currentVideoId, playlistId) || this.currentState != event) {
            this.currentVideoId = playlistId;
            this.currentState = event;
            scheduleMatchingCommands();
        }
    }

    @Override
    public final void onScreenMode(ScreenMode oldMode, ScreenMode newMode, int flags, int config) {
        // The first mode argument becomes the current mode; an unchanged mode leaves scheduled
        // tasks in place.
        if (this.currentMode != oldMode) {
            this.currentMode = oldMode;
            scheduleMatchingCommands();
        }
    }

    @Override
    public final void onReset() {
        // Empty
    }

    @Override
    public final void onProgress(String videoId, long played, long total, long duration) {
        // Empty
    }
}
