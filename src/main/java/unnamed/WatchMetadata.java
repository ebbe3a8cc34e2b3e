package unnamed;

/**
 * The watch metadata message of a watch-next response (WatchNextRequest2.metadata).
 * Its field numbers appear nowhere in the tree, so it is a FieldlessMessage with no fields.
 */
public final class WatchMetadata extends FieldlessMessage {
  public static final WatchMetadata DEFAULT_INSTANCE;

  /** The same default instance, under the name CommandCollector reads. */
  public static final WatchMetadata defaultInstance;

  static {
    WatchMetadata instance = new WatchMetadata();
    registerDefaultInstance(WatchMetadata.class, DEFAULT_INSTANCE = instance);
    defaultInstance = instance;
  }

  private WatchMetadata() {
  }

  @Override
  protected WatchMetadata defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected WatchMetadata newInstance() {
    return new WatchMetadata();
  }
}
