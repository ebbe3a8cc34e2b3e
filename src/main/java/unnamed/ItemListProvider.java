/*
 * Returns a new, empty ItemList on every get() call.
 */
package unnamed;

public final class ItemListProvider implements Provider2 {
  @Override
  public final Object get() {
    return new ItemList();
  }
}
