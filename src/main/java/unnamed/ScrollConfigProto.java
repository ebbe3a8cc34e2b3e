package unnamed;

/**
 * The logging node of an Elements view (built by MessageBuilder2, read by ElementsInteractionLogger).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * Its users read its fields under differing names (scroll/scrollProps, id/nodeId,
 * parentId/parentNodeId), so no field is declared here yet.
 */
public final class ScrollConfigProto extends FieldlessMessage {
  public static final ScrollConfigProto DEFAULT_INSTANCE;

  static {
    final ScrollConfigProto defaultInstance = new ScrollConfigProto();
    registerDefaultInstance(ScrollConfigProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ScrollConfigProto() {
  }

  public static ScrollConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ScrollConfigProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ScrollConfigProto newInstance() {
    return new ScrollConfigProto();
  }
}
