package unnamed;

/**
 * Starts from ToggleMessage2's default instance; ToggleMessage2 hands out this builder.
 */
public final class ToggleMessageBuilder2 extends bdhk implements bdiw {
  public ToggleMessageBuilder2() {
    super(ToggleMessage2.DEFAULT_INSTANCE);
  }
}
