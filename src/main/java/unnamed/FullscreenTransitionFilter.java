/*
 * Dispatches ad layouts on fullscreen transitions for the current video. onVideoChanged records
 * the video ID, and onScreenMode compares the incoming mode with the last one seen. Entering
 * fullscreen selects SlotLabel entries by getId; leaving it selects SlotTitle entries by getTitle.
 * In both cases an item is skipped when it is dismissible and the helper already reports it as
 * triggered, and the selected entries go to the callback together.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class FullscreenTransitionFilter extends BaseTriggerAdapter implements PlaybackListener {
    private final Provider callbackProvider;
    /**
     * Last mode passed to onScreenMode; it starts null, which counts as not fullscreen, so a first
     * FULLSCREEN event is treated as an entry.
     */
    private ScreenMode currentState;
    private String currentVideoId;
    private final VideoStartVolumeTrigger helper;

    public FullscreenTransitionFilter(Provider callbackProvider, VideoStartVolumeTrigger helper) {
        this.callbackProvider = callbackProvider;
        this.helper = helper;
    }

    @Override
    protected final ImmutableSet getTriggerType() {
        return ImmutableSet.of(SlotLabel.class, SlotTitle.class);
    }

    @Override
    public final void onVideoChanged(String videoId, int type) {
        this.currentVideoId = videoId;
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
        // Empty
    }

    @Override
    public final void onScreenMode(ScreenMode mode, ScreenMode config, int flags, int wakelock) {
        boolean isFullscreen = mode == ScreenMode.FULLSCREEN;
        // E.g. DEFAULT then FULLSCREEN sets the entering flag, and FULLSCREEN then DEFAULT sets
        // the exiting flag; at most one of the two can be true.
        boolean isTransitioningToFullscreen = this.currentState != ScreenMode.FULLSCREEN && isFullscreen;
        boolean isExitingFullscreen = this.currentState == ScreenMode.FULLSCREEN && !isFullscreen;

        // No transition, such as FULLSCREEN to FULLSCREEN or a change between two other modes:
        // only the mode is recorded.
        if (!isTransitioningToFullscreen && !isExitingFullscreen) {
            this.currentState = mode;
            return;
        }

        List<AdSlotEntry> validItems = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getRegisteredTriggers()) {
            AdRenderable renderable = entry.renderer;

            // Entries of the other class are ignored for this transition, e.g. SlotTitle entries
            // when entering fullscreen.
            if (isTransitioningToFullscreen && renderable instanceof SlotLabel) {
                SlotLabel item = (SlotLabel) renderable;
                if (TextUtils.equals(item.getId(), this.currentVideoId)) {
                    if (!item.isDismissible() || !this.helper.isTriggered(item.getId())) {
                        validItems.add(entry);
                    }
                }
            } else if (isExitingFullscreen && renderable instanceof SlotTitle) {
                SlotTitle item = (SlotTitle) renderable;
                if (TextUtils.equals(item.getTitle(), this.currentVideoId)) {
                    if (!item.isDismissible() || !this.helper.isTriggered(item.getTitle())) {
                        validItems.add(entry);
                    }
                }
            }
        }

        // The mode is saved before dispatch, so if the callback fails, a later event with the same
        // mode is not treated as the same transition again.
        this.currentState = mode;
        if (!validItems.isEmpty()) {
            // The callback must be a DelegatingProvider with its delegate set, or this throws
            // after the mode has been recorded.
            DelegatingProvider delegateProvider = (DelegatingProvider) this.callbackProvider;
            InjectProvider lazy = delegateProvider.delegate;
            if (lazy != null) {
                AdLayoutCallback callback = (AdLayoutCallback) lazy.get();
                callback.onLayoutsReady(validItems);
            } else {
                throw new IllegalStateException();
            }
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
