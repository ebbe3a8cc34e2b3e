/*
 * Holds a fixed 256-slot object array and a public size count.
 */
package unnamed;

final class ObjectPool {
  public int size;
  public final Object[] items = new Object[256];

  public ObjectPool() {}
}
