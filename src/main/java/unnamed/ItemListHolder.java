/*
 * Holds one UpbItemList, built with argument 0 at class initialization.
 */
package unnamed;

public final class ItemListHolder {
  public static final UpbItemList instance;
  static {
    instance = new UpbItemList(0);
  }
}
