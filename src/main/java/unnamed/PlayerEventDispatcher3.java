/*
 * Updates a PlayerComponentSubscriber's session from each video stage event, then forwards the
 * event to every registered listener. While an interstitial or a video is playing with a response,
 * the session becomes a new UniquePlayableVideoIdentifier built from the video id, the start time
 * and the manifest duration in seconds. Otherwise the session is null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Set;

public final class PlayerEventDispatcher3 implements ValueConsumer {
    public final PlayerComponentSubscriber subscriber;

    public PlayerEventDispatcher3(PlayerComponentSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void accept(Object obj) {
        VideoStageChangedEvent event = (VideoStageChangedEvent) obj;
        PlayerResponseModel videoResponse = event.videoResponse;
        PlayerComponentSubscriber subscriber = this.subscriber;
        // Breaking out of the labelled block skips the reset to null. Every other path, including
        // a null response or a non-playing stage, clears the session.
        updateSession: {
            if (videoResponse != null) {
                VideoStage stage = event.stage;
                VideoStage[] playingStages = new VideoStage[]{VideoStage.INTERSTITIAL_PLAYING, VideoStage.VIDEO_PLAYING};
                for (int i = 0; i < playingStages.length; i++) {
                    if (stage == playingStages[i]) {
                        String videoId = videoResponse.getVideoId();
                        long startTimeSeconds = VideoSourceUtil.getStartTimeSeconds(videoResponse);
                        long durationSeconds = VideoSourceUtil.getManifestDurationSeconds(videoResponse);
                        subscriber.session = new UniquePlayableVideoIdentifier(videoId, startTimeSeconds, durationSeconds);
                        break updateSession;
                    }
                }
            }
            subscriber.session = null;
        }
        // Listeners run after the session has been updated, so any of them that reads the session
        // sees the value for this event.
        for (VideoStageResponseListener listener : (Set<VideoStageResponseListener>) subscriber.subscribers) {
            listener.onPlayerResponse(event);
        }
    }
}
