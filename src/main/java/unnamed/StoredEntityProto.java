package unnamed;

/**
 * The message a StoredEntity holds, with the entity's store key. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields and key is a plain Java field.
 */
public final class StoredEntityProto extends FieldlessMessage {
  public static final StoredEntityProto DEFAULT_INSTANCE;

  static {
    final StoredEntityProto defaultInstance = new StoredEntityProto();
    registerDefaultInstance(StoredEntityProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** The key the entity is stored under. */
  public String key = "";

  private StoredEntityProto() {
  }

  @Override
  protected StoredEntityProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected StoredEntityProto newInstance() {
    return new StoredEntityProto();
  }
}
