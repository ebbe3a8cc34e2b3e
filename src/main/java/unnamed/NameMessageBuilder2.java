package unnamed;

/**
 * Starts from NameMessage2's default instance; NameMessage2 hands out this builder.
 */
public final class NameMessageBuilder2 extends bdhk implements bdiw {
  public NameMessageBuilder2() {
    super(NameMessage2.DEFAULT_INSTANCE);
  }
}
