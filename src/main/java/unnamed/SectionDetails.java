package unnamed;

/**
 * The message in ClientState's field I. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class SectionDetails extends FieldlessMessage {
  public static final SectionDetails DEFAULT_INSTANCE;

  static {
    final SectionDetails defaultInstance = new SectionDetails();
    registerDefaultInstance(SectionDetails.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SectionDetails() {
  }

  @Override
  protected SectionDetails defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SectionDetails newInstance() {
    return new SectionDetails();
  }
}
