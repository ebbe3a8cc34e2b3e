/*
 * Predicate that is true when its stored string contains the tested string; ViewUtils2 stores an
 * error message and tests it against each ignored fragment.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class StringContainsPredicate implements Predicate {
   public final String substring;

   public StringContainsPredicate(String substring) {
      this.substring = substring;
   }

   /**
    * and, negate and or use the backported default implementations.
    */
   public final Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   @Override
   public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public final Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   @Override
   public final boolean test(Object value) {
      return this.substring.contains((String)value);
   }
}
