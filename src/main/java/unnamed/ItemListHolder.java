package unnamed;

public final class ItemListHolder {
  /**
   * Built with the int constructor, which ignores its argument and still allocates a new arena.
   */
  public static final ItemList instance;
  static {
    instance = new ItemList(0);
  }
}
