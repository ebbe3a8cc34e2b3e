package unnamed;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate that rejects null results.
 */
public final class NonNullPredicate implements Predicate {

   public NonNullPredicate() {
   }

   public final Predicate and(Predicate predicate) {
      return Predicate$_CC.$default$and(this, predicate);
   }

   @Override
   public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public final Predicate or(Predicate predicate) {
      return Predicate$_CC.$default$or(this, predicate);
   }

   @Override
   public final boolean test(Object result) {
    PendingResult pendingResult = (PendingResult)result;
      // The cast accepts null, but any non-null value that is not a PendingResult throws
      // ClassCastException.
      return Objects.nonNull(pendingResult);

   }

}
