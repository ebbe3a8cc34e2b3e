/*
 * Handles video-changed events by storing the new video's session in the registrar's
 * activeContext, or null when the event has no video, so later registrations log against it.
 */
package unnamed;

public final class VideoChangeListener implements ValueConsumer {
  public final CueRangeRegistrar registrar;

  public VideoChangeListener(CueRangeRegistrar cueRangeRegistrar) {
    this.registrar = cueRangeRegistrar;
  }

  @Override
  public final void accept(Object t) {
    SingleVideoChangedEvent event = (SingleVideoChangedEvent) t;

    VideoSession context = null;
    if (event.video != null) {
      context = (VideoSession) event.video.getSessionProvider().get();
    }

    registrar.activeContext = context;
  }
}
