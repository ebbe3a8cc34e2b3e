/*
 * Records each stream value as the controller's current videoState, which handleWith checks to
 * decide whether to apply a state at once.
 */
package unnamed;

public final class VideoStateSetter implements ValueConsumer {
  
  public final SpoilerModeController controller;

  public VideoStateSetter(SpoilerModeController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object object) {
    VideoState videoState = (VideoState)object;
    controller.videoState = videoState;
  }
}
