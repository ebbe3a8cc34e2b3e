package unnamed;

/**
 * The ads part of the client config, as AdPlaybackManager reads it. Its field numbers appear
 * nowhere in the tree, so it is a FieldlessMessage: the flags are plain Java fields, not on the
 * wire, and read false.
 */
public final class AdsClientFlags extends FieldlessMessage {
  public static final AdsClientFlags DEFAULT_INSTANCE;

  /** Resume interrupted playback after an ad segment times out. Not on the wire. */
  public boolean resumeOnInterrupt;
  /** Queue deferred ad segments inline rather than on the background executor. Not on the wire. */
  public boolean inlineQueueing;

  static {
    final AdsClientFlags defaultInstance = new AdsClientFlags();
    registerDefaultInstance(AdsClientFlags.class, DEFAULT_INSTANCE = defaultInstance);
  }

  @Override
  protected AdsClientFlags defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected AdsClientFlags newInstance() {
    return new AdsClientFlags();
  }
}
