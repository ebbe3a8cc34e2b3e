package unnamed;

/**
 * A sub-message of RootMessage (its field f). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class GridRow extends FieldlessMessage {
  public static final GridRow DEFAULT_INSTANCE;

  static {
    final GridRow defaultInstance = new GridRow();
    registerDefaultInstance(GridRow.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private GridRow() {
  }

  @Override
  protected GridRow defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected GridRow newInstance() {
    return new GridRow();
  }
}
