/*
 * Updates the tracker's mode from sequencer stage events and publishes each change. A NEW stage
 * resets the mode to unknown, and VIDEO_PLAYBACK_LOADED sets it from the player response. Every
 * other stage leaves the mode and the stream unchanged.
 */
package unnamed;

public final class PlaybackStateConsumer7 implements ValueConsumer {
  public final PlaybackModeTracker controller;

  public PlaybackStateConsumer7(PlaybackModeTracker controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object notification) {
    SequencerStageEvent event = (SequencerStageEvent) notification;
    SequencerStage stage = event.stage;
    PlaybackModeTracker controller = this.controller;
    if (stage != SequencerStage.NEW) {
      if (stage == SequencerStage.VIDEO_PLAYBACK_LOADED) {
        // The mode comes from VideoSourceUtil applied to the event's player response.
        controller.currentMode = VideoSourceUtil.getVideoSource(event.playerResponse);
        controller.stateSubject.publish(controller.currentMode);
      }
    } else {
      // Resetting to StreamType.UNKNOWN here is the only reset shown, and it lets
      // LiveStateConsumer classify the next timing snapshot.
      controller.currentMode = StreamType.UNKNOWN;
      controller.stateSubject.publish(controller.currentMode);
    }
  }
}
