package unnamed;

/**
 * A sub-message of RootMessage (its field D). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class RowData extends FieldlessMessage {
  public static final RowData DEFAULT_INSTANCE;

  static {
    final RowData defaultInstance = new RowData();
    registerDefaultInstance(RowData.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private RowData() {
  }

  @Override
  protected RowData defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected RowData newInstance() {
    return new RowData();
  }
}
