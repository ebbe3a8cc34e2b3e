/*
 * Plain mutable holder of an item's span index and its first, last and measured flags.
 */
package unnamed;

public final class ItemState5 {
  public int spanIndex;
  public boolean isFirst;
  public boolean isLast;
  public boolean isMeasured;
}
