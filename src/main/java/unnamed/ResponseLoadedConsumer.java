/*
 * Forwards each TimingSnapshot to the controller's player view. It then refreshes the live state
 * only while the event logger reports that logging is disabled.
 */
package unnamed;

public final class ResponseLoadedConsumer implements ValueConsumer {
  public final LiveStreamController controller;

  public ResponseLoadedConsumer(LiveStreamController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object obj) {
    LiveStreamController controller = this.controller;
    controller.playerController.onSubtitleEvent((TimingSnapshot) obj);
    if (!controller.eventLogger.loggingEnabled) {
      controller.updateLiveState();
    }
  }
}
