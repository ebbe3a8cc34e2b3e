package unnamed;

/**
 * Player event for an audio decoder being set up. Name "oge" (as ComponentRegistrar registers it);
 * inherits the no-op log and isEnabled returning true.
 */
public final class AudioDecoderInitEvent extends LoggableEvent {
  public AudioDecoderInitEvent() {
    super("oge", null);
  }
}
