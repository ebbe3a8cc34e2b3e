/*
 * Turns sequencer stage events into work on a VideoController's handler, switching on the stage
 * ordinal. At NEW it dispatches the resolved command. At VIDEO_PLAYBACK_REQUESTED and
 * VIDEO_PLAYBACK_LOADED it dispatches and records the command unless it repeats the current one.
 * The loaded stages also log the player response, and the watch-next response at
 * VIDEO_WATCH_LOADED.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.GeneratedMessageLite;

public final class SequencerStageEventConsumer implements ValueConsumer {
  public final VideoController controller;

  public SequencerStageEventConsumer(VideoController video) {
    this.controller = video;
  }

  @Override
  public final void accept(Object data) {
    SequencerStageEvent event = (SequencerStageEvent) data;
    VideoController video = this.controller;
    // A released controller, or one without a handler, drops every event.
    if (video.released || video.handler == null) {
      return;
    }
    switch (event.stage.ordinal()) {
      case 0:
        ControllerHandler handler = video.handler;
        GeneratedMessageLite command = event.extra;
        handler.controller.dispatch(handler.controller.resolveCpn(command));
        return;
      case 1:
        ControllerHandler inter = video.handler;
        GeneratedMessageLite com = event.extra;
        // In state 1 every command is dispatched. Otherwise a command equal to currentCommand is
        // neither dispatched nor recorded again.
        if (inter.controller.state != 1) {
          GeneratedMessageLite current = inter.controller.currentCommand;
          if (current != null && current.equals(com)) {
            return;
          }
        }
        inter.controller.dispatch(inter.controller.resolveCpn(com));
        inter.controller.recordCommand(com, inter.controller.interactionLogger);
        return;
      case 2:
      // VIDEO_PLAYBACK_ERROR and any ordinal not listed do nothing here.
      default:
        return;
      case 3:
        ControllerHandler controller = video.handler;
        GeneratedMessageLite command3 = event.extra;
        if (controller.controller.state == 1
            || controller.controller.currentCommand == null
            || !controller.controller.currentCommand.equals(command3)) {
          controller.controller.dispatch(controller.controller.resolveCpn(command3));
          controller.controller.recordCommand(command3, controller.controller.interactionLogger);
        }
        // This is logged even when the command repeats. An empty event cpn falls back to the
        // controller's videoCpn.
        ResponseLogger.playerResponseReceived(
            controller.controller.interactionLogger,
            controller.controller.loggingState.loggingController,
            new StateChangeThree(controller.controller),
            event.playerResponse,
            TextUtils.isEmpty(event.cpn) ? controller.controller.videoCpn : event.cpn);
        return;
      case 4:
        ControllerHandler logger = video.handler;
        GeneratedMessageLite command2 = event.extra;
        if (logger.controller.state == 1
            || logger.controller.currentCommand == null
            || !logger.controller.currentCommand.equals(command2)) {
          logger.controller.dispatch(logger.controller.resolveCpn(command2));
          logger.controller.recordCommand(command2, logger.controller.interactionLogger);
          // Here the player response is logged only alongside a new command.
          ResponseLogger.playerResponseReceived(
              logger.controller.interactionLogger,
              logger.controller.loggingState.loggingController,
              new StateChangeThree(logger.controller),
              event.playerResponse,
              TextUtils.isEmpty(event.cpn) ? logger.controller.videoCpn : event.cpn);
        }
        // This is always logged, and with videoCpn rather than the event's cpn.
        ResponseLogger.watchNextResponseReceived(
            logger.controller.interactionLogger,
            logger.controller.loggingState.loggingController,
            new StateChangeFour(logger.controller),
            event.watchNextResponse,
            logger.controller.videoCpn);
        return;
    }
  }
}
