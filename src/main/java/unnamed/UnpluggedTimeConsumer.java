/*
 * On each player state event, rebuilds the controller's state pair from its current timeEvent and
 * airingTimes; the event only has to be a YouTubePlayerStateEvent.
 */
package unnamed;

public final class UnpluggedTimeConsumer implements ValueConsumer {
   public final ResultCallback updater;

   public UnpluggedTimeConsumer(ResultCallback updater) {
      super();
      this.updater = updater;
   }

   @Override
   public final void accept(Object value) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      YouTubePlayerStateEvent event = (YouTubePlayerStateEvent)value;
      // The updater must be an UnpluggedTimeUpdater for this cast to succeed.
      LiveTimelineController timeline = ((UnpluggedTimeUpdater)this.updater).controller;
      UnpluggedVideoTimeEvent timeEvent = timeline.timeEvent;
      LiveAiringTimes airingTimes = timeline.airingTimes;
      timeline.state = new ObjectPair(timeEvent, airingTimes);
   }
}
