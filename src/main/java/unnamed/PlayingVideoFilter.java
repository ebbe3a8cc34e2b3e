/*
 * Dispatches SlotName entries when a video ID notification matches what the player is currently
 * playing. onPlayerState keeps that ID: the video ID while VIDEO_PLAYING, the playlist ID argument
 * while INTERSTITIAL_PLAYING, and an empty string in any other stage. onVideoId then selects
 * entries whose name equals the notified ID, skips dismissible ones the helper already reports as
 * triggered, and passes the rest to the callback together.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class PlayingVideoFilter extends BaseTriggerAdapter implements PlaybackListener {
    private final Provider callbackProvider;
    /**
     * Null until the first onPlayerState; TextUtils.equals treats two nulls as equal, so a null ID
     * notified before then still matches.
     */
    private String currentVideoId;
    private final VideoStartVolumeTrigger helper;

    public PlayingVideoFilter(Provider callbackProvider, VideoStartVolumeTrigger helper) {
        this.callbackProvider = callbackProvider;
        this.helper = helper;
    }

    @Override
    protected final ImmutableSet getTriggerType() {
        return ImmutableSet.of(SlotName.class);
    }

    @Override
    public final void onVideoChanged(String videoId, int reason) {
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
        // E.g. stage VIDEO_PLAYING with video "v1", then onVideoId("v1"): SlotName entries named
        // "v1" become candidates, while onVideoId("v2") does nothing.
        if (TextUtils.equals(videoId, this.currentVideoId)) {
            AdLayoutCallback callback;
            List<AdSlotEntry> validItems = new ArrayList();

            for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getRegisteredTriggers()) {
                SlotName item = (SlotName) entry.renderer;
                if (TextUtils.equals(item.getName(), videoId)) {
                    if (!item.isDismissible() || !this.helper.isTriggered(item.getName())) {
                        validItems.add(entry);
                    }
                }
            }

            // When there is nothing to send, the callback provider is never touched, so a missing
            // delegate throws only when there are matches.
            if (!validItems.isEmpty()) {
                DelegatingProvider delegateProvider = (DelegatingProvider) this.callbackProvider;
                InjectProvider lazy = delegateProvider.delegate;
                if (lazy != null) {
                    callback = (AdLayoutCallback) lazy.get();
                } else {
                    throw new IllegalStateException();
                }
            } else {
                return;
            }
        } else {
            return;
        }

        callback.onLayoutsReady(validItems);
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
            VideoStage state,
            PlayerResponseModel response,
            PlaybackContext context,
            String videoId,
            String playlistId) {

        // Only these two stages keep an ID; the loop bound 2 matches the array length.
        VideoStage[] activeStates = new VideoStage[] {
                VideoStage.INTERSTITIAL_PLAYING,
                VideoStage.VIDEO_PLAYING
        };

        for (int i = 0; i < 2; i++) {
            if (state == activeStates[i]) {
                // During INTERSTITIAL_PLAYING the last string argument is kept instead of the
                // video ID.
                this.currentVideoId = (state == VideoStage.VIDEO_PLAYING) ? videoId : playlistId;
                return;
            }
        }

        // Any other stage, including null, clears the ID to empty, so only an empty notified ID
        // can then match.
        this.currentVideoId = "";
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
    public final void onScreenMode(ScreenMode state, ScreenMode mode, int flags, int config) {
        // Empty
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
