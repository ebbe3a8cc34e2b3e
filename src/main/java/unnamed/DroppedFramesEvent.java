package unnamed;

/**
 * Player event for dropped video frames. Name "opr_r" (as ComponentRegistrar registers it);
 * inherits the no-op log and isEnabled returning true.
 */
public final class DroppedFramesEvent extends LoggableEvent {
  public DroppedFramesEvent() {
    super("opr_r", null);
  }
}
