package unnamed;

/**
 * Starts from ToggleMessageAlt's default instance; ToggleMessageAlt hands out this builder.
 */
public final class ToggleMessageAltBuilder extends bdhk implements bdiw {
  public ToggleMessageAltBuilder() {
    super(ToggleMessageAlt.DEFAULT_INSTANCE);
  }
}
