package unnamed;

/**
 * The message in ClientState's field w. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class SummaryBlock extends FieldlessMessage {
  public static final SummaryBlock DEFAULT_INSTANCE;

  static {
    final SummaryBlock defaultInstance = new SummaryBlock();
    registerDefaultInstance(SummaryBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SummaryBlock() {
  }

  @Override
  protected SummaryBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SummaryBlock newInstance() {
    return new SummaryBlock();
  }
}
