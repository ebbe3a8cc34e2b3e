/*
 * Reacts to session events for a LiveStreamController: a started session dismisses the
 * controller's player view when it is casting, an update marks the controls to be hidden, and an
 * end does nothing.
 */
package unnamed;

final class LiveStreamSessionListener implements MdxSessionListener {
  final LiveStreamController controller;

  public LiveStreamSessionListener(LiveStreamController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSessionEnded(MdxSession session) {
  }

  @Override
  public final void onSessionStarted(MdxSession session) {
    LiveStreamController playerController = controller;
    PlayerView playerView = playerController.playerController;
    if (playerView.isCasting()) {
      playerView.dismiss();
    }
  }

  @Override
  public final void onSessionUpdated(MdxSession session) {
    controller.needsHideControls = true;
  }
}
