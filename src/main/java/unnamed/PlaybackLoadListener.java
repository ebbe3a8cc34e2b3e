/*
 * Copies playback state from video stage change events into the feedback resolver's fields.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlaybackLoadListener implements ValueConsumer {
    public final FeedbackEndpointCommandResolver handler;

    public PlaybackLoadListener(FeedbackEndpointCommandResolver handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        VideoStageChangedEvent event = (VideoStageChangedEvent) value;
        VideoStage stage = event.stage;
        FeedbackEndpointCommandResolver handler = this.handler;

        // videoCpn is updated only at PLAYBACK_LOADED; other stages keep the previous value.
        if (stage == VideoStage.PLAYBACK_LOADED) {
            handler.videoCpn = event.videoCpn;
        }

        // The video source is refreshed at any stage whenever the event carries a player response;
        // a null response keeps the old one.
        PlayerResponseModel playerResponse = event.videoResponse;
        if (playerResponse != null) {
            handler.videoSource = VideoSourceUtil.getVideoSource(playerResponse);
        }
    }
}
