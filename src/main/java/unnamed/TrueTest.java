/*
 * Predicate that passes an element only when it is Boolean true.
 */
package unnamed;

public final class TrueTest implements Predicate2 {
	@Override
  public final boolean test(Object obj) {
    return ((Boolean) obj).booleanValue();
  }
}
