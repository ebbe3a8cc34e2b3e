/*
 * Consumes sequencer stage events for PlayerResponseLoader2, choosing between the video and the
 * playability error view. A NEW stage clears the stored response and posts a blackouts event with
 * video and controls shown. From VIDEO_PLAYBACK_LOADED on, a response that differs from the stored
 * one is stored and its playability status checked. The view is told which to show, and a matching
 * blackouts event is posted on the component registry.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class VideoLoadHandler implements ValueConsumer {
    public final PlayerResponseLoader2 presenter;
    public VideoLoadHandler(PlayerResponseLoader2 presenter) { this.presenter = presenter; }
    @Override public final void accept(Object o) {
        SequencerStageEvent event = (SequencerStageEvent)o;
        SequencerStage stage = event.stage;
        PlayerResponseLoader2 presenter = this.presenter;
        // Clearing the stored response lets an equal response be handled again in the new
        // sequence.
        if (stage == SequencerStage.NEW) {
            presenter.playerResponse = null;
            BlackoutsEventBuilder b = new BlackoutsEventBuilder();
            b.videoShown = true; b.controlsShown = true; b.overlayShown = false; b.details = null; b.errorShown = false; b.setFields = 15;
            presenter.eventBus.getComponent(BlackoutsEvent.class).post(b.build());
        }
        PlayerResponseModel playerResponse = event.playerResponse;
        // compareTo follows enum declaration order, so every stage declared after
        // VIDEO_PLAYBACK_LOADED also qualifies; a response equal to the stored one is skipped.
        if (stage.compareTo(SequencerStage.VIDEO_PLAYBACK_LOADED) >= 0 && playerResponse != null && !playerResponse.equals(presenter.playerResponse)) {
            presenter.playerResponse = playerResponse;
            PlayabilityStatus playerErrorStatus = playerResponse.getPlayabilityStatus();
            StatusCode statusCode;
            if (playerErrorStatus != null) {
                statusCode = StatusCode.forNumber(playerErrorStatus.statusCode);
                // Status numbers unknown to forNumber count as OK; a missing status leaves the
                // code null.
                if (statusCode == null) { statusCode = StatusCode.OK; }
            } else { statusCode = null; }
            // The error view needs a non-OK code, a present status and bit 0x40 of presenceBits; a
            // null code with no status goes to showVideo.
            if (statusCode != StatusCode.OK && playerErrorStatus != null && (playerErrorStatus.presenceBits & 0x40) != 0) {
                // Missing error details are replaced by the default instance.
                presenter.playerView.showPlayability((playerErrorStatus.errorDetails == null) ? PlayabilityErrorDetails.DEFAULT_INSTANCE : playerErrorStatus.errorDetails);
                BlackoutsEventBuilder b = new BlackoutsEventBuilder();
                b.errorShown = true; b.videoShown = false; b.controlsShown = false; b.overlayShown = false; b.details = null; b.setFields = 15;
                presenter.eventBus.getComponent(BlackoutsEvent.class).post(b.build());
            } else {
                presenter.playerView.showVideo();
                BlackoutsEventBuilder b = new BlackoutsEventBuilder();
                b.videoShown = true; b.controlsShown = true; b.overlayShown = false; b.details = null; b.errorShown = false; b.setFields = 15;
                presenter.eventBus.getComponent(BlackoutsEvent.class).post(b.build());
            }
        }
    }
}
