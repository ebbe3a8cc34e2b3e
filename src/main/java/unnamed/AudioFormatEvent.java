package unnamed;

/**
 * Player event for an audio format change. Name "or100k" (as ComponentRegistrar registers it);
 * inherits the no-op log and isEnabled returning true.
 */
public final class AudioFormatEvent extends LoggableEvent {
  public AudioFormatEvent() {
    super("or100k", null);
  }
}
