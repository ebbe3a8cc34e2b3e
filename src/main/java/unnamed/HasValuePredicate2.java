/*
 * Passes only entity changes whose current entity is non-null.
 */
package unnamed;

public final class HasValuePredicate2 implements Predicate2 {
  @Override
  public final boolean test(final Object obj) {
    return ((EntityChange) obj).getCurrentEntity() != null;
  }
}
