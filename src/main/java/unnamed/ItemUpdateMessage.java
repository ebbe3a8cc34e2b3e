package unnamed;

/**
 * An update that resets one item's annotations (proto message): the item id and its placeholder renderer, as
 * AnnotationResetHandler reads it. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire.
 */
public final class ItemUpdateMessage extends FieldlessMessage {
  public static final ItemUpdateMessage DEFAULT_INSTANCE;

  /** Not on the wire: presence bits; 1 itemId, 2 renderer. */
  public int bits;
  /** Not on the wire: number unknown. The id of the item to reset. */
  public String itemId = "";
  /** Not on the wire: number unknown. The item's placeholder renderer. */
  public Renderer renderer;

  static {
    final ItemUpdateMessage instance = new ItemUpdateMessage();
    registerDefaultInstance(ItemUpdateMessage.class, DEFAULT_INSTANCE = instance);
  }

  private ItemUpdateMessage() {
  }

  @Override
  protected ItemUpdateMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ItemUpdateMessage newInstance() {
    return new ItemUpdateMessage();
  }
}
