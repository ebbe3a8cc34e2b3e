/*
 * Moves the binder's playback controller to state 3 when a stage-change event reports
 * VIDEO_PLAYING outside in-feed display.
 */
package unnamed;

public final class ControllerStageConsumer implements ValueConsumer {
   public final ControllerBinder binder;

   public ControllerStageConsumer(ControllerBinder binder) {
      this.binder = binder;
   }

   @Override
   public final void accept(Object event) {
      PlaybackController controller = this.binder.controller;
      VideoStageChangedEvent stageEvent = (VideoStageChangedEvent)event;
      // Any failing check (stopped controller, inline-in-feed mode, state mode not 1) leaves the
      // state unchanged.
      if (!controller.stopped && stageEvent.stage == VideoStage.VIDEO_PLAYING && ((PlaybackModality)((AppComponent)controller.component).preferences.get()).getDisplayMode() != DisplayMode.INLINE_IN_FEED && controller.state.mode == 1) {
         baso logTag = bate.a;
         controller.setState(3);
      }

   }
}
