/*
 * Maps each VideoSingle input to a new VideoSingleChangedEvent wrapping it; other input types
 * throw ClassCastException.
 */
package unnamed;

public final class ResponseMapper3 implements Scheduler3 {
  @Override
  public final Object apply(Object input) {
    Object event = new VideoSingleChangedEvent((VideoSingle) input);
    return event;
  }

  public ResponseMapper3() {}
}
