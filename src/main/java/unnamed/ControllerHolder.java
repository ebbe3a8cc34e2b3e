package unnamed;

/**
 * Keeps a fixed reference to the owning controller, set once.
 */
public final class ControllerHolder {
  public final TextToSpeechController owner;

  public ControllerHolder(TextToSpeechController owner) {
    this.owner = owner;
  }

  /** Takes the controller from an untyped binding; anything else throws ClassCastException. */
  public ControllerHolder(Object owner) {
    this((TextToSpeechController) owner);
  }
}
