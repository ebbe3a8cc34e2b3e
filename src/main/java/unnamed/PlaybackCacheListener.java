/*
 * Playback listener that keeps a VideoProgressCache up to date by reacting to two events. Removing
 * a video deletes its id from both of the cache's maps. A progress report stores the video's
 * length under its id when that id is new or its stored value differs. Every other callback has an
 * empty body.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.HashMap;

final class PlaybackCacheListener implements PlaybackEventListener {
    /**
     * This listener changes the cache's maps in place.
     */
    final VideoProgressCache cache;

    public PlaybackCacheListener(VideoProgressCache cache) {
        this.cache = cache;
    }

    @Override
    public final void onSessionCreated(String str, int i) { }

    @Override
    public final void onFormatChanged(AdCueRange adCueRange) { }

    @Override
    public final void onPlaybackError(PlaybackError playbackError) { }

    @Override
    public final void onLoadStarted(NonVideoComponentEvent nonVideoComponentEvent) { }

    @Override
    public final void onVideoRemoved(SingleVideoEvent singleVideoEvent) {
        String videoId = singleVideoEvent.video.getVideoId();
        VideoProgressCache cache = this.cache;

        // The id is removed from both maps so that neither keeps an entry for the removed video.
        // Removing an id that is absent leaves a map unchanged.
        cache.stateByVideoId.remove(videoId);
        cache.progressByVideoId.remove(videoId);
    }

    @Override
    public final void onSessionEnded(String str) {

    }

    @Override
    public final void onStateChanged(ComponentBindingEvent componentBindingEvent) {

    }

    @Override
    public final void onProgressUpdate(SequencerStageEvent sequencerStageEvent) { }

    @Override
    public final void onPlayerResponse(PlaybackRequest playbackRequest, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String str, String str2) { }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) { }

    @Override
    public final void onErrorCode(int i, String str) { }

    @Override
    public final void onSeek(VideoStage videoStage, VideoStage videoStage2, int i, int i2) { }

    @Override
    public final void onReset() { }

    /**
     * The value cached per video is videoLengthMs. videoProgressMs and videoCurrentDurationMs do
     * not affect the map.
     */
    @Override
    public final void onProgress(String videoId, long videoProgressMs, long videoCurrentDurationMs, long videoLengthMs) {
        VideoProgressCache cache = this.cache;
        Long currentProgress = (Long) cache.progressByVideoId.get(videoId);
        boolean changed = false;

        if (currentProgress == null) {
            changed = true;
        } else if (currentProgress != videoLengthMs) {
            changed = true;
        }

        if (changed) {
            HashMap progressByVideoId = cache.progressByVideoId;
            // The long is autoboxed to a Long for storage.
            progressByVideoId.put(videoId, videoLengthMs);
        }
    }
}
