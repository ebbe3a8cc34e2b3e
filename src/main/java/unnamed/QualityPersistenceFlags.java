package unnamed;

/**
 * The quality persistence flags of the player flags; enabled turns persisting the chosen qualities on.
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class QualityPersistenceFlags extends FieldlessMessage {
  public static final QualityPersistenceFlags DEFAULT_INSTANCE;

  /** Whether quality persistence is on. Not on the wire: number unknown. */
  public boolean enabled;

  static {
    final QualityPersistenceFlags defaultInstance = new QualityPersistenceFlags();
    registerDefaultInstance(QualityPersistenceFlags.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private QualityPersistenceFlags() {
  }

  @Override
  protected QualityPersistenceFlags defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected QualityPersistenceFlags newInstance() {
    return new QualityPersistenceFlags();
  }
}
