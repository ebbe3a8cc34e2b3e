package unnamed;

/**
 * A sub-message of RootMessage (its field K). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ChipRow extends FieldlessMessage {
  public static final ChipRow DEFAULT_INSTANCE;

  static {
    final ChipRow defaultInstance = new ChipRow();
    registerDefaultInstance(ChipRow.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ChipRow() {
  }

  @Override
  protected ChipRow defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ChipRow newInstance() {
    return new ChipRow();
  }
}
