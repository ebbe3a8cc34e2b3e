package unnamed;

/**
 * A sub-message of RootMessage (its field I). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class WorkQueue extends FieldlessMessage {
  public static final WorkQueue DEFAULT_INSTANCE;

  static {
    final WorkQueue defaultInstance = new WorkQueue();
    registerDefaultInstance(WorkQueue.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private WorkQueue() {
  }

  @Override
  protected WorkQueue defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected WorkQueue newInstance() {
    return new WorkQueue();
  }
}
