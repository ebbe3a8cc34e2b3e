package unnamed;

/**
 * Starts from PairMessage2's default instance; PairMessage2 hands out this builder.
 */
public final class EmptyMessageBuilder8 extends bdhk implements bdiw {
  public EmptyMessageBuilder8() {
    super(PairMessage2.DEFAULT_INSTANCE);
  }
}
