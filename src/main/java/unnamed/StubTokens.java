package unnamed;

public final class StubTokens {
  /**
   * Shared instances, each built with a null holder that the constructors ignore.
   */
  public static final StubTokenOne STUB_TOKEN_ONE = new StubTokenOne(null);
  public static final StubTokenTwo STUB_TOKEN_TWO = new StubTokenTwo(null);
  public static final StubTokenThree STUB_TOKEN_THREE = new StubTokenThree(null);
  /** STUB_TOKEN_THREE under the name PlaybackController5 posts on a background dismiss. */
  public static final StubTokenThree StubTokenThree = STUB_TOKEN_THREE;
}
