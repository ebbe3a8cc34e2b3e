package unnamed;

/**
 * Starts from OptionsMessage2's default instance; OptionsMessage2 hands out this builder.
 */
public final class OptionsMessageBuilder2 extends bdhk implements bdiw {
  public OptionsMessageBuilder2() {
    super(OptionsMessage2.DEFAULT_INSTANCE);
  }
}
