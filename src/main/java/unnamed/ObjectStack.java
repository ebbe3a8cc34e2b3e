/*
 * Bare stack storage: a fixed 256-slot array and a size counter that callers manage.
 */
package unnamed;

final class ObjectStack {
  public final Object[] elements = new Object[256];

  public int size = 0;

  public ObjectStack() {}
}
