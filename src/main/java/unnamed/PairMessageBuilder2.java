package unnamed;

/**
 * Starts from RecordMessage3's default instance; RecordMessage3 hands out this builder.
 */
public final class PairMessageBuilder2 extends bdhk implements bdiw {
  public PairMessageBuilder2() {
    super(RecordMessage3.DEFAULT_INSTANCE);
  }
}
