/*
 * Combines two predicates with a short-circuit OR, so the second is tested only when the first
 * returns false.
 */
package unnamed;

public final class OrPredicate implements Predicate2 {
   public final Predicate2 first;
   public final Predicate2 second;

   public OrPredicate(Predicate2 first, Predicate2 second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean test(Object value) {
      Predicate2 right = this.second;
      Predicate2 left = this.first;
      return left.test(value) || right.test(value);
   }
}
