/*
 * Predicate that accepts an element exactly when it is Boolean true; a null element throws on
 * unboxing.
 */
package unnamed;

public final class BooleanPredicate2 implements Predicate2 {
	@Override
  public final boolean test(Object obj) {
    return ((Boolean) obj).booleanValue();
  }
}
