/*
 * Maps a StepIdStackMessage to its segmentEvent; other inputs throw ClassCastException.
 */
package unnamed;

public final class ContentExtractor implements Scheduler3 {
  @Override
  public final Object apply(final Object obj) {
    return ((StepIdStackMessage) obj).segmentEvent;
  }
}
