/*
 * Updates the live stream controller's player view as sequencer stage events arrive, choosing the
 * action by the stage's ordinal.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;

public final class PlayerStateConsumer3 implements ValueConsumer {
  public final LiveStreamController controller;

  public PlayerStateConsumer3(LiveStreamController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object event) {
    SequencerStageEvent sequencerEvent = (SequencerStageEvent) event;
    // Ordinal 3 pushes the title and video id, and ordinal 4 sets visibility and may hide controls
    // once. Ordinal 0 falls through to the reset after the switch, and any other ordinal returns
    // without effect.
    switch (sequencerEvent.stage.ordinal()) {
      default:
        return;
      case 3:
        // The Optional is reused: it first holds the response and then the response's title, so an
        // absent response or title leaves the title untouched.
        Optional playerResponse = Optional.ofNullable(sequencerEvent.playerResponse);
        if (true == playerResponse.isPresent()) {
          PlayerResponseModel response = (PlayerResponseModel) playerResponse.get();
          playerResponse = Optional.ofNullable(response.getTitle());
        }
        PlayerView playerController = this.controller.playerController;
        // getClass() makes a missing player view fail with NullPointerException before any update
        // is made.
        playerController.getClass();
        TitleConsumer titleConsumer = new TitleConsumer(playerController);
        if (true == playerResponse.isPresent()) {
          Object title = playerResponse.get();
          titleConsumer.playerUi.setTitle((String) title);
        }
        Optional optional = Optional.ofNullable(this.controller.sessionState.getDescriptor());
        if (true == optional.isPresent()) {
          PlaybackStartDescriptor descriptor = (PlaybackStartDescriptor) optional.get();
          optional = Optional.ofNullable(descriptor.videoData.videoId);
        }
        // An absent descriptor or video id still calls setVideoId, passing null.
        Object videoId = optional.orElse(null);
        playerController.setVideoId((String) videoId);
        return;
      case 4:
        LiveStreamController controller = this.controller;
        if (controller.eventBus.isActive()) {
          controller.playerController.dismiss();
        } else {
          controller.playerController.show();
        }
        // needsHideControls is a one-shot flag: the first stage-4 event after it is set hides the
        // controls and resets it to false.
        if (controller.needsHideControls) {
          controller.playerController.hideControls();
          controller.needsHideControls = false;
        }
        return;
      case 0:
    }
    // Reached only for ordinal 0, through the empty case at the end of the switch. It resets the
    // ad break to UNKNOWN and turns loading off between the hide and show calls.
    PlayerView playerController = this.controller.playerController;
    playerController.setAdBreak(AdBreakKind.UNKNOWN);
    playerController.hide();
    playerController.setLoading2(false);
    playerController.show();
  }
}
